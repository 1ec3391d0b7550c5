/*
 * Runs one word at a time through a stepped syllable exercise. Words arrive as TextObjects from
 * the stream source. Each call to nextClick moves phaseNum forward: syllable count, then an
 * optional per-syllable length check, then a summary, then the next task. The view callbacks store
 * the learner's answers and show the continue button. The evaluation steps check those answers
 * against shownText.syllables(). A wrong count restarts the same word, while a wrong length
 * pattern stays in phase 2 for another try.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import javax.inject.Inject
import rx.Observer
import rx.functions.Action1

class WordAnalysisPresenter @Inject
internal constructor(private val getTextStreamUseCase: GetTextStreamUseCase, getGlobalSettingsUseCase: GetGlobalSettingsUseCase, playerRepository: PlayerRepository) :
        StepExercisePresenter<TextObject, WordAnalysisView>(getGlobalSettingsUseCase, playerRepository) {

    private lateinit var shownText: TextObject
    // 0 = task shown, 1 = syllable count, 2 = syllable lengths, 3 = summary
    private var phaseNum: Int = 0
    private var selectedSyllableCount: Int = 0
    // Stays null until the first length answer arrives; evalSecondPhase dereferences it with !!.
    private var syllablesLengths:MutableList<Boolean>? = null

    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        // The fetch runs only when the returned action is invoked with an observer.
        return Action1 { observer -> getTextStreamUseCase.getTextList(exerciseData.data(), exerciseData.settings().count(), false, observer, 9) }
    }

    override fun onNewTask(textObject: TextObject) {
        with(exerciseSettings) {
            onView { view ->
                view.showInstructions(instruction_syllable_count() ?: "", instruction_syllable_lengths() ?: "", instruction_result() ?: "")
            }
        }
        Utils.notNull(view, "View == null")

        this.shownText = textObject
        // Resetting to 0 also lets evalFirstPhase restart the same word by calling onNewTask
        // again.
        this.phaseNum = 0

        onView { view -> view.showExercise(textObject, exerciseSettings.enable_images()) }

        // Without images, phase 1 starts at once. With images, phaseNum stays 0, so the next
        // nextClick calls setupFirstPhase.
        if(!exerciseSettings.enable_images()) {
            onView { v -> v.playAudio(textObject.id()) }
            setupFirstPhase()
        } else {
            onView { it.showContinueBtn() }
        }
    }

    private fun setupFirstPhase() {
        onView { it.showSyllablesCountChoices(); it.hideContinueBtn() }
        // Audio plays here only in image mode, because in the other mode onNewTask has already
        // played it.
        if(exerciseSettings.enable_images()) {
            onView { v -> v.playAudio(shownText.id()) }
        }
        phaseNum = 1
    }

    private fun setupSecondPhase() {
        onView { it.showSyllablesLengthChoices(); it.hideContinueBtn() }
        phaseNum = 2
    }

    private fun setupThirdPhase() {
        onView { it.showSummary(); it.showContinueBtn() }
        phaseNum = 3
    }

    internal fun syllableCountSelected(selectedSyllableCount: Int){
        this.selectedSyllableCount = selectedSyllableCount
        // Continue appears only once an answer is stored, so nextClick evaluates a real selection.
        mapToView { it.showContinueBtn() }
    }

    internal fun syllableLengthsSelected(syllablesLengths: MutableList<Boolean>){
        this.syllablesLengths = syllablesLengths
        mapToView { it.showContinueBtn() }
    }

    internal fun nextClick() {

        when(phaseNum) {
            0 -> setupFirstPhase()
            1 -> evalFirstPhase()
            2 -> evalSecondPhase()
            else -> nextTask()
        }
    }

    private fun evalFirstPhase() {
        // For example, choosing 3 for a three-syllable word passes; enable_lengths then chooses
        // the length phase or the summary.
        if(this.selectedSyllableCount == shownText.syllables()!!.size) {
            onView { it.showSyllableCountSelectedAnswerResult(true) }
            showPraiseMessage()
            addCorrectAction()
            afterMomentState {
                if(exerciseSettings.enable_lengths()) {
                    setupSecondPhase()
                } else {
                    setupThirdPhase()
                }
            }
        } else {
            onView { it.showSyllableCountSelectedAnswerResult(false) }
            showFailMessage()
            addIncorrectAction()
            afterMomentState { onNewTask(shownText) }
        }
    }

    private fun evalSecondPhase() {
        var correctness : MutableList<Boolean> = mutableListOf()
        var correctOverall = true
        // Index i of syllablesLengths pairs with syllable i, where true means long. For example,
        // syllables long, short with the answer [true, true] gives [true, false] and fails
        // overall.
        for(i in shownText.syllables()!!.indices){
            val actualSyllableIsLong = shownText.syllables()!![i].isLong()
            val syllableIsCorrect = actualSyllableIsLong == syllablesLengths!![i]
            correctness.add(syllableIsCorrect)
            if( ! syllableIsCorrect )
                correctOverall = false
        }
        onView { it.showSyllableLenSelectedAnswerResult(correctness) }
        if( correctOverall ){
            showPraiseMessage()
            addCorrectAction()
            afterMomentState { setupThirdPhase() }
        }
        else{
            showFailMessage()
            addIncorrectAction()
            // phaseNum stays 2, so the next selection followed by continue re-evaluates phase 2.
            onView { it.hideContinueBtn() }
            afterMomentState { onView { it.removeWrongAnswerVisuals() } }
        }
    }

}
