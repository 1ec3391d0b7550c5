/*
 * Runs an exercise that asks for the first or last syllable or sound of words. getTaskStreamSource
 * feeds task lists from the use case to the base presenter. For each task handed to onNewTask, the
 * guessed words are played two seconds apart and the options are shown with a hint chosen by mode.
 * selectedChoice stores the tapped option, plays it and reveals the continue button. confirmChoice
 * then compares ids and scores the answer. currentTask and selectedTextObject are shared between
 * these calls, so onNewTask must run before selectedChoice, and selectedChoice before
 * confirmChoice.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.OptionsTask
import cz.zentelin.androidapp.domain.exercise.reading.GetDeterminingFirstLastStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1

class DeterminingFirstLastPresenter @Inject constructor(
    private val getFirstLastStream: GetDeterminingFirstLastStreamUseCase,
    getGlobalSettings: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) : StepExercisePresenter<OptionsTask, DeterminingFirstLastView>(getGlobalSettings, playerRepository) {

    private var currentTask: OptionsTask? = null
    private var selectedTextObject: TextObject? = null
    private var audioSub: Subscription? = null

    /**
     * Each flag comes from comparing a settings string with a fixed value, so any other value,
     * including null, passes false.
     */
    override fun getTaskStreamSource(): Action1<Observer<List<OptionsTask>>> {
        return Action1<Observer<List<OptionsTask>>> { observer ->
            getFirstLastStream.getTextList(
                exerciseData.data(),
                exerciseData.settings().count(),
                exerciseSettings.mode() == "common",
                "syllable" == exerciseSettings.item_type(),
                exerciseSettings.firstLast() == "first",
                observer
            )
        }
    }

    /**
     * Stops the timed word playback so no more playAudio calls reach the view after it detaches.
     */
    override fun onDetach() {
        if (audioSub != null) {
            audioSub!!.unsubscribe()
        }
        super.onDetach()
    }

    override fun onNewTask(task: OptionsTask) {
        this.currentTask = task
        val guessed = task.guessed

        playWords(guessed)

        onView({ view ->
            view.hideContinueBtn()
            view.showExercise(task)
        })

        val exerciseSettings = this.exerciseSettings
        val isFirst = exerciseSettings.firstLast() == "first"

        // The hint depends on the mode and on first versus last; a missing instruction is shown as
        // an empty string.
        if (exerciseSettings.mode() == "common") {
            onView({ view ->
                view.showHintMessage(
                    (if (isFirst)
                        exerciseSettings.instruction_common_first()
                    else
                        exerciseSettings.instruction_common_last())
                        ?: ""
                )
            })
        } else {
            onView({ view ->
                view.showHintMessage(
                    (if (isFirst)
                        exerciseSettings.instruction_match_first()
                    else
                        exerciseSettings.instruction_match_last())
                        ?: ""
                )
            })
        }
    }

    fun selectedChoice(selectedText: String) {
        selectedTextObject = null
        // A match is found by text. If several options share the text, the last one wins; if none
        // match, the value stays null.
        for (option in currentTask!!.options) {
            if (option.text() == selectedText) {
                selectedTextObject = option
            }
        }

        Utils.notNull(selectedTextObject, "selectedTextObject == null")

        val id = selectedTextObject!!.id()
        onView({ view ->
            view.playAudio(id)
            view.showContinueBtn()
        })
    }

    // Plays the words one after another, one every two seconds
    internal fun playWords(textObjectList: List<TextObject>) {

        // zip pairs each timer tick with the next word, so three words play at 0, 2 and 4 seconds,
        // and the stream completes when the list runs out.
        audioSub = Observable.zip(
            Observable.interval(0, 2, TimeUnit.SECONDS),
            Observable.from(textObjectList),
            { _, textObject -> textObject })
            .subscribe({ word -> onView({ view -> view.playAudio(word.id()) }) },
                { e -> Utils.logThrowable(e) })
    }

    internal fun confirmChoice() {
        val isFirst = exerciseSettings.firstLast() == "first"
        val isCommon = exerciseSettings.mode() == "common"
        val isSyllable = "syllable" == exerciseSettings.item_type()

        val guessedSyllableId: Long
        val selectedSyllableId: Long

        // In common mode the id of the first or last part of the guessed word is compared with the
        // chosen option's own id. Otherwise the guessed word's id is compared with the part id
        // taken from the chosen option.
        if (isCommon) {
            guessedSyllableId = GetDeterminingFirstLastStreamUseCase.getFilterParameterId(
                currentTask!!.guessed[0],
                isSyllable,
                isFirst
            )
            selectedSyllableId = selectedTextObject!!.id()
        } else {
            guessedSyllableId = currentTask!!.guessed[0].id()
            selectedSyllableId = GetDeterminingFirstLastStreamUseCase.getFilterParameterId(
                selectedTextObject,
                isSyllable,
                isFirst
            )
        }

        // Scoring happens only when an option was chosen.
        if (selectedTextObject != null) {
            if (guessedSyllableId == selectedSyllableId) {
                showPraiseMessage()
                val finalSelected = selectedTextObject!!
                onView({ view -> view.setOptionState(finalSelected, true) })
                addCorrectAction()
                // Only a correct answer moves on to the next task; a wrong one leaves the task
                // open for another try.
                afterMomentState(Action0 { nextTask() })
            } else {
                showFailMessage()
                val finalSelected = selectedTextObject!!
                onView({ view -> view.setOptionState(finalSelected, false) })
                addIncorrectAction()
            }
        }
    }
}
