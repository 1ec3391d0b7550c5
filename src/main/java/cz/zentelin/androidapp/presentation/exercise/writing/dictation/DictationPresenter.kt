/*
 * Checks dictation answers against TextObject tasks from GetTextStreamUseCase, which the base
 * StepExercisePresenter passes in one at a time through onNewTask. An answer is correct when it
 * equals the task text after both lose periods, question marks, exclamation marks and commas, are
 * trimmed and are lowercased. Wrong answers raise a per-task counter that reveals the solution at
 * the configured limit. A correct answer hides continue and schedules nextTask through
 * afterMomentState.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.dictation

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class DictationPresenter @Inject constructor(private val getTextStreamUseCase: GetTextStreamUseCase,
                                             getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
                                             playerRepository: PlayerRepository
) : StepExercisePresenter<TextObject, DictationView>(getGlobalSettingsUseCase, playerRepository) {

    /**
     * Set by onNewTask; textSubmitted and wrongAnswer read it with !!, so submitting before the
     * first task arrives throws.
     */
    private var currentTask: TextObject? = null
    /**
     * Reset to zero at the end of onNewTask, so the hint threshold counts wrong tries per task.
     */
    private var numberOfAttempts: Int = 0


    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return Action1 { observer ->
            getTextStreamUseCase.getTextList(
                    exerciseData.data(),
                    exerciseData.settings().count(),
                    false,
                    observer)
        }
    }

    override fun onNewTask(textObject: TextObject) {
        Utils.notNull(view, "getView() == null")

        currentTask = textObject
        onView { view ->
            view.showExercise(currentTask!!)
            view.showContinueBtn()
            view.showSkipButton()
            exerciseSettings.instruction()?.let {
                view.showAboutText(it)
            }
            view.playAudio(textObject.id())
            view.hideHintSolution()
        }
        setContinueBtnTextEvaluate()
        numberOfAttempts = 0
    }

    fun textSubmitted(text: String) {
        if (isCorrectText(text, currentTask!!.text())) {
            correctAnswer()
        } else {
            wrongAnswer()
        }
    }

    private fun isCorrectText(text1: String?, text2: String?): Boolean {
        // Example: "Hello, world!" and " hello world" both reduce to "hello world" and match.
        return clearText(text1).toLowerCase() == clearText(text2).toLowerCase()
    }

    // Removes punctuation and trims surrounding whitespace
    private fun clearText(text1: String?): String {
        val tempText1 = text1!!.replace(".", "")
                .replace("?", "")
                .replace("!", "")
                .replace(",", "")

        var startIndex = 0
        var endIndex = tempText1.length - 1

        var endIndexProcessing = false

        // First moves startIndex past characters at or below space, then moves endIndex back. For
        // "  ab " it ends with start 2 and end 3, giving "ab". An empty or all-blank string leaves
        // start past end and yields "".
        while (startIndex <= endIndex) {
            val index = if (!endIndexProcessing) startIndex else endIndex
            val match = tempText1[index] <= ' '

            if (!endIndexProcessing) {
                if (!match) endIndexProcessing = true else startIndex += 1
            } else {
                if (!match) break else endIndex -= 1
            }
        }

        return tempText1.subSequence(startIndex, endIndex + 1).toString()
    }

    private fun wrongAnswer() {
        numberOfAttempts++
        if (numberOfAttempts >= exerciseData.settings().attempts()) {
            onView { view ->
                view.showHintSolution(currentTask!!.text()!!)
            }

        }
        showFailMessage()

        addIncorrectAction()
    }

    private fun correctAnswer() {
        showPraiseMessage()
        mapToView {
            it.hideContinueBtn()
        }
        addCorrectAction()

        afterMomentState {
            nextTask()
        }
    }

}
