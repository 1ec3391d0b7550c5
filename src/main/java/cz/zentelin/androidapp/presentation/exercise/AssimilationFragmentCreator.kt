package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationFragment

internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor19 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Passes exerciseData and progressItemId straight through; AssimilationFragment.newInstance
     * alone decides how the fragment is built from them.
     */
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = AssimilationFragment.newInstance(exerciseData, progressItemId)
}
