/*
 * Immutable ExerciseDataList that wraps one non-null list of ExerciseData and takes its equality
 * and hashing from that list, so two wrappers match when they hold equal exercises in the same
 * order. It declares no Parcel writing or CREATOR of its own.
 */
package cz.zentelin.androidapp.data.model;

import java.util.List;
import java.util.Objects;

final class AutoParcel_ExerciseDataList extends ExerciseDataList {

    private final List<ExerciseData> exercises;

    AutoParcel_ExerciseDataList(List<ExerciseData> exercises) {
        // The list is stored as passed, so changes the caller later makes to it show through
        // exercises().
        this.exercises = Objects.requireNonNull(exercises, "Null exercises");
    }

    @Override
    public List<ExerciseData> exercises() {
        return exercises;
    }

    @Override
    public String toString() {
        return "ExerciseDataList{exercises=" + exercises + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExerciseDataList) {
            ExerciseDataList that = (ExerciseDataList) o;
            return exercises.equals(that.exercises());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= exercises.hashCode();
        return h;
    }
}
