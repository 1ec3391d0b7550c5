/*
 * Immutable record of one finished exercise: two long ids, counts and duration, two required
 * strings and a millisecond timestamp. The constructor rejects a null textObjectsIds or feeling,
 * so equals and hashCode can use them directly. Parcel data follows the constructor's parameter
 * order rather than the field order: duration is written before textObjectsIds.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ExerciseResult extends ExerciseResult {

    /**
     * Stored as a long and folded to an int in hashCode.
     */
    private final long readerId;

    private final long playlistItemId;

    private final int percent;

    private final int objectsCount;

    /**
     * Declared before duration, but the constructor and Parcel order place it after duration.
     */
    private final String textObjectsIds;

    private final int duration;

    private final String feeling;

    private final long millisTimestamp;

    /**
     * The parameter order here (duration before textObjectsIds) defines the Parcel read order.
     * Callers passing arguments positionally must follow it, not the field order.
     */
    AutoParcel_ExerciseResult(
            long readerId,
            long playlistItemId,
            int percent,
            int objectsCount,
            int duration,
            String textObjectsIds,
            String feeling,
            long millisTimestamp) {
        this.readerId = readerId;
        this.playlistItemId = playlistItemId;
        this.percent = percent;
        this.objectsCount = objectsCount;
        // The two string fields are the only checked ones. A null throws with the field name
        // before the object is built.
        if (textObjectsIds == null) {
            throw new NullPointerException("Null textObjectsIds");
        }
        this.textObjectsIds = textObjectsIds;
        this.duration = duration;
        if (feeling == null) {
            throw new NullPointerException("Null feeling");
        }
        this.feeling = feeling;
        this.millisTimestamp = millisTimestamp;
    }

    @Override
    public long readerId() {
        return readerId;
    }

    @Override
    public long playlistItemId() {
        return playlistItemId;
    }

    @Override
    public int percent() {
        return percent;
    }

    @Override
    public int objectsCount() {
        return objectsCount;
    }

    @Override
    public String textObjectsIds() {
        return textObjectsIds;
    }

    @Override
    public int duration() {
        return duration;
    }

    @Override
    public String feeling() {
        return feeling;
    }

    @Override
    public long millisTimestamp() {
        return millisTimestamp;
    }

    @Override
    public String toString() {
        return "ExerciseResult{"
                + "readerId=" + readerId + ", "
                + "playlistItemId=" + playlistItemId + ", "
                + "percent=" + percent + ", "
                + "objectsCount=" + objectsCount + ", "
                + "textObjectsIds=" + textObjectsIds + ", "
                + "duration=" + duration + ", "
                + "feeling=" + feeling + ", "
                + "millisTimestamp=" + millisTimestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ExerciseResult and compares field by field through its accessors. Strings
        // use equals and numbers use ==.
        if (o instanceof ExerciseResult) {
            ExerciseResult that = (ExerciseResult) o;
            return (this.readerId == that.readerId())
                    && (this.playlistItemId == that.playlistItemId())
                    && (this.percent == that.percent())
                    && (this.objectsCount == that.objectsCount())
                    && (this.textObjectsIds.equals(that.textObjectsIds()))
                    && (this.duration == that.duration())
                    && (this.feeling.equals(that.feeling()))
                    && (this.millisTimestamp == that.millisTimestamp());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds a long into an int by XORing its upper and lower 32 bits, as Long.hashCode does.
        // For example, readerId 5 gives 5, while 4294967297 (2^32 + 1) gives 1 ^ 4294967297 =
        // 2^32, which casts to 0.
        h ^= (int) ((this.readerId >>> 32) ^ this.readerId);
        h *= 1000003;
        h ^= (int) ((this.playlistItemId >>> 32) ^ this.playlistItemId);
        h *= 1000003;
        h ^= this.percent;
        h *= 1000003;
        h ^= this.objectsCount;
        h *= 1000003;
        // Needs no null check because the constructor refused a null textObjectsIds.
        h ^= this.textObjectsIds.hashCode();
        h *= 1000003;
        h ^= this.duration;
        h *= 1000003;
        h ^= this.feeling.hashCode();
        h *= 1000003;
        h ^= (int) ((this.millisTimestamp >>> 32) ^ this.millisTimestamp);
        return h;
    }

    /**
     * Reads two longs, three ints, two strings and a long in that order, which matches the
     * constructor's parameters and writeToParcel.
     */
    private AutoParcel_ExerciseResult(Parcel in) {
        this(
                (long) in.readValue(CL),
                (long) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (long) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order must stay readerId, playlistItemId, percent, objectsCount, duration,
        // textObjectsIds, feeling, millisTimestamp. Swapping duration and textObjectsIds would
        // make the reader cast a String to int.
        dest.writeValue(this.readerId);
        dest.writeValue(this.playlistItemId);
        dest.writeValue(this.percent);
        dest.writeValue(this.objectsCount);
        dest.writeValue(this.duration);
        dest.writeValue(this.textObjectsIds);
        dest.writeValue(this.feeling);
        dest.writeValue(this.millisTimestamp);
    }

    public static final Parcelable.Creator<AutoParcel_ExerciseResult> CREATOR
            = new Parcelable.Creator<AutoParcel_ExerciseResult>() {
        @Override
        public AutoParcel_ExerciseResult createFromParcel(Parcel in) {
            return new AutoParcel_ExerciseResult(in);
        }

        @Override
        public AutoParcel_ExerciseResult[] newArray(int size) {
            return new AutoParcel_ExerciseResult[size];
        }
    };

    /**
     * Class loader passed to readValue when this type is unpacked.
     */
    private static final ClassLoader CL = AutoParcel_ExerciseResult.class.getClassLoader();

}
