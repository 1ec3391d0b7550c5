/*
 * Marks a placeholder slot, whose variants are the first substitution's correct text objects.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.adjectives

import cz.zentelin.androidapp.data.model.TextObject

data class GuessWord(val variants: List<TextObject>) : UsingAdjectivesTaskWord()
