package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment

/**
 * Pass arguments to AuditoryDifferentiationFragment
 */
internal object AuditoryDifferentiationFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Both arguments keep their order; swapping exerciseData and playerId would not compile, since their types
     * differ.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = AuditoryDifferentiationFragment.newInstance(exerciseData, playerId)
}
