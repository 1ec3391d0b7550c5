/*
 * Concrete, immutable ArticleAnswer holding text and a correctness flag, with value equality,
 * hashing, a string form and Parcel support. The Parcel constructor and writeToParcel move the two
 * fields in the same fixed order, and CREATOR lets Android rebuild an answer from a Parcel.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ArticleAnswer extends ArticleAnswer {

    private final String text;

    private final boolean isCorrect;

    /**
     * Package-private; the public route is ArticleAnswer.create, and text must not be null.
     */
    AutoParcel_ArticleAnswer(
            String text,
            boolean isCorrect) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.isCorrect = isCorrect;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public boolean isCorrect() {
        return isCorrect;
    }

    @Override
    public String toString() {
        return "ArticleAnswer{"
                + "text=" + text + ", "
                + "isCorrect=" + isCorrect
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ArticleAnswer through its accessors, so two implementations with the
        // same text and flag are equal.
        if (o instanceof ArticleAnswer) {
            ArticleAnswer that = (ArticleAnswer) o;
            return (this.text.equals(that.text()))
                    && (this.isCorrect == that.isCorrect());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.isCorrect ? 1231 : 1237;
        return h;
    }

    /**
     * Order must match writeToParcel; a null Boolean would fail when unboxed to the primitive
     * parameter.
     */
    private AutoParcel_ArticleAnswer(Parcel in) {
        this(
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        // The boolean is boxed and written as a Boolean value, which the Parcel constructor casts
        // back.
        dest.writeValue(this.isCorrect);
    }

    public static final Parcelable.Creator<AutoParcel_ArticleAnswer> CREATOR
            = new Parcelable.Creator<AutoParcel_ArticleAnswer>() {
        @Override
        public AutoParcel_ArticleAnswer createFromParcel(Parcel in) {
            return new AutoParcel_ArticleAnswer(in);
        }

        @Override
        public AutoParcel_ArticleAnswer[] newArray(int size) {
            return new AutoParcel_ArticleAnswer[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ArticleAnswer.class.getClassLoader();

}
