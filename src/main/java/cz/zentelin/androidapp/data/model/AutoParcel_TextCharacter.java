/*
 * Immutable pair of a long id and required text, with value equality and hashing. Its Parcel round
 * trip writes and reads the id first and then the text.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TextCharacter extends TextCharacter {

    private final long id;

    private final String text;

    /**
     * text must be non-null, or NullPointerException is thrown; the id is not range-checked.
     */
    AutoParcel_TextCharacter(
            long id,
            String text) {
        this.id = id;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "TextCharacter{"
                + "id=" + id + ", "
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any TextCharacter implementation, and both the id and the text must match.
        if (o instanceof TextCharacter) {
            TextCharacter that = (TextCharacter) o;
            return (this.id == that.id())
                    && (this.text.equals(that.text()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Example: id -1 has all 64 bits set, so (id >>> 32) ^ id leaves only the high half set,
        // which casts to int 0. So -1 contributes the same as id 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= text.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_TextCharacter> CREATOR = new Parcelable.Creator<AutoParcel_TextCharacter>() {
        @Override
        public AutoParcel_TextCharacter createFromParcel(Parcel in) {
            return new AutoParcel_TextCharacter(in);
        }

        @Override
        public AutoParcel_TextCharacter[] newArray(int size) {
            return new AutoParcel_TextCharacter[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_TextCharacter.class.getClassLoader();

    /**
     * A null id or a value of another type in the parcel makes the cast or the unboxing throw.
     */
    private AutoParcel_TextCharacter(Parcel in) {
        this(
            ((Long) in.readValue(CL)).longValue(),
            (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay id then text to match the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(text);
    }

}
