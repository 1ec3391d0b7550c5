/*
 * Runs the rhyme exercise: it supplies the task stream and keeps the current task and the player's
 * selected answer. Each new task is stored and shown. The guessed word is played and the
 * instruction for the rhyming or non-rhyming mode is shown. selectedChoice must follow onNewTask,
 * because it searches the current task's answers. confirmChoice grades whatever selectedChoice
 * last stored.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes

import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase
import cz.zentelin.androidapp.domain.exercise.reading.RhymeAnswer
import cz.zentelin.androidapp.domain.exercise.reading.RhymeOptionsTask
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class RhymesPresenter @Inject constructor(
        private val getRhymeTaskStream: GetRhymeTaskStreamUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : StepExercisePresenter<RhymeOptionsTask, RhymesView>(getGlobalSettings, playerRepository) {

    private var currentRhymeTask : RhymeOptionsTask? = null
    private var selectedAnswer: RhymeAnswer? = null

    /**
     * The task stream is loaded from the exercise data and the count setting. A flag is true only
     * when the mode string equals "rhyming", and the observer receives the task list.
     */
    override fun getTaskStreamSource() =
            Action1<Observer<List<RhymeOptionsTask>>> {
                getRhymeTaskStream.getTextList(
                        exerciseData.data(),
                        exerciseData.settings().count(),
                        exerciseData.settings().mode() == "rhyming",
                        it
                )
            }

    override fun onNewTask(rhymeTask: RhymeOptionsTask) {
        currentRhymeTask = rhymeTask

        // The lambda reads currentRhymeTask when it runs, not when it is created.
        onView { view -> view.showExercise(currentRhymeTask!!) }
        onView { view -> view.hideContinueBtn() }
        val guessedWord = rhymeTask.guessedWord
        onView { view -> view.playAudio(guessedWord.id()) }

        val isRhyming = exerciseData.settings().mode() == "rhyming"
        // Copied into a local, so the hint lambda captures the settings as they are now.
        val exerciseSettings = exerciseSettings
        onView { view -> view.showHintMessage(if (isRhyming) exerciseSettings.instruction_rhyming() else exerciseSettings.instruction_non_rhyming()) }

    }

    fun selectedChoice(selectedText: String) {
        // The old selection is cleared before the search. If several answers share the same text,
        // the last one wins. If none matches, the !! below throws.
        selectedAnswer = null
        for (answer in currentRhymeTask!!.possibleAnswers) {
            if (answer.textObject.text() == selectedText) {
                selectedAnswer = answer
            }
        }
        Utils.notNull(selectedAnswer, "selectedAnswer == null")

        val selectedTextObjectId = selectedAnswer!!.textObject.id()
        onView { view -> view.playAudio(selectedTextObjectId) }
        onView { view -> view.showContinueBtn() }
    }


    fun confirmChoice() {
        // A null selection fails this check and goes to the else branch. A correct answer is
        // praised, marked and counted, then the next task starts after a moment. A wrong answer is
        // marked and counted, and the same task stays, so the player can choose again.
        if (selectedAnswer?.isCorrect == true) {
            showPraiseMessage()
            onView { view -> view.setOptionState(selectedAnswer!!.textObject, true) }
            addCorrectAction()
            afterMomentState(Action0 { this.nextTask() })

        } else {
            showFailMessage()
            onView { view -> view.setOptionState(selectedAnswer!!.textObject, false) }
            addIncorrectAction()
        }
    }

}
