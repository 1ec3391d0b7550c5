/*
 * Presenter for a step exercise in which a text is played aloud and the user rebuilds it by
 * picking letters from a shuffled selection. The base presenter pulls texts through
 * getTaskStreamSource and hands each one to onNewTask, which builds an Exercise, hides the picker,
 * starts playback and shows the picker again once the sound ends. guessComplete checks the picked
 * letters against the shown text and then either moves on or clears the result for another try.
 * currentShownExercise and audioSub are shared by these steps, so playback and checking need a
 * task to have been shown first.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis

import android.media.MediaPlayer
import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.common.utils.getRandomCharacters
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func2

class FillingLettersFromSelectionPresenter @Inject constructor(
        private val getTextStreamUseCase: GetTextStreamUseCase,
        getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository
) : StepExercisePresenter<TextObject, FillingLettersFromSelectionView>(getGlobalSettingsUseCase, playerRepository) {
    /**
     * Set by onNewTask; later calls dereference it with !!.
     */
    private var currentShownExercise: Exercise? = null
    /**
     * Kept so a new letter playback or onDetach can cancel the previous one.
     */
    private var audioSub: Subscription? = null
    var contentType: Int = 0

    data class Exercise(
            val textObject: TextObject,
            val answerOptions: List<String>
    )

    override fun onDetach() {
        /**
         * Cancels pending letter emissions before the view goes away.
         */
        audioSub?.unsubscribe()
        super.onDetach()
    }

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return Action1<Observer<List<TextObject>>> {
            getTextStreamUseCase.getTextList(exerciseData.data(), exerciseData.settings().count(), false, it)
        }
    }

    override fun onNewTask(textObject: TextObject) {
        currentShownExercise = createExercise(textObject)
        onView {
            // The picker stays hidden until playback completes; the callback below shows it again.
            it.setTextPickerVisibility(false)
            playAudio {
                onView {
                    it.setTextPickerVisibility(true)
                }
            }
            it.showExercise(currentShownExercise, exerciseSettings.enable_images())
        }
    }

    private fun createExercise(textObject: TextObject): Exercise {
        // Five distractor characters are mixed with every character of the text, so a four-letter
        // text gives nine shuffled options.
        val randomCharacters = exerciseSettings.characters()!!.getRandomCharacters(5, listOf())
        val answerOptions =
                (randomCharacters + textObject.characters()!!.flatten())
                        .map {
                            it.text()
                        }
                        .shuffled()

        return Exercise(textObject, answerOptions)
    }

    internal fun guessComplete(guessedLetters: List<String>) {
        // Correct letters come from all character groups flattened in order and are compared by
        // position, ignoring case.
        val correctLetters = currentShownExercise!!.textObject.characters()!!.flatten().map { it.text() }
        var allCorrect = true
        guessedLetters.forEachIndexed { index, s ->
            if (s.toLowerCase() != correctLetters[index].toLowerCase()) {
                allCorrect = false
            }
        }

        if (allCorrect) {
            onView {
                it.showGuessResult(true)
            }
            showPraiseMessage()
            addCorrectAction()
            // On success the next task loads after a short pause.
            afterMomentState { nextTask() }
        } else {
            onView {
                it.showGuessResult(false)
            }
            showFailMessage()
            addIncorrectAction()
            // On failure only the result is cleared, so the same exercise stays on screen for a
            // retry.
            afterMomentState { mapToView { it.hideResult() } }
        }
    }

    @JvmOverloads
    fun playAudio(afterSound: Action0 = Action0 { }) {
        // Acoustical synthesis plays the letters one by one, anything else plays the whole text
        if (contentType == FillingLettersFromSelectionFragment.CONTENT_ACOUSTICAL_SYNTHESIS) {
            playLettersAudio(afterSound)
        } else {
            onView {
                it.playAudio(currentShownExercise!!.textObject.id(), MediaPlayer.OnCompletionListener {
                    afterSound.call()
                })
            }
        }
    }

    private fun playLettersAudio(afterSound: Action0) {
        // Only the first character group is spelled out.
        val letters = currentShownExercise!!.textObject.characters()!![0]
        audioSub?.unsubscribe()
        // zip pairs each letter with one interval tick, so letters sound at 500, 1650 and 2800 ms
        // for a three-letter group. It completes once the letters run out, which fires afterSound.
        audioSub = Observable
                .zip(Observable.interval(500, 1150, TimeUnit.MILLISECONDS), Observable.from(letters),
                        Func2<Long, TextCharacter, TextCharacter> { _, character -> character })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onView { view ->
                        view.playAudio(it.id())
                    }
                }, { Utils.logThrowable(it) }, {
                    afterSound.call()
                })
    }
}
