/*
 * Walks through the loaded task list one task at a time, reporting progress as a percentage. After
 * the last task it shows the score kept by ActionsCounterHelper. Because nextTask increments
 * currentTaskIndex after using it, the index always points one past the task on screen. Subclasses
 * present each task in onNewTask and record outcomes through addCorrectAction and
 * addIncorrectAction.
 */
package cz.zentelin.androidapp.presentation.exercise.common

import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import rx.functions.Action0

abstract class StepExercisePresenter<E, V : ExerciseView>(
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : ExercisePresenter<E, V>(getGlobalSettings, playerRepository) {

    var currentTaskIndex = 0
        private set

    private val actionsCounterHelper = ActionsCounterHelper()

    /**
     * Integer percentage of tasks before the current index. For example, with 4 tasks and index 1
     * it gives 1*100/4 = 25. It is only read while index < size, so the list is never empty here.
     */
    private val currentProgress: Int
        get() = currentTaskIndex * 100 / taskList.size

    override fun onTaskListLoaded(taskList: List<@JvmSuppressWildcards E>) {
        currentTaskIndex = 0
        nextTask()
        setContinueBtnTextContinue()
    }

    fun nextTask() {
        if (currentTaskIndex < taskList.size) {
            onNewTask(taskList[currentTaskIndex])
            // Progress is read before the increment, so the first task shows 0%.
            onView { it.showProgress(currentProgress) }
        } else {
            onView {
                it.showProgress(100)
                it.hideContinueBtn()
            }
            // onEnd is deferred through afterMomentState rather than called directly, after the
            // view has already shown 100%.
            afterMomentState(Action0 { this.onEnd() }, 1)
        }
        // The index also grows in the end branch, so any further call lands in the end branch
        // again.
        currentTaskIndex++
    }

    protected open fun onEnd() {
        Utils.notNull(view, "View == null")
        val result = actionsCounterHelper.evaluateResultPercentage()
        onView { it.showPartialResult(result) }
    }

    protected abstract fun onNewTask(textObject: E)

    fun addCorrectAction(): Int {
        return actionsCounterHelper.addCorrectAction()
    }

    fun addIncorrectAction(): Int {
        return actionsCounterHelper.addIncorrectAction()
    }

}
