/*
 * Concrete immutable DiagnosticQuestionsResponse wrapping a single non-null list of
 * DiagnosticQuestionSection. Equality and hashing use that list, and the Parcel holds only that
 * list.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection;

import java.util.List;

final class AutoParcel_DiagnosticQuestionsResponse extends DiagnosticQuestionsResponse {
    /**
     * Creator Android calls to rebuild instances from a Parcel through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutoParcel_DiagnosticQuestionsResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_DiagnosticQuestionsResponse>() {
                @Override
                public AutoParcel_DiagnosticQuestionsResponse createFromParcel(Parcel in) {
                    return new AutoParcel_DiagnosticQuestionsResponse(in);
                }

                @Override
                public AutoParcel_DiagnosticQuestionsResponse[] newArray(int size) {
                    return new AutoParcel_DiagnosticQuestionsResponse[size];
                }
            };

    private static final ClassLoader CL = AutoParcel_DiagnosticQuestionsResponse.class.getClassLoader();

    private final List<DiagnosticQuestionSection> sections;

    AutoParcel_DiagnosticQuestionsResponse(
            List<DiagnosticQuestionSection> sections) {
        // Rejects a null list at construction; an empty list is accepted.
        if (sections == null) {
            throw new NullPointerException("Null sections");
        }
        this.sections = sections;
    }

    @Override
    public List<DiagnosticQuestionSection> sections() {
        return sections;
    }

    @Override
    public String toString() {
        return "DiagnosticQuestionsResponse{"
                + "sections=" + sections
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticQuestionsResponse) {
            DiagnosticQuestionsResponse that = (DiagnosticQuestionsResponse) o;
            // Equal to any DiagnosticQuestionsResponse whose list holds equal sections in the same
            // order.
            return (this.sections.equals(that.sections()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR the list's hash code.
        int h = 1;
        h *= 1000003;
        h ^= this.sections.hashCode();
        return h;
    }

    @SuppressWarnings("unchecked")
    private AutoParcel_DiagnosticQuestionsResponse(Parcel in) {
        this(
                (List<DiagnosticQuestionSection>) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
