/*
 * Screen operations the dictation presenter calls to show a task, its instruction text and the
 * solution hint.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.dictation

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface DictationView : ExerciseView {

    fun showExercise(currentTask: TextObject)

    fun showAboutText(aboutText: String)

    fun hideHintSolution()

    fun showHintSolution(text: String)

}
