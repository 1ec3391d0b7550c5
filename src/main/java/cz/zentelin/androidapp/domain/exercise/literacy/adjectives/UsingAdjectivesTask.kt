/*
 * Pairs a task's ordered word list with the text object's optional annotation.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.adjectives

data class UsingAdjectivesTask(
        val taskText: List<UsingAdjectivesTaskWord>,
        val annotation: String?)
