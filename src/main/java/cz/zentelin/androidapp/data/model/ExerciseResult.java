/*
 * Records one finished exercise attempt for a reader: score percent, object count, the ids of the
 * text objects, duration, the reader's feeling and a millisecond timestamp. withFeeling copies a
 * result with a new feeling. numberOfStars turns the percent into a rating from 1 to 3.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoGson
public abstract class ExerciseResult implements Parcelable {

    public static final String FEELING_UNSPECIFIED = "unspecified";
    public static final String FEELING_EASY = "easy";
    public static final String FEELING_OK = "ok";
    public static final String FEELING_HARD = "hard";

    /**
     * Source-retention marker, so only lint and the IDE check that a feeling argument is one of
     * the four constants; create's feeling parameter carries no such mark and accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FEELING_UNSPECIFIED, FEELING_EASY, FEELING_OK, FEELING_HARD})
    public @interface FeelingType {
    }

    public static ExerciseResult create(long readerId,
                                        long playlistItemId,
                                        int percent,
                                        int objectsCount,
                                        String textObjectIds,
                                        int duration,
                                        String feeling,
                                        long millisTimestamp) {
        // This call and withFeeling both pass duration before the ids string, so any change to the
        // argument order must be made in both places.
        return new AutoParcel_ExerciseResult(
                readerId,
                playlistItemId,
                percent,
                objectsCount,
                duration,
                textObjectIds,
                feeling,
                millisTimestamp);
    }

    public abstract long readerId();

    public abstract long playlistItemId();

    public abstract int percent();

    public abstract int objectsCount();

    public abstract String textObjectsIds();

    public abstract int duration();

    public abstract String feeling();

    public abstract long millisTimestamp();

    public ExerciseResult withFeeling(@FeelingType String feeling) {
        return new AutoParcel_ExerciseResult(
                readerId(),
                playlistItemId(),
                percent(),
                objectsCount(),
                duration(),
                textObjectsIds(),
                feeling,
                millisTimestamp());
    }

    /**
     * A percent of -1 gives 3 stars. Otherwise 59 gives 1, 60 and 79 give 2, and 80 and above give
     * 3. Any other negative value falls below 60 and gives 1.
     */
    public int numberOfStars() {
        if (percent() == -1) {
            return 3;
        } else if (percent() < 60) {
            return 1;
        } else if (percent() < 80) {
            return 2;
        } else {
            return 3;
        }
    }
}
