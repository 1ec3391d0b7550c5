package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment

internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor32 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Argument order is kept: exerciseData first, progressItemId second, as
     * MissingWordsFragment.newInstance takes them.
     */
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = MissingWordsFragment.newInstance(exerciseData, progressItemId)
}
