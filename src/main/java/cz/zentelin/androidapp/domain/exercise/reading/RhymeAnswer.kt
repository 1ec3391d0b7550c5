/*
 * Pairs a text object offered as an answer with a correctness flag.
 */
package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject

data class RhymeAnswer (val textObject: TextObject, val isCorrect: Boolean)
