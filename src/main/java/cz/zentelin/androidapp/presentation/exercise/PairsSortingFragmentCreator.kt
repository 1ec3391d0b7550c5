package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment

internal object PairsSortingFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Unlike most creators here, this passes a third argument fixed at 1;
     * TupleSortingFragment.newInstance defines its meaning.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = TupleSortingFragment.newInstance(exerciseData, playerId, 1)
}
