/*
 * Drives a step exercise over a stream of text objects, cutting each one into syllables or letters
 * and walking a queue of phases built per task. Each slice gets four phases in order: play the
 * word and ask for it to be repeated, show an ordinal instruction, show the text with that slice
 * missing, then add it to the history and continue at once. `onNewTask` must build the shared
 * iterator before `nextPhase` reads it. Phases 1–3 end without advancing, so the next step waits
 * for another `nextPhase` call.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class GradualSkippingPresenter @Inject
constructor(private val getTextStreamUseCase: GetTextStreamUseCase,
            getGlobalSettings: GetGlobalSettingsUseCase,
            playerRepository: PlayerRepository) : StepExercisePresenter<TextObject, GradualSkippingView>(getGlobalSettings, playerRepository) {

    // Holds the current task's remaining phases; reading it before the first `onNewTask` throws
    // `UninitializedPropertyAccessException`.
    private lateinit var taskPhaseIter: Iterator<ExercisePhase>

    override fun onNewTask(textObject: TextObject) {
        Utils.notNull(view, "View == null")
        onView {
            showHintSummary(exerciseSettings.label_words_to_check() ?: "")
            showContinueBtn()
        }

        var numberOfSlices = getNumberOfSlices(textObject)

        val phaseList = ArrayList<ExercisePhase>()
        // "first_last" queues only the first and last slices. With 3 slices that means slice 0,
        // then slice 2.
        val isFirstLast = "first_last" == exerciseSettings.mode()
        if (isFirstLast) {
            addFourPhases(phaseList, 0, textObject)
            // Turns the slice count into the last slice index.
            numberOfSlices--
            addFourPhases(phaseList, numberOfSlices, textObject)
        } else if ("stepwise" == exerciseSettings.mode()) {
            for (i in 0 until numberOfSlices) {
                addFourPhases(phaseList, i, textObject)
            }
        } else {
            // Any mode other than "first_last" or "stepwise" stops task setup here.
            throw IllegalStateException("Unsupported mode: " + exerciseSettings.mode())
        }
        taskPhaseIter = phaseList.iterator()

        onView {
            clearHistory()
        }
        nextPhase()

    }

    // Appends phases numbered 1 to 4 for slice `i`, in order, because `nextPhase` relies on this
    // sequence.
    private fun addFourPhases(list: MutableList<ExercisePhase>, i: Int, textObject: TextObject) {
        var phaseId = 1
        while (phaseId <= 4) {
            list.add(ExercisePhase(phaseId, i, textObject))
            phaseId++
        }
    }

    // Counts syllables, or the letters in the first entry of `characters()`. It falls back to 2
    // when that entry or the whole list is null.
    private fun getNumberOfSlices(textObject: TextObject): Int {
        val numberOfSlices: Int
        if ("syllable" == exerciseSettings.item_type()) {
            numberOfSlices = TextObjectUtils.splitWordToSyllables(textObject).size
        } else if ("letter" == exerciseSettings.item_type()) {
            val chars = textObject.characters()
            if (chars != null) {
                val firstOrEmptyList = chars[0]
                numberOfSlices = firstOrEmptyList?.size ?: 2
            } else {
                numberOfSlices = 2
            }

        } else {
            throw IllegalStateException("Not supported mode and item_type combination: item_type: "
                    + exerciseSettings.item_type() + " mode: " + exerciseSettings.mode())
        }
        return numberOfSlices
    }

    internal fun nextPhase() {
        Utils.notNull(view, "view == null")
        // Once the queue is used up, the presenter moves on to the next task instead of showing a
        // phase.
        if (!taskPhaseIter.hasNext()) {
            nextTask()
            return
        }
        val phase = taskPhaseIter.next()
        when (phase.phaseNum) {
            1 -> onView {
                showHintMessage(exerciseSettings.instruction_repeat_word()
                        ?: "")
                playAudio(phase.textObject.id())
                // Lets the view replay the same word's audio on demand.
                setAudioAction(Action0 { onView { playAudio(phase.textObject.id()) } })
            }
            2 -> {

                // The last slice maps to -1, which selects ordinal entry 0. With 3 slices, slice 2
                // gives entry 0 and slice 0 gives entry 1.
                val i = if (getNumberOfSlices(phase.textObject) != phase.sliceIndex + 1) phase.sliceIndex else -1
                onView {
                    showHintMessage(
                            exerciseSettings.instruction_template() ?: "",
                            textOrdinal(i))
                }

            }
            3 -> onView { showDisappearingText(phase.textObject, phase.sliceIndex) }
            else -> {
                onView {
                    addToHistory(phase.textObject, phase.sliceIndex)
                    hideDisappearingText()
                }

                // Phase 4 needs no user step, so recursion starts the next slice's phase 1 or the
                // next task right away.
                nextPhase()
            }
        }
    }

    override fun onEnd() {
        Utils.notNull(view, "view == null")
        onView { showPartialResult(-1) }
    }

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return object : Action1<Observer<List<TextObject>>> {
            override fun call(observer: Observer<List<TextObject>>) {
                getTextStreamUseCase.getTextList(exerciseData.data(), exerciseData.settings().count(), false, observer)
            }
        }
    }

    private fun textOrdinal(ordinal: Int): String {
        // Reads the comma-separated ordinals at position ordinal+1. A null setting gives "", and a
        // list shorter than ordinal+2 makes `get` throw.
        return exerciseSettings.ordinals()?.split(",")?.get(ordinal + 1) ?: ""
    }

    // One queued step: the phase number (1–4), which slice it hides, and the word it belongs to.
    data class ExercisePhase(val phaseNum: Int, val sliceIndex: Int, val textObject: TextObject)

}
