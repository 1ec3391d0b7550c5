/*
 * Carries the four texts shown around an exercise: its name, short and detailed instructions, and
 * a settings URL. create forwards them in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class ExerciseMetadata implements Parcelable {

    /**
     * All four parameters are strings, so swapping two arguments still compiles.
     */
    public static ExerciseMetadata create(String name,
                                          String instructions,
                                          String detailedInstructions,
                                          String settingsUrl) {
        return new AutoParcel_ExerciseMetadata(name, instructions, detailedInstructions, settingsUrl);
    }

    public abstract String name();

    public abstract String instructions();

    public abstract String detailedInstructions();

    public abstract String settingsUrl();
}
