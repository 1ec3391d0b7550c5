package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationFragment

internal object AssimilationFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Passes exerciseData and playerId straight through; AssimilationFragment.newInstance
     * alone decides how the fragment is built from them.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = AssimilationFragment.newInstance(exerciseData, playerId)
}
