/*
 * Callbacks the presenter uses to drive the missing-part screen: show a task and its instructions,
 * report an answer's result, and toggle the task image and sound.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface FillingMissingLettersView : ExerciseView {

    fun showExercise(exercise: MissingPartExercise)

    fun showInstructions(instructions: String)

    fun showSelectedAnswerResult(isCorrect: Boolean)

    fun showTaskImage()
    fun hideTaskImage()

    fun hideTaskSound()
}
