/*
 * Concrete, immutable Assimilation holding a position with the letter and similar strings, with
 * value equality, hashing, a string form and Parcel support. The constructor rejects null strings
 * and leaves the int unchecked, so any position, including negative ones, is accepted.
 * writeToParcel and the Parcel constructor share one field order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Assimilation extends Assimilation {

    private final int position;

    private final String letter;

    private final String similar;

    /**
     * Package-private and reached through Assimilation.create; both strings are checked before
     * they are stored.
     */
    AutoParcel_Assimilation(
            int position,
            String letter,
            String similar) {
        this.position = position;
        if (letter == null) {
            throw new NullPointerException("Null letter");
        }
        this.letter = letter;
        if (similar == null) {
            throw new NullPointerException("Null similar");
        }
        this.similar = similar;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public String letter() {
        return letter;
    }

    @Override
    public String similar() {
        return similar;
    }

    @Override
    public String toString() {
        return "Assimilation{"
                + "position=" + position + ", "
                + "letter=" + letter + ", "
                + "similar=" + similar
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Assimilation) {
            Assimilation that = (Assimilation) o;
            // All three fields must match; the other side is read through its accessors, so any
            // Assimilation can compare equal.
            return (this.position == that.position())
                    && (this.letter.equals(that.letter()))
                    && (this.similar.equals(that.similar()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The position enters the hash directly: with position 3, h becomes 1000003 XOR 3, which
        // is 1000000, before the strings are mixed in.
        h ^= this.position;
        h *= 1000003;
        h ^= this.letter.hashCode();
        h *= 1000003;
        h ^= this.similar.hashCode();
        return h;
    }

    /**
     * Reads position, letter and similar in the order they were written; a null Integer would fail
     * on unboxing.
     */
    private AutoParcel_Assimilation(Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor depends on.
        dest.writeValue(this.position);
        dest.writeValue(this.letter);
        dest.writeValue(this.similar);
    }

    public static final Parcelable.Creator<AutoParcel_Assimilation> CREATOR
            = new Parcelable.Creator<AutoParcel_Assimilation>() {
        @Override
        public AutoParcel_Assimilation createFromParcel(Parcel in) {
            return new AutoParcel_Assimilation(in);
        }

        @Override
        public AutoParcel_Assimilation[] newArray(int size) {
            return new AutoParcel_Assimilation[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Assimilation.class.getClassLoader();

}
