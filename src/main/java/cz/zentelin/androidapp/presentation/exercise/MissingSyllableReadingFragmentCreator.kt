package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment

internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor31 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * progressItemId stays a Long and passes through unconverted, so no narrowing to Int happens
     * here.
     */
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = MissingSyllableReadingFragment.newInstance(exerciseData, progressItemId)
}
