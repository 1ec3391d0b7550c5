/*
 * Stateless singleton that produces an ExerciseFragment by delegating to
 * FixPatternReadingFragment.newInstance with the caller's two arguments.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment

/**
 * Implementing Function2 lets this object stand in wherever an (ExerciseData, Long) ->
 * ExerciseFragment function is accepted.
 */
internal object FixPatternReadingFragmentCreator :
    Function2<ExerciseData, Long, ExerciseFragment> {
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = FixPatternReadingFragment.newInstance(exerciseData, playerId)
}
