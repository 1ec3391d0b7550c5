/*
 * One task word, built by the presenter from one inner character list.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters

import cz.zentelin.androidapp.data.model.TextCharacter

data class CorrectingLettersWord(
        val letters: List<TextCharacter>
)
