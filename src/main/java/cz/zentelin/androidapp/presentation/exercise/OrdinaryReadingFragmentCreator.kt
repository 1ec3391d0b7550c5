package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment

/**
 * Pass arguments to OrdinaryReadingFragment
 */
internal object OrdinaryReadingFragmentCreator: ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * Stateless singleton, so one instance serves every call; ed and ep go to newInstance
     * unchanged.
     */
    override fun invoke(ed: ExerciseData, ep: Long): ExerciseFragment = OrdinaryReadingFragment.newInstance(ed, ep)
}
