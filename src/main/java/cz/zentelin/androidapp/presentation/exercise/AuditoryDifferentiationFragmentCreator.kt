package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment

/**
 * Pass arguments to AuditoryDifferentiationFragment
 */
internal object AuditoryDifferentiationFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Both arguments keep their order; swapping ed and ep would not compile, since their types
     * differ.
     */
    override fun invoke(ed: ExerciseData, ep: Long): ExerciseFragment = AuditoryDifferentiationFragment.newInstance(ed,ep)
}
