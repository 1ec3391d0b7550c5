/*
 * Concrete, immutable ArticleQuestion pairing question text with its list of answers. It provides
 * value equality, hashing, a string form and Parcel support. The constructor rejects a null text
 * or list, and the Parcel constructor reads the two fields back in the order writeToParcel writes
 * them.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ArticleQuestion extends ArticleQuestion {

    private final String text;

    private final List<ArticleAnswer> answers;

    AutoParcel_ArticleQuestion(
            String text,
            List<ArticleAnswer> answers) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        if (answers == null) {
            throw new NullPointerException("Null answers");
        }
        // Stores the caller's list reference as given, so later changes to that list show through
        // answers().
        this.answers = answers;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public List<ArticleAnswer> answers() {
        return answers;
    }

    @Override
    public String toString() {
        return "ArticleQuestion{"
                + "text=" + text + ", "
                + "answers=" + answers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArticleQuestion) {
            ArticleQuestion that = (ArticleQuestion) o;
            return (this.text.equals(that.text()))
                    && (this.answers.equals(that.answers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        // Uses the list's own hash, which depends on element order, in line with equals.
        h ^= this.answers.hashCode();
        return h;
    }

    /**
     * The cast to List<ArticleAnswer> is unchecked; element types rest on what writeToParcel put
     * in.
     */
    private AutoParcel_ArticleQuestion(Parcel in) {
        this(
                (String) in.readValue(CL),
                (List<ArticleAnswer>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        // The whole answer list goes in as one value, after the text.
        dest.writeValue(this.answers);
    }

    public static final Parcelable.Creator<AutoParcel_ArticleQuestion> CREATOR
            = new Parcelable.Creator<AutoParcel_ArticleQuestion>() {
        @Override
        public AutoParcel_ArticleQuestion createFromParcel(Parcel in) {
            return new AutoParcel_ArticleQuestion(in);
        }

        @Override
        public AutoParcel_ArticleQuestion[] newArray(int size) {
            return new AutoParcel_ArticleQuestion[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ArticleQuestion.class.getClassLoader();

}
