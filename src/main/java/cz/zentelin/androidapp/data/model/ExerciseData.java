/*
 * Holds everything one exercise needs to run: the playlist item it belongs to, the exercise
 * component that handles it, its name and instruction texts, its settings and its list of text
 * objects. create assembles an instance from parts built elsewhere. empty gives a placeholder with
 * id 0, ExerciseComponent.NA and blank parts. The type implements Parcelable, so instances can be
 * put into Android bundles and intents.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class ExerciseData implements Parcelable {

    /**
     * Passes the five values straight to the AutoParcel_ExerciseData constructor in accessor
     * order; create itself checks none of them.
     */
    public static ExerciseData create(long playlistItemId,
                                      ExerciseComponent exerciseComponentStringId,
                                      ExerciseMetadata metadata,
                                      ExerciseSettings settings,
                                      List<TextObject> data) {
        return new AutoParcel_ExerciseData(
                playlistItemId,
                exerciseComponentStringId,
                metadata,
                settings,
                data);
    }

    /**
     * Builds a placeholder in which every number is 0, every flag is false and the metadata texts
     * are empty strings. data is an immutable empty list, so code that loops over data() sees no
     * items rather than null.
     */
    public static ExerciseData empty() {
        return new AutoParcel_ExerciseData(0,
                                           ExerciseComponent.NA,
                                           ExerciseMetadata.create("", "", "", ""),
                                           ExerciseSettings.create(
                                                   0,
                                                   false,
                                                   false,
                                                   false,
                                                   false,
                                                   false,
                                                   0,
                                                   false,
                                                   0,
                                                   null,
                                                   false,
                                                   0,
                                                   0,
                                                   null,
                                                   null,
                                                   false,
                                                   false,
                                                   false,
                                                   0,
                                                   0,
                                                   false,
                                                   false,
                                                   false,
                                                   null,
                                                   0,
                                                   0,
                                                   0,
                                                   null,
                                                   null,
                                                   false,
                                                   "",
                                                   false,
                                                   null,
                                                   "",
                                                   false,
                                                   null,
                                                   false,
                                                   false,
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   "",
                                                   null,
                                                   "",
                                                   false,
                                                   null,
                                                   null),
                                           Collections.emptyList());
    }

    /**
     * Zero only in the empty placeholder; create stores whatever id the caller gives.
     */
    public abstract long playlistItemId();

    public abstract ExerciseComponent exerciseComponentStringId();

    public abstract ExerciseMetadata metadata();

    public abstract ExerciseSettings settings();

    public abstract List<TextObject> data();
}
