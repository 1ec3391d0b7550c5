/*
 * A singleton function object that takes exercise data and a player id and returns the
 * ExerciseFragment that MissingWordsFragment.newInstance builds, so it fits any two-argument
 * creator slot.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment

internal object MissingWordsFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Argument order is kept: exerciseData first, playerId second, as
     * MissingWordsFragment.newInstance takes them.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = MissingWordsFragment.newInstance(exerciseData, playerId)
}
