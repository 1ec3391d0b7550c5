/*
 * Runs a language-sensitivity exercise where each task holds one or more option sets answered in
 * turn. Tasks come from getTaskStreamSource, built from the exercise data and the configured
 * count. onNewTask shows a task and resets the option-set position, selectedChoice records a pick,
 * and confirmChoice grades it against that set's correct option. Since currentTask and
 * selectedTextObject are lateinit, confirmChoice needs onNewTask and then selectedChoice to have
 * run first.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.SensitivityTask
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class LanguageSensitivityPresenter @Inject constructor(
    private val getLanguageSensitivity: GetLanguageSensitivityUseCase,
    getGlobalSettings: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) :
    StepExercisePresenter<SensitivityTask, LanguageSensitivityView>(getGlobalSettings, playerRepository) {

    private lateinit var currentTask: SensitivityTask
    /**
     * Index into currentTask.optionSets; reset to 0 for each task and advanced only after a
     * correct answer.
     */
    private var currentOptionSetIndex = 0
    private lateinit var selectedTextObject: TextObject

    override fun getTaskStreamSource(): Action1<Observer<List<SensitivityTask>>> = Action1 { observer ->
            getLanguageSensitivity.getTaskList(
                exerciseData.data(),
                exerciseData.settings().count(),
                observer
            )
        }

    override fun onTaskListLoaded(taskList: List<SensitivityTask>) {
        super.onTaskListLoaded(taskList)
        // The instruction may be null, in which case no hint is shown.
        exerciseData.settings().instruction()?.let {
            onView { view -> view.showHintMessage(it) }
        }
    }

    override fun onNewTask(task: SensitivityTask) {
        currentTask = task
        currentOptionSetIndex = 0

        onView { view ->
            view.hideContinueBtn()
            view.showExercise(task.taskText)
            // Each task needs at least one option set, because index 0 is read here.
            view.showOptionSet(task.optionSets[currentOptionSetIndex], currentOptionSetIndex)

            // isNullOrBlank also treats a whitespace-only annotation as absent.
            if (task.annotation.isNullOrBlank()) view.hideAnnotation() else view.showAnnotation(task.annotation)
        }
    }

    fun selectedChoice(selectedText: TextObject) {
        selectedTextObject = selectedText

        onView { view ->
            if (view.audioExists(selectedText.id()))
                view.playAudio(selectedTextObject.id())

            view.showContinueBtn()
        }
    }

    fun confirmChoice() {
        onView { view ->

            // Check the answer
            if (selectedTextObject.id() == currentTask.optionSets[currentOptionSetIndex].correct.id()) {

                view.hideContinueBtn()
                showPraiseMessage()
                view.setOptionState(selectedTextObject, true)
                view.showSolution(currentOptionSetIndex)
                addCorrectAction()

                // Is this the last option set for this task?
                if (currentTask.optionSets.size - 1 == currentOptionSetIndex) {
                    afterMomentState(Action0 { nextTask() })
                } else {
                    // The index is raised before the delayed action, so the lambda displays the
                    // next set.
                    currentOptionSetIndex += 1
                    afterMomentState(Action0 {
                        view.showOptionSet(
                            currentTask.optionSets[currentOptionSetIndex],
                            currentOptionSetIndex
                        )
                    })
                }

            } else {
                // Wrong answer
                showFailMessage()
                // A wrong answer keeps the same option set, and the continue button stays hidden
                // until another option is selected.
                view.setOptionState(selectedTextObject, false)
                view.hideContinueBtn()
                addIncorrectAction()
            }
        }
    }
}
