package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment

/**
 * Pass arguments to FillingLettersFromSelectionFragment
 */
internal object FillingLettersFromSelectionFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {

    /**
     * The third newInstance argument is fixed at 1, so every fragment this creator builds shares
     * it.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = FillingLettersFromSelectionFragment.newInstance(exerciseData, playerId, 1)
}
