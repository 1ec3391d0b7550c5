/*
 * Supplies GeneticReadingFragment instances typed as ExerciseFragment, so callers depend only on
 * the Function2 shape.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment

internal object GeneticReadingFragmentCreator :
    Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Both arguments pass through unchanged and in the same order that newInstance takes them.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = GeneticReadingFragment.newInstance(exerciseData, playerId)
}
