/*
 * Immutable record of three ints (start, end, textObjectId) and three flags, with value equality,
 * hashing and Parcel support. writeToParcel and the private Parcel constructor move the six values
 * in one shared order, and CREATOR exposes the read side to Android.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Syllable extends Syllable {

    private final int start;

    private final int end;

    private final int textObjectId;

    private final boolean isLong;

    private final boolean isSimple;

    private final boolean isMissing;

    /**
     * No checks are made. Any ints are accepted, including negative values or a start greater than
     * end, and all six values are primitives, so none can be null.
     */
    AutoParcel_Syllable(
            int start,
            int end,
            int textObjectId,
            boolean isLong,
            boolean isSimple,
            boolean isMissing) {
        this.start = start;
        this.end = end;
        this.textObjectId = textObjectId;
        this.isLong = isLong;
        this.isSimple = isSimple;
        this.isMissing = isMissing;
    }

    @Override
    public int start() {
        return start;
    }

    @Override
    public int end() {
        return end;
    }

    @Override
    public int textObjectId() {
        return textObjectId;
    }

    @Override
    public boolean isLong() {
        return isLong;
    }

    @Override
    public boolean isSimple() {
        return isSimple;
    }

    @Override
    public boolean isMissing() {
        return isMissing;
    }

    @Override
    public String toString() {
        return "Syllable{"
                + "start=" + start + ", "
                + "end=" + end + ", "
                + "textObjectId=" + textObjectId + ", "
                + "isLong=" + isLong + ", "
                + "isSimple=" + isSimple + ", "
                + "isMissing=" + isMissing
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // All six values must match; two instances with the same range but different flags are
        // unequal.
        if (o instanceof Syllable) {
            Syllable that = (Syllable) o;
            return (this.start == that.start())
                    && (this.end == that.end())
                    && (this.textObjectId == that.textObjectId())
                    && (this.isLong == that.isLong())
                    && (this.isSimple == that.isSimple())
                    && (this.isMissing == that.isMissing());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The ints are XORed in directly. Example: start 2 gives h = 1000003 ^ 2 = 1000001 before
        // the next multiply. Each boolean contributes 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= start;
        h *= 1000003;
        h ^= end;
        h *= 1000003;
        h ^= textObjectId;
        h *= 1000003;
        h ^= isLong ? 1231 : 1237;
        h *= 1000003;
        h ^= isSimple ? 1231 : 1237;
        h *= 1000003;
        h ^= isMissing ? 1231 : 1237;
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_Syllable> CREATOR = new Parcelable.Creator<AutoParcel_Syllable>() {
        @Override
        public AutoParcel_Syllable createFromParcel(Parcel in) {
            return new AutoParcel_Syllable(in);
        }

        @Override
        public AutoParcel_Syllable[] newArray(int size) {
            return new AutoParcel_Syllable[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Syllable.class.getClassLoader();

    /**
     * Each int was written boxed as an Integer and each flag as a Boolean, so the reads cast in
     * that same sequence. A reordered read could swap start and end without any error, since both
     * are Integer.
     */
    private AutoParcel_Syllable(Parcel in) {
        this(
            ((Integer) in.readValue(CL)).intValue(),
            ((Integer) in.readValue(CL)).intValue(),
            ((Integer) in.readValue(CL)).intValue(),
            ((Boolean) in.readValue(CL)).booleanValue(),
            ((Boolean) in.readValue(CL)).booleanValue(),
            ((Boolean) in.readValue(CL)).booleanValue()
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The values are autoboxed before writeValue, and the order must mirror the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(start);
        dest.writeValue(end);
        dest.writeValue(textObjectId);
        dest.writeValue(isLong);
        dest.writeValue(isSimple);
        dest.writeValue(isMissing);
    }

}
