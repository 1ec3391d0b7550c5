package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment

/**
 * The third argument is fixed, so changing that literal changes what every call passes to
 * UnderstandingFragment.newInstance.
 */
internal object UnderstandingFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    // 2 selects the multiple-articles mode
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = UnderstandingFragment.newInstance(exerciseData, playerId, 2)
}
