/*
 * Runs an exercise where the user types an adjective for a gap and the answer is checked. Tasks
 * arrive through the use case. Each task passed to onNewTask becomes currentTask and resets the
 * failure counter. submitAnswer compares the typed text with the variants of the task's first
 * GuessWord. onNewTask must run before submitAnswer, because currentTask is lateinit.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GuessWord
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.UsingAdjectivesTask
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action1

class UsingAdjectivesPresenter @Inject constructor(
        private val getUsingAdjectivesUseCase: GetUsingAdjectivesUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : StepExercisePresenter<UsingAdjectivesTask, UsingAdjectivesView>(getGlobalSettings, playerRepository) {

    private lateinit var currentTask: UsingAdjectivesTask
    private var numberOfFailedTries = 0

    /**
     * The use case gets the exercise data, the configured task count and the subscriber that
     * should receive the task list.
     */
    override fun getTaskStreamSource(): Action1<Observer<List<UsingAdjectivesTask>>> =
            Action1<Observer<List<UsingAdjectivesTask>>> { subscriber ->
                getUsingAdjectivesUseCase.getTaskList(
                        exerciseData.data(), exerciseData.settings().count(), subscriber)
            }

    override fun onTaskListLoaded(taskList: List<UsingAdjectivesTask>) {
        super.onTaskListLoaded(taskList)
        // The hint is shown only when the settings give an instruction, and a null instruction
        // shows nothing.
        exerciseData.settings().instruction()?.let { hint ->
            onView { showHintMessage(hint) }
        }
    }

    override fun onNewTask(task: UsingAdjectivesTask) {
        currentTask = task
        numberOfFailedTries = 0

        onView {
            showContinueBtn()
            showExercise(task)
            setContinueBtnTextEvaluate()
        }
    }

    fun submitAnswer(answerText: String) {
        // first() throws if the task text holds no GuessWord, and variants whose text() is null
        // are dropped.
        val validAnswers = currentTask.taskText.filterIsInstance<GuessWord>().first().variants
                .mapNotNull { it.text() }
        val correctContentCheck = validAnswers
                .any { isTheSame(it, answerText) }

        onView {
            hideContinueBtn()

            // A correct answer goes on to the next task, and a wrong one brings back the continue
            // button so the user can retry.
            if (correctContentCheck) {
                showPraiseMessage()
                addCorrectAction()
                afterMomentState {
                    nextTask()
                }

            } else {
                showFailMessage()
                addIncorrectAction()
                afterMomentState {
                    showContinueBtn()
                }

                // The counter only resets in onNewTask, so every miss from the second one on shows
                // the solution again.
                numberOfFailedTries++

                // After the second failed attempt the correct answer is revealed
                if (numberOfFailedTries >= 2) {
                    showSolution(validAnswers.first())
                }
            }
        }
    }

    /**
     * Surrounding whitespace and letter case are ignored, so " Red" matches "red".
     */
    private fun isTheSame(option: String, answerText: String) =
            option.trim().toLowerCase() == answerText.trim().toLowerCase()
}
