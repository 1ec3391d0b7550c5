/*
 * Groups the display and behaviour options that apply across exercises: font size and typeface
 * from the two enums, flags for capital letters, progress sounds, an intro countdown and
 * instruction skipping, and three color ints. create forwards all nine values positionally. The
 * type is Parcelable, so it can be handed between Android components.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class ExerciseGlobalSettings implements Parcelable {

    /**
     * Argument order must match the accessors. The three colors are plain ints with no range
     * check.
     */
    public static ExerciseGlobalSettings create(
            FontSize fontSize,
            TypefaceType typeface,
            boolean capitalLetters,
            boolean soundsOnProgress,
            boolean introCountdown,
            boolean instructionSkip,
            int textColor,
            int highlightColor,
            int backgroundColor) {
        return new AutoParcel_ExerciseGlobalSettings(
                fontSize,
                typeface,
                capitalLetters,
                soundsOnProgress,
                introCountdown,
                instructionSkip,
                textColor,
                highlightColor,
                backgroundColor
        );
    }

    /**
     * Four steps from SMALL to HUGE; nothing here maps them to real sizes, and their declared
     * order fixes their ordinal values.
     */
    public enum FontSize {
        SMALL,
        MEDIUM,
        BIG,
        HUGE
    }

    public enum TypefaceType {
        ROBOTO,
        TIMES_NEW_ROMAN,
        CHRISTIAN_BOER,
        COMENINA_SCRIPT
    }

    public abstract FontSize fontSize();

    public abstract TypefaceType typeface();

    public abstract boolean capitalLetters();

    public abstract boolean soundsOnProgress();

    public abstract boolean introCountdown();

    public abstract boolean instructionSkip();

    public abstract int textColor();

    public abstract int highlightColor();

    public abstract int backgroundColor();
}
