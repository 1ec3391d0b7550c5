/*
 * Spells each text object out letter by letter, with each letter's audio clip finishing before the
 * next letter appears. getTaskStreamSource supplies the text objects the base step presenter works
 * through, and onNewTask starts each one on its first character list. displayLetter walks that
 * list through audio completion callbacks and then offers the continue button. isRunning makes
 * next() ignore clicks mid-word, and soundManuallyPlayed records whether read_click has already
 * replayed the word.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic

import android.media.MediaPlayer

import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.tail
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class GeneticReadingPresenter @Inject constructor(private val getTextStreamUseCase: GetTextStreamUseCase, getGlobalSettingsUseCase: GetGlobalSettingsUseCase, playerRepository: PlayerRepository) : StepExercisePresenter<TextObject, GeneticReadingView>(getGlobalSettingsUseCase, playerRepository) {

    private lateinit var currentTextObject: TextObject
    private var isRunning: Boolean = false
    private var soundManuallyPlayed: Boolean = false

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        // Passes the exercise data and the configured count to the use case, which delivers the
        // list to the observer.
        return Action1 { observer -> getTextStreamUseCase.getTextList(exerciseData.data(), exerciseData.settings().count(), false, observer) }
    }

    override fun onNewTask(textObject: TextObject) {
        // At index 0 the same call goes to afterMomentState with 1 instead of running now; any
        // other index starts the task at once.
        if (currentTaskIndex == 0) {
            afterMomentState(Action0 { onNewTask(textObject) }, 1)
        } else {
            currentTextObject = textObject
            isRunning = true
            soundManuallyPlayed = false
            onView { view -> view.hideContinueBtn() }

            // Only the first character list is shown; a missing or empty one skips straight to the
            // next task.
            val chars = currentTextObject.characters()?.firstOrNull()?.takeIf { it.isNotEmpty() }
            if (chars != null) {
                displayLetter(chars, true)
            } else {
                isRunning = false
                nextTask()
            }
        }
    }

    fun displayLetter(charsLeftToDisplay: List<TextCharacter>, isFirstLetter: Boolean) {
        // An empty list means the word is complete: without read_click the whole word's audio
        // plays automatically, and the continue button appears.
        if (charsLeftToDisplay.isEmpty()) {
            if (!exerciseSettings.read_click()) {
                onView { view -> view.playAudio(currentTextObject.id()) }
            }
            mapToView { view -> view.showContinueBtn() }
            setContinueBtnTextContinue()
            isRunning = false
        } else {
            val character = charsLeftToDisplay[0]
            onView { view ->
                view.showLetter(character.text(), isFirstLetter)
                // Show the next letter once this letter's sound has finished
                view.playAudio(character.id(), MediaPlayer.OnCompletionListener { displayLetter(charsLeftToDisplay.tail, false) })
            }
        }
    }

    fun next() {
        // Clicks are ignored while letters are still being shown.
        if (!isRunning) {
            // With read_click, the first click plays the whole word and the next one moves on
            if (!soundManuallyPlayed && exerciseSettings.read_click()) {
                onView { view -> view.playAudio(currentTextObject.id()) }
                soundManuallyPlayed = true
            } else {
                nextTask()
            }
        }
    }

    override fun onEnd() {
        onView { view -> view.showPartialResult(-1) }
    }

}
