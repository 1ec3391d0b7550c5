/*
 * Screen contract the auditory differentiation presenter drives: show a task, toggle the letter
 * picker, show or clear a guess result, and set the hint.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation

import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface AuditoryDifferentiationView : ExerciseView {
    fun showTask(task : GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask)
    fun setTextPickerVisibility(isVisible : Boolean)

    fun showGuessResult(isCorrect : Boolean)
    fun hideResult()

    fun setHintText(hintText: String)
}
