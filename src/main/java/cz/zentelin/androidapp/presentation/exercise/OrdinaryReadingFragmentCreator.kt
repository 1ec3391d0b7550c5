package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment

/**
 * Pass arguments to OrdinaryReadingFragment
 */
internal object OrdinaryReadingFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Stateless singleton, so one instance serves every call; exerciseData and playerId go to newInstance
     * unchanged.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = OrdinaryReadingFragment.newInstance(exerciseData, playerId)
}
