package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment

/**
 * Pass arguments to WordToSchemaFragment
 */
internal object WordToSchemaFragmentCreator : ((ExerciseData, Long) -> ExerciseFragment) {
    /**
     * The object holds no state, so the result depends only on exerciseData, playerId and newInstance.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = WordToSchemaFragment.newInstance(exerciseData, playerId)
}
