/*
 * Wraps ShootingRangeFragment.newInstance as a stateless (ExerciseData, Long) -> ExerciseFragment
 * function object, so one shared instance builds the fragment on every call.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment

/**
 * Pass arguments to ShootingRangeFragment
 */
internal object ShootingRangeFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Both arguments pass through unchanged and in the same order.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = ShootingRangeFragment.newInstance(exerciseData, playerId)
}
