/*
 * Exposes FillingLettersFromSelectionFragment.newInstance as an (ExerciseData, Long) ->
 * ExerciseFragment function and fixes the extra third argument, which the function type cannot
 * carry.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment

/**
 * Pass arguments to FillingLettersFromSelectionFragment
 */
internal object FillingLettersFromSelectionFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {

    /**
     * The function type has no slot for the content kind, so this creator always passes
     * CONTENT_ACOUSTICAL_SYNTHESIS; callers cannot pick another content through it.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = FillingLettersFromSelectionFragment.newInstance(exerciseData, playerId, FillingLettersFromSelectionFragment.CONTENT_ACOUSTICAL_SYNTHESIS)
}
