package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment

internal object MissingSyllableReadingFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * playerId stays a Long and passes through unconverted, so no narrowing to Int happens
     * here.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = MissingSyllableReadingFragment.newInstance(exerciseData, playerId)
}
