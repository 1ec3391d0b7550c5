/*
 * Drives an auditory differentiation exercise. It loads tasks through the use case, then shows
 * each task with the letter picker hidden and plays its two words. After playback it offers a
 * continue button, and continuing reveals the picker with a different hint. A guess counts as
 * correct only when every chosen option is correct. The stored current task and the audio-playing
 * flag are shared by new-task handling, replay and the playback chain.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation

import android.media.MediaPlayer
import android.os.Handler
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1
import javax.inject.Inject

class AuditoryDifferentiationPresenter @Inject constructor(

        private val getAuditoryDifferentiation: GetAuditoryDifferentiationUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository

) : StepExercisePresenter<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask, AuditoryDifferentiationView>(getGlobalSettings, playerRepository) {

    /**
     * Current task, read by the playback chain; while it is null, playAudio does nothing and no
     * completion callback runs.
     */
    private var showedTask: GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask? = null
    /**
     * True from the start of a playback chain until the second word finishes; it makes replay
     * requests skip starting a second chain.
     */
    private var audioIsPlaying = false

    override fun getTaskStreamSource(): Action1<Observer<List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask>>> {
        return object : Action1<Observer<List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask>>> {
            override fun call(observer: Observer<List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask>>) {
                // Passes the exercise data, the requested task count and the allowed letter
                // groups, and the observer receives the task list; the !! throws if the settings
                // hold no letter groups.
                getAuditoryDifferentiation.getTaskList(
                        exerciseData.data(),
                        exerciseData.settings().count(),
                        exerciseSettings.available_letter_groups()!!,
                        observer
                )
            }
        }
    }

    override fun onNewTask(textObject: GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTask) {
        Utils.notNull(view, "view == null")
        showedTask = textObject
        onView { view: AuditoryDifferentiationView ->
            view.showTask(textObject)
            view.setTextPickerVisibility(false)
            exerciseSettings.instruction_repeat_words()?.let { view.setHintText(it) }
        }

        // Set before playback so a replay request during the two words is ignored; the completion
        // block clears it and shows the continue button only after both words have played.
        audioIsPlaying = true
        playAudio {
            mapToView(object : Action1<AuditoryDifferentiationView> {
                override fun call(view: AuditoryDifferentiationView) {
                    view.showContinueBtn()
                }
            })
            setContinueBtnTextContinue()
            audioIsPlaying = false
        }
    }


    /**
     * Replay entry point: starts a two-word playback only when none is running, and when done only
     * clears the flag, leaving the continue button alone.
     */
    internal fun playAudio() {
        if (!audioIsPlaying) {
            audioIsPlaying = true
            playAudio {
                audioIsPlaying = false
            }
        }
    }

    // Plays the first word, waits a second, then plays the second word
    private fun playAudio(afterAudioAction: (MediaPlayer) -> Unit) {
        showedTask?.let { word ->
            onView { view: AuditoryDifferentiationView ->
                view.playAudio(word.firstWord.id(), MediaPlayer.OnCompletionListener {
                    // Waits 1000 ms after the first word ends; the no-argument Handler posts to
                    // the looper of the thread that runs the completion callback.
                    Handler().postDelayed({
                        onView { view: AuditoryDifferentiationView ->
                            view.playAudio(word.secondWord.id(), MediaPlayer.OnCompletionListener { mp -> afterAudioAction(mp) })
                        }
                    }, 1000)
                })
            }
        }
    }

    /**
     * Switches from listening to answering: hides the continue button, shows the letter picker and
     * sets the unordered-instruction hint when one is configured.
     */
    fun onContinue() {
        onView { view: AuditoryDifferentiationView ->
            view.hideContinueBtn()
            view.setTextPickerVisibility(true)
            exerciseSettings.instruction_unordered()?.let { view.setHintText(it) }
        }
    }

    internal fun guessComplete(guessedLetters: List<GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTaskOption>) {
        // An empty list also counts as correct, since all returns true when there are no elements.
        val result = guessedLetters.all(GetAuditoryDifferentiationUseCase.AuditoryDifferentiationTaskOption::isCorrect)

        if (result) {
            addCorrectAction()
            showPraiseMessage()

            onView { view: AuditoryDifferentiationView ->
                view.showGuessResult(true)
            }

            // The next task is requested through afterMomentState, so the positive result is shown
            // first.
            afterMomentState(object : Action0 {
                override fun call() {
                    nextTask()
                }
            })

        } else {
            addIncorrectAction()
            showFailMessage()

            onView { view: AuditoryDifferentiationView ->
                view.showGuessResult(false)
            }

            // On failure the same task stays, and only the result indicator is cleared so the user
            // can guess again.
            afterMomentState(object : Action0 {
                override fun call() {
                    onView { view: AuditoryDifferentiationView ->
                        view.hideResult()
                    }
                }
            })
        }
    }

}
