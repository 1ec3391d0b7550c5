/*
 * Immutable pair of two non-null TextObject lists, correct and incorrect, with value equality. Its
 * Parcel round trip writes and reads correct before incorrect.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_Substitution extends Substitution {

    private final List<TextObject> correct;

    private final List<TextObject> incorrect;

    /**
     * Both lists are required, and either one being null throws NullPointerException. They are
     * kept by reference, so they must not be modified afterwards if equality and hash are to stay
     * stable.
     */
    AutoParcel_Substitution(
            List<TextObject> correct,
            List<TextObject> incorrect) {
        if (correct == null) {
            throw new NullPointerException("Null correct");
        }
        this.correct = correct;
        if (incorrect == null) {
            throw new NullPointerException("Null incorrect");
        }
        this.incorrect = incorrect;
    }

    @Override
    public List<TextObject> correct() {
        return correct;
    }

    @Override
    public List<TextObject> incorrect() {
        return incorrect;
    }

    @Override
    public String toString() {
        return "Substitution{"
                + "correct=" + correct + ", "
                + "incorrect=" + incorrect
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is positional: correct is compared only with correct and incorrect only with
        // incorrect, so swapping the two lists gives an unequal object.
        if (o instanceof Substitution) {
            Substitution that = (Substitution) o;
            return (this.correct.equals(that.correct()))
                    && (this.incorrect.equals(that.incorrect()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The extra multiply before incorrect is mixed in makes the hash depend on which list
        // holds which elements, not just on their combined contents.
        int h = 1;
        h *= 1000003;
        h ^= correct.hashCode();
        h *= 1000003;
        h ^= incorrect.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_Substitution> CREATOR = new Parcelable.Creator<AutoParcel_Substitution>() {
        @Override
        public AutoParcel_Substitution createFromParcel(Parcel in) {
            return new AutoParcel_Substitution(in);
        }

        @Override
        public AutoParcel_Substitution[] newArray(int size) {
            return new AutoParcel_Substitution[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Substitution.class.getClassLoader();

    /**
     * Both reads are unchecked casts to List<TextObject>. Element types are not checked here, so
     * an element of the wrong type would only fail later, when it is used.
     */
    private AutoParcel_Substitution(Parcel in) {
        this(
            (List<TextObject>) in.readValue(CL),
            (List<TextObject>) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(correct);
        dest.writeValue(incorrect);
    }

}
