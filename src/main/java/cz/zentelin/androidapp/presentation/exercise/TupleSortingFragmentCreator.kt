/*
 * Exposes TupleSortingFragment.newInstance as an (ExerciseData, Long) -> ExerciseFragment
 * function, with the tuple kind fixed.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment

/**
 * Pass arguments to TupleSortingFragment
 */
internal object TupleSortingFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * The function type carries only the data and the player id, so this creator always requests
     * TRIPLETS; callers cannot choose another tuple kind through it.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = TupleSortingFragment.newInstance(exerciseData, playerId, TupleSortingFragment.TRIPLETS)
}
