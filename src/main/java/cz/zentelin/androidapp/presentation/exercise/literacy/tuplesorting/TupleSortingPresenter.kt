/*
 * Runs the tuple-sorting exercise on top of StepExercisePresenter. It asks GetTupleSortingUseCase
 * for task pages with two or three columns, depending on contentType. Each page becomes a
 * TupleSortingViewModel with reordered columns, and the rows the view sends back to evaluate are
 * judged against currentTask. contentType must be set before the task stream runs, and onNewTask
 * must run before evaluate. In pair mode a wrong answer lets the user retry; in triplet mode each
 * correct row raises progress, and the next task waits until every row is correct.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

import android.util.Log

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.rotateSideways
import cz.zentelin.androidapp.domain.common.shiftBy
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.TupleSortingTaskPage
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class TupleSortingPresenter @Inject constructor(
        private val getTupleSortingUseCase: GetTupleSortingUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : StepExercisePresenter<TupleSortingTaskPage, TupleSortingView>(getGlobalSettings, playerRepository) {

    // PAIRS: two text columns, otherwise three columns (sound, image, text)
    var contentType: Int = TupleSortingFragment.PAIRS

    /**
     * The use case receives the exercise data, the configured count, the observer that gets the
     * pages, and the column count; contentType is read when this action runs, not when the
     * presenter is built.
     */
    override fun getTaskStreamSource() = Action1<Observer<List<TupleSortingTaskPage>>> { observer ->
        getTupleSortingUseCase.getTaskList(exerciseData.data(),
                exerciseData.settings().count(), observer, getColumnCount())
    }

    private fun getColumnCount(): Int =
            if (contentType == TupleSortingFragment.PAIRS) 2 else 3

    override fun onTaskListLoaded(taskList: List<TupleSortingTaskPage>) {
        super.onTaskListLoaded(taskList)

        // A null instruction becomes an empty string, so null, empty or blank text shows no hint.
        with (exerciseSettings.instruction() ?: "") {
            if (isNotBlank()) {
                view?.showHintMsg(this)
            }
        }
    }

    override fun onNewTask(task: TupleSortingTaskPage) {
        currentTask = task
        val taskViewModel = createTaskViewModel(currentTask)
        view?.showTaskPage(taskViewModel)

        showContinueBtnIfNeeded()
    }

    /**
     * Only in pair mode, and only with a view attached, is the button labelled for evaluation and
     * shown.
     */
    private fun showContinueBtnIfNeeded() {
        if (contentType == TupleSortingFragment.PAIRS) {
            view?.let {
                setContinueBtnTextEvaluate()
                it.showContinueBtn()
            }
        }
    }

    /**
     * Set by onNewTask and read by evaluate, so calling evaluate first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentTask: TupleSortingTaskPage

    /**
     * Running count of correct rows in triplet mode; it feeds the progress percentage.
     */
    private var totalFinishedTasks = 0

    private fun createTaskViewModel(currentTask: TupleSortingTaskPage): TupleSortingViewModel {
        // The tuples are rotated sideways, and each resulting column is shifted by its index, the
        // first by zero. They are rotated back, the rows are put in random order by shuffled, and
        // they are rotated once more; the outer list is then zipped with column types.
        val shuffledShifted = currentTask.tuples
                .rotateSideways()
                .mapIndexed { idx, column ->
                    column.shiftBy(idx)
                }
                .rotateSideways()
                .shuffled()
                .rotateSideways()

        // Two outer entries get two TEXT types; any other size gets SOUND, IMG, TEXT, and zip
        // stops at the shorter list, so extra columns would be dropped.
        val defaultTypes = if (shuffledShifted.size == 2) listOf(ColumnItemType.TEXT, ColumnItemType.TEXT)
                else listOf(ColumnItemType.SOUND, ColumnItemType.IMG, ColumnItemType.TEXT)

        val sortableColumns = shuffledShifted
                .zip(defaultTypes) { column, type -> SortableColumn(column, type) }

        return TupleSortingViewModel(sortableColumns)
    }

    fun evaluate(tuples: List<List<TextObject>>) {

        // One flag per row, true when currentTask.areAllNeighbours accepts that row.
        val rowCorrectnessStatuses = tuples.map { row ->
            currentTask.areAllNeighbours(row)
        }

        when (contentType) {
            TupleSortingFragment.TRIPLETS -> {
                // every correct row adds to the progress; the next task comes once all rows are correct
                if (rowCorrectnessStatuses.any { it }) {
                    // Reached only when at least one row is correct; with none, nothing happens:
                    // no message, no progress, no next task.
                    view?.let { taskView ->
                        taskView.hideContinueBtn()
                        taskView.showEvaluation(rowCorrectnessStatuses)
                        showPraiseMessage()
                        addCorrectAction()
                        totalFinishedTasks += rowCorrectnessStatuses.count { it }
                        // Integer percentage. With 4 tasks and 7 correct rows so far: 7 * 100 / (4
                        // * 5) = 700 / 20 = 35.
                        taskView.showProgress(
                                totalFinishedTasks * 100 / (taskList.size * 5)
                        )
                        Log.i("TOTAL", "totalFinishedTasks " + totalFinishedTasks)

                        if (rowCorrectnessStatuses.all { it }) {
                            afterMomentState {
                                nextTask()
                            }
                        }
                    }
                }
            }

            TupleSortingFragment.PAIRS -> {
                view?.let { taskView ->
                    taskView.hideContinueBtn()
                    taskView.showEvaluation(rowCorrectnessStatuses)

                    // Pair mode is all or nothing: any wrong row counts as a failed attempt.
                    if (rowCorrectnessStatuses.all { it }) {
                        showPraiseMessage()
                        addCorrectAction()
                        afterMomentState {
                            nextTask()
                        }
                    } else {
                        showFailMessage()
                        addIncorrectAction()
                        // After the delay the button returns and the marks are cleared, so the
                        // user can re-sort and evaluate again.
                        afterMomentState {
                            showContinueBtnIfNeeded()
                            taskView.clearEvaluation()
                        }
                    }
                }
            }
        }


    }
}
