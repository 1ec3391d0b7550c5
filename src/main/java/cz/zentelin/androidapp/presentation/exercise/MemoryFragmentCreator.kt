package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment

internal object ExerciseComponentToFragmentMatcherGetExerciseFragmentCreatorFor27 :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Forwards both arguments unchanged; this object checks neither exerciseData nor
     * progressItemId before MemoryFragment.newInstance receives them.
     */
    override fun invoke(exerciseData: ExerciseData, progressItemId: Long): ExerciseFragment = MemoryFragment.newInstance(exerciseData, progressItemId)
}
