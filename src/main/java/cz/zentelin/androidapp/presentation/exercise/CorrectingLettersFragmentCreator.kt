/*
 * Turns exerciseData and a Long playerId into an ExerciseFragment by handing both to
 * CorrectingLettersFragment.newInstance.
 */
package cz.zentelin.androidapp.presentation.exercise

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment

internal object CorrectingLettersFragmentCreator :
        Function2<ExerciseData, Long, ExerciseFragment> {
    /**
     * Because the object is a Function2, it can be called directly, as
     * CorrectingLettersFragmentCreator(data, id), and that call runs this method.
     */
    override fun invoke(exerciseData: ExerciseData, playerId: Long): ExerciseFragment = CorrectingLettersFragment.newInstance(exerciseData, playerId)
}
