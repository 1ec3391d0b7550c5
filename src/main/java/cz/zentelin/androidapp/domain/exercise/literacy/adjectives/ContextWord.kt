/*
 * Holds one non-placeholder token of a task sentence, shown unchanged to the user.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.adjectives

data class ContextWord(val text: String) : UsingAdjectivesTaskWord()
