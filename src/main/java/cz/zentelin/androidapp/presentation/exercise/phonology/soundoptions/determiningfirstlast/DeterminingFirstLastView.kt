/*
 * Lists what the first/last exercise screen adds to ExerciseView: showing a task, showing hint
 * text, and marking a chosen option as right or wrong.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.OptionsTask
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface DeterminingFirstLastView : ExerciseView {

    fun showExercise(task: OptionsTask)

    fun showHintMessage(msg: String)

    fun setOptionState(selectedTextObject: TextObject, isCorrect: Boolean)
}
