/*
 * Immutable DiagnosticQuestionSection value that groups a title, a description and a list of
 * DiagnosticQuestion items, all required to be non-null. Equality and hashing cover all three
 * fields, and the list comparison follows List.equals, so the order of the questions matters.
 * Parcelling writes the title, the description and then the questions with writeValue, and reads
 * them back in the same order. The class loader CL lets readValue find the DiagnosticQuestion
 * implementation when it rebuilds the list elements.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

final class AutoParcel_DiagnosticQuestionSection extends
DiagnosticQuestionSection {

    private final String title;
    private final String description;
    private final List<DiagnosticQuestion> questions;

    AutoParcel_DiagnosticQuestionSection(String title,
                                         String description,
                                         List<DiagnosticQuestion> questions) {
        this.title = Objects.requireNonNull(title, "Null title");
        this.description = Objects.requireNonNull(description, "Null description");
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through questions(), equals and hashCode.
        this.questions = Objects.requireNonNull(questions, "Null questions");
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<DiagnosticQuestion> questions() {
        return questions;
    }

    @Override
    public String toString() {
        return "DiagnosticQuestionSection{title=" + title + ", description=" + description
                + ", questions=" + questions + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DiagnosticQuestionSection) {
            DiagnosticQuestionSection that = (DiagnosticQuestionSection) o;
            return title.equals(that.title())
                    && description.equals(that.description())
                    && questions.equals(that.questions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
        // then XORs in that field's hash, so swapping the title and description values usually
        // gives a different result.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= questions.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_DiagnosticQuestionSection> CREATOR
            = new Parcelable.Creator<AutoParcel_DiagnosticQuestionSection>() {
        @Override
        public AutoParcel_DiagnosticQuestionSection createFromParcel(Parcel in) {
            return new AutoParcel_DiagnosticQuestionSection(in);
        }

        @Override
        public AutoParcel_DiagnosticQuestionSection[] newArray(int size) {
            return new AutoParcel_DiagnosticQuestionSection[size];
        }
    };

    private static final ClassLoader CL =
            AutoParcel_DiagnosticQuestionSection.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title());
        dest.writeValue(description());
        dest.writeValue(questions());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_DiagnosticQuestionSection(Parcel in) {
        // The read order must mirror writeToParcel, because reading a field out of position would
        // fail a cast or a null check in the public constructor.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<DiagnosticQuestion>) in.readValue(CL)
        );
    }
}
