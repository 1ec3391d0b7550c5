/*
 * Defines the screen the word analysis presenter drives. It shows the instructions and the word,
 * switches between the count choices, the length choices and the summary, and marks answers.
 * Length results come one flag per syllable, in syllable order.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface WordAnalysisView: ExerciseView {
    fun showInstructions(count: String, length: String, summary: String)
    fun showExercise(textObject: TextObject, imagesEnabled: Boolean)
    fun showSyllablesCountChoices()
    fun showSyllablesLengthChoices()
    fun showSummary()
    fun showSyllableCountSelectedAnswerResult(isCorrect: Boolean)
    fun showSyllableLenSelectedAnswerResult(correctnessList: List<Boolean>)
    fun removeWrongAnswerVisuals()
}
