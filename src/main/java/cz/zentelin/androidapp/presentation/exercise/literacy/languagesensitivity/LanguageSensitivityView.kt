/*
 * Defines the screen operations the presenter calls to show a task's words, its option sets,
 * grading results, annotation and hint.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityOptionSet
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityTaskWord
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface LanguageSensitivityView : ExerciseView {

    fun showExercise(taskWordList: List<SensitivityTaskWord>)

    /**
     * guessWordIndex is the option set's position in the task's list, passed as the presenter's
     * currentOptionSetIndex.
     */
    fun showOptionSet(optionSet: SensitivityOptionSet, guessWordIndex: Int)

    /**
     * Called after a correct answer, with the index of the set just solved.
     */
    fun showSolution(guessWordIndex: Int)

    fun setOptionState(selectedTextObject: TextObject, isCorrect: Boolean)

    fun showAnnotation(annotationText: String)

    fun hideAnnotation()

    fun showHintMessage(msg: String)
}
