/*
 * Builds a SpacesFragment for the given exerciseData and playerId and returns it as its
 * ExerciseFragment supertype.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment

internal object SpacesFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * The object has no fields, so its one instance can be reused for every call.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = SpacesFragment.newInstance(exerciseData, playerId)
}
