/*
 * Immutable pair of a long id and non-null text, with value equality, hashing and Parcel support.
 * writeToParcel and the private Parcel constructor handle the id first and then the text.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_SubjectPraise extends SubjectPraise {

    private final long id;

    private final String text;

    /**
     * Rejects null text with NullPointerException. Any id is accepted, including zero or a
     * negative value.
     */
    AutoParcel_SubjectPraise(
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
        return "SubjectPraise{"
                + "id=" + id + ", "
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only when both the id and the text match; the same text under another id gives an
        // unequal value.
        if (o instanceof SubjectPraise) {
            SubjectPraise that = (SubjectPraise) o;
            return (this.id == that.id())
                    && (this.text.equals(that.text()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id 5 gives h = 1000003 ^ 5 = 1000006. That is then multiplied by 1000003,
        // wrapping on overflow, and XORed with text.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= text.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_SubjectPraise> CREATOR = new Parcelable.Creator<AutoParcel_SubjectPraise>() {
        @Override
        public AutoParcel_SubjectPraise createFromParcel(Parcel in) {
            return new AutoParcel_SubjectPraise(in);
        }

        @Override
        public AutoParcel_SubjectPraise[] newArray(int size) {
            return new AutoParcel_SubjectPraise[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_SubjectPraise.class.getClassLoader();

    /**
     * A null first value in the parcel fails during the Long unboxing.
     */
    private AutoParcel_SubjectPraise(Parcel in) {
        this(
            ((Long) in.readValue(CL)).longValue(),
            (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(text);
    }

}
