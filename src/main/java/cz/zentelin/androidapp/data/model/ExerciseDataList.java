/*
 * Wraps a list of exercises in one object and, unlike ExerciseData, is not Parcelable.
 */
package cz.zentelin.androidapp.data.model;

import java.util.List;

@AutoGson
public abstract class ExerciseDataList {

    public static ExerciseDataList create(List<ExerciseData> exercises) {
        return new AutoParcel_ExerciseDataList(exercises);
    }

    public abstract List<ExerciseData> exercises();
}
