/*
 * Single shared object that converts exerciseData plus playerId into a
 * LanguageSensitivityFragment, returned as its ExerciseFragment supertype.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment

internal object LanguageSensitivityFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * The object holds no fields, so repeated or concurrent calls share no state.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = LanguageSensitivityFragment.newInstance(exerciseData, playerId)
}
