/*
 * Provides MissingSubstringFragment through the same Function2<ExerciseData, Long,
 * ExerciseFragment> contract that the other creator objects in this package implement.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringFragment

internal object MissingSubstringFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * No checks or defaults are applied, so whatever exerciseData and playerId arrive here reach
     * newInstance as they are.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = MissingSubstringFragment.newInstance(exerciseData, playerId)
}
