package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment

internal object MemoryFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Forwards both arguments unchanged; this object checks neither exerciseData nor
     * playerId before MemoryFragment.newInstance receives them.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = MemoryFragment.newInstance(exerciseData, playerId)
}
