/*
 * Screen contract for the letter-correction exercise: instruction text, task example, and
 * per-letter result states.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface CorrectingLettersView : ExerciseView {

    fun showAboutText(aboutText: String)

    fun showExercise(example: CorrectingLettersExample)

    fun showResultStates(resultStates: List<Int>)
}
