package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment

/**
 * Pass arguments to GradualSkippingFragment
 */
internal object GradualSkippingFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Because the object is the function itself, callers can write
     * GradualSkippingFragmentCreator(exerciseData, playerId) directly.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = GradualSkippingFragment.newInstance(exerciseData, playerId)
}
