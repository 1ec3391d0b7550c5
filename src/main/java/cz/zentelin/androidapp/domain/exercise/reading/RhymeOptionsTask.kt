/*
 * Holds the guessed word and its candidate answers, each flagged correct or not.
 */
package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject

data class RhymeOptionsTask (val guessedWord: TextObject, val possibleAnswers: List<RhymeAnswer>)
