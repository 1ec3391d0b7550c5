/*
 * Pairs a sentence string with a source string in one immutable value.
 */
package cz.zentelin.androidapp.domain.exercise.reading

data class SentenceWithSource(val sentence: String, val source: String)
