package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment

/**
 * Pass arguments to TupleSortingFragment
 */
internal object TupleSortingFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * The third argument is fixed at 2 for every fragment built here; only exerciseData and playerId vary.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = TupleSortingFragment.newInstance(exerciseData, playerId, 2)
}
