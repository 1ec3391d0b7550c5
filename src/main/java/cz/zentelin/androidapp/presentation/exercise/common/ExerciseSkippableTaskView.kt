/*
 * Callback for views whose current exercise task the user can skip.
 */
package cz.zentelin.androidapp.presentation.exercise.common

interface ExerciseSkippableTaskView {
    fun onSkipClicked()
}
