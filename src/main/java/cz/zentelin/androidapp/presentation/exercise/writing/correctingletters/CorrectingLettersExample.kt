/*
 * Immutable data for one letter-correcting exercise: its words, a text object id, and a function
 * that transforms each displayed letter.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters

data class CorrectingLettersExample(val exampleWords: List<CorrectingLettersWord>, val textObjectId: Long, val letterTransformationMethod: (String) -> String) {
}
