package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment

internal object DictationFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * No validation happens here; exerciseData and playerId are forwarded as given to
     * DictationFragment.newInstance.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = DictationFragment.newInstance(exerciseData, playerId)
}
