/*
 * Screen operations the tuple-sorting presenter calls: show a page or a hint, mark each row's
 * correctness, and clear those marks.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface TupleSortingView : ExerciseView {

    fun showTaskPage(taskModel: TupleSortingViewModel)

    fun showHintMsg(msg: String)

    fun showEvaluation(correctnessStatuses: List<Boolean>)

    fun clearEvaluation()
}
