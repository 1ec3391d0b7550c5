/*
 * Immutable DiagnosticTestSet value that ties a DiagnosticText to a DiagnosticQuestionsResponse
 * from the remote response package, with both required to be non-null. Equality and hashing
 * delegate to the equals and hashCode of those two objects. writeToParcel writes the text and then
 * the questions with writeValue, so both types must be ones Parcel.writeValue accepts. The private
 * constructor reads them back in the same order using CL.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.remote.response.DiagnosticQuestionsResponse;

import java.util.Objects;

final class AutoParcel_DiagnosticTestSet extends DiagnosticTestSet {

    private final DiagnosticText text;
    private final DiagnosticQuestionsResponse questions;

    AutoParcel_DiagnosticTestSet(DiagnosticText text,
                                 DiagnosticQuestionsResponse questions) {
        this.text = Objects.requireNonNull(text, "Null text");
        // Neither part may be null, and that also applies after unparcelling, since the Parcel
        // constructor goes through this constructor.
        this.questions = Objects.requireNonNull(questions, "Null questions");
    }

    @Override
    public DiagnosticText text() {
        return text;
    }

    @Override
    public DiagnosticQuestionsResponse questions() {
        return questions;
    }

    @Override
    public String toString() {
        return "DiagnosticTestSet{text=" + text + ", questions=" + questions + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticTestSet) {
            DiagnosticTestSet that = (DiagnosticTestSet) o;
            // Compares against any DiagnosticTestSet through its accessors, so an instance can
            // equal another implementation that has matching parts.
            return text.equals(that.text()) && questions.equals(that.questions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= questions.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticTestSet> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticTestSet>() {
        @Override
        public AutoParcel_DiagnosticTestSet createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticTestSet(in);
        }

        @Override
        public AutoParcel_DiagnosticTestSet[] newArray(int size) {
            return new AutoParcel_DiagnosticTestSet[size];
        }
    };

    /**
     * The class loader of this class, so that readValue can find the DiagnosticText and
     * DiagnosticQuestionsResponse classes when unparcelling.
     */
    private static final ClassLoader CL = AutoParcel_DiagnosticTestSet.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text());
        dest.writeValue(questions());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticTestSet(Parcel in) {
        this(
                (DiagnosticText) in.readValue(CL),
                (DiagnosticQuestionsResponse) in.readValue(CL)
        );
    }
}
