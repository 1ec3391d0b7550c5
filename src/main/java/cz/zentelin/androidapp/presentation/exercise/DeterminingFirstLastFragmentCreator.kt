/*
 * Adapts DeterminingFirstLastFragment.newInstance to the shared (ExerciseData, Long) ->
 * ExerciseFragment function type, so callers can build this fragment without naming its class.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment

/**
 * Pass arguments to DeterminingFirstLastFragment
 */
internal object DeterminingFirstLastFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Forwards both values unchanged and returns whatever newInstance produces, typed as
     * ExerciseFragment.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = DeterminingFirstLastFragment.newInstance(exerciseData, playerId)
}
