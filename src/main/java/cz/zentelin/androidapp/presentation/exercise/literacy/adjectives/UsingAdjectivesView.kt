/*
 * Display contract the adjectives presenter drives: an optional hint, the task itself, and the
 * correct answer after repeated misses.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives

import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.UsingAdjectivesTask
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface UsingAdjectivesView : ExerciseView {
    fun showHintMessage(msg: String)
    fun showExercise(task: UsingAdjectivesTask)
    fun showSolution(correctText: String)
}
