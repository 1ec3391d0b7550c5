/*
 * Sealed base shared by ContextWord plain tokens and GuessWord placeholder slots.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.adjectives

sealed class UsingAdjectivesTaskWord
