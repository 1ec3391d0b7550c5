/*
 * Runs one memory task as a cycle of view states. A new task shows its grid, and the grid being
 * fully shown starts a countdown. When the countdown ends, the questions not yet answered
 * correctly are shown, and Continue leads to a self-evaluation that either moves to the next task
 * or shows the grid again. Every transition goes through render, which stores the state that
 * gridFullyShown and onContinue branch on, so those must not run before onNewTask has rendered a
 * task.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase
import cz.zentelin.androidapp.domain.exercise.literacy.memory.MemoryTask
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * Presenter class for [MemoryView]
 */
class MemoryPresenter @Inject constructor(private val getMemoryUseCase: GetMemoryUseCase, getGlobalSettings: GetGlobalSettingsUseCase, playerRepository: PlayerRepository) : StepExercisePresenter<MemoryTask, MemoryView>(getGlobalSettings, playerRepository) {

    companion object {
        /**
         * Seconds of memorizing; the timer emits values 0 through this number, so the view shows
         * 10 down to 0.
         */
        internal const val COUNTDOWN_TIME = 10
    }

    /**
     * Internal state of View
     */
    private lateinit var currentState: MemoryViewState

    /**
     * Currently selected task
     */
    private lateinit var currentTask: MemoryTask

    /**
     * [rx.Observable.interval] subscription for countdown
     */
    private var timerSub: Subscription? = null

    /**
     * Set of already correctly answered questions
     */
    private val correctlyAnsweredQuestions: MutableSet<ArticleQuestion> = mutableSetOf()


    override fun getTaskStreamSource() = Action1<Observer<List<MemoryTask>>> {
        getMemoryUseCase.getTask(exerciseData.data(), exerciseData.settings().count(), it)
    }

    override fun onNewTask(memoryTask: MemoryTask) {
        currentTask = memoryTask
        // Answers kept from a previous task would otherwise be subtracted from this task's
        // question list.
        correctlyAnsweredQuestions.clear()

        view?.let {
            render(it, GridMemorizing(gridObjects = currentTask.gridObjects))
        }

    }

    /**
     * Send signal to grid, that all images are loaded and is everything ready for show to user
     */
    fun gridFullyShown() {
        // Reacts only in GridMemorizing, so a repeated signal after the countdown has started does
        // not start a second timer.
        when(currentState) {
            is GridMemorizing -> view?.let {
                render(it, GridMemorizingCountdown(COUNTDOWN_TIME))
            }
            else -> {}
        }
    }

    /**
     * Start timer for memorizing grid with
     * @param totalSeconds Count of seconds for countdown.
     */
    private fun countDownTimer(totalSeconds: Int) {
        // interval emits 0, 1, 2 and so on, the first after one second; limit(totalSeconds + 1)
        // stops after the value totalSeconds, so 10 gives eleven ticks showing 10 down to 0, then
        // completion.
        timerSub = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .limit(totalSeconds + 1)
                .subscribe({
                    view?.showTimer(totalSeconds - it.toInt())
                }, {
                    // An error in the timer stream moves on to the questions, just as completion
                    // does.
                    view?.let { view ->
                        render(view, QuestionAnswering(questionList = currentTask.questions  - correctlyAnsweredQuestions))
                    }
                }, {
                    // Only questions not yet answered correctly are asked, so a second round after
                    // a failed review omits the ones already right.
                    view?.let { view ->
                        render(view, QuestionAnswering(questionList = currentTask.questions  - correctlyAnsweredQuestions))
                    }
                })
    }

    fun allQuestionsAnswered() {
        onView {
            showContinueBtn()
            setContinueBtnTextEvaluate()
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Stops the countdown so no further ticks or state changes follow detach.
        timerSub?.unsubscribe()
    }

    /**
     * Continue while answering opens the review; in a review, the stored result picks the next
     * step, and NOT_YET does nothing.
     */
    fun onContinue() {
        when(val state = currentState) {
            is QuestionAnswering -> view?.let {
                render(it, QuestionEvaluationReview(gridObjects = currentTask.gridObjects, evalResult = EvalResult.NOT_YET))
            }
            is QuestionEvaluationReview -> when(state.evalResult) {
                EvalResult.ALL_CORRECT -> nextTask()
                EvalResult.NO_ALL_CORRECT -> view?.let {
                    render(it, GridMemorizing(gridObjects = currentTask.gridObjects))
                }
                else -> {}
            }
            is GridMemorizing -> throw IllegalStateException("There shouldn't be option to continue when state is GridMemorizing")
            else -> {}
        }

    }

    fun onCorrectAnswer(articleQuestion: ArticleQuestion) {
        // A set, so a question answered correctly twice is stored once.
        correctlyAnsweredQuestions += articleQuestion

        addCorrectAction()
    }

    fun onWrongAnswer(articleQuestion: ArticleQuestion) {
        // Wrong answers are not recorded, so the question stays in the next round's list.
        addIncorrectAction()
    }

    /**
     * Render current state of view according to given argument
     * @param newState MVP View state to render
     */
    private fun render(view: MemoryView, newState: MemoryViewState) {
        //update inner state
        currentState = newState

        when(newState) {
            is GridMemorizing -> {
                view.hideQuestions()
                view.hideContinueBtn()
                getExerciseSettings().instruction()?.let { view.showHint(it)}
                view.showGrid(newState.gridObjects)
            }
            is GridMemorizingCountdown -> {
                // The grid stays shown; only the timer starts here, and its ticks and its end
                // drive the next render.
                countDownTimer(newState.countDownTime)
            }
            is QuestionAnswering -> {
                view.hideGrid()
                view.hideHint()
                view.hideTimer()
                view.hideContinueBtn()
                view.showQuestions(newState.questionList)
            }
            is QuestionEvaluationReview -> {
                val evalResult = view.showAnswerEvaluation()
                // Replaces the NOT_YET result stored above with the user's own verdict, which
                // onContinue later branches on.
                currentState = newState.copy(evalResult = if (evalResult) EvalResult.ALL_CORRECT else EvalResult.NO_ALL_CORRECT)
                setContinueBtnTextContinue()

                // On success, the grid and every question of the task, including ones answered
                // wrong, are shown again as a recap at full progress.
                if (evalResult) {
                    showPraiseMessage()
                    view.showGrid(newState.gridObjects)
                    view.showQuestionsRecap(currentTask.questions)
                    view.showProgress(100)
                } else {
                    showFailMessage()
                    //continue to GridMemorizing state again when continue button clicked
                }
            }
        }
    }


}
