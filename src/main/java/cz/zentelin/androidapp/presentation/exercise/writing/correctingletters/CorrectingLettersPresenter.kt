/*
 * Runs a letter-correction exercise in which each task text is shown with its letters reduced to
 * basic form, and the user switches letters back to their diacritic forms. Tasks arrive from the
 * text stream use case. onNewTask stores the current task, plays its audio and sends words to the
 * view. onCheckResult compares the user's letters against that stored task, so it needs a prior
 * onNewTask. Each evaluated letter gets a radio state, and the exercise either moves on or records
 * a failure.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.DiacriticUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import javax.inject.Inject
import rx.Observer
import rx.functions.Action0
import rx.functions.Action1

class CorrectingLettersPresenter @Inject constructor(
    private val getTextStreamUseCase: GetTextStreamUseCase,
    getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository) : StepExercisePresenter<TextObject, CorrectingLettersView>(
        getGlobalSettingsUseCase,
        playerRepository
) {

    private var textObject: TextObject? = null

    /**
     * Read lazily on first use, and throws IllegalStateException if the setting is null or empty.
     * The first call to eraseDiacritic, switchDiacritic or isSwitchable therefore fails in that
     * case.
     */
    private val letterGroups: String by lazy {
        if (getExerciseSettings().available_letter_groups().isNullOrEmpty()) {
            throw IllegalStateException("No letter_groups present")
        }
        getExerciseSettings().available_letter_groups() ?: ""
    }

    /**
     * Passed as a function reference into CorrectingLettersExample, so the view decides which
     * letters to display in basic form.
     */
    fun eraseDiacritic(s: String) = DiacriticUtils.transformCharToBasicFormFromGroup(s, letterGroups)

    private fun switchDiacritic(s: String) = DiacriticUtils.switchCharFormFromGroup(s, letterGroups)

    /**
     * The count comes from the exercise settings, and results are pushed to the emitter rather
     * than returned.
     */
    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return Action1 { emitter ->
            val items = getExerciseData().data()
            getTextStreamUseCase.getTextList(items, getExerciseData().settings().count(), false, emitter)
        }
    }

    override fun onNewTask(task: TextObject) {
        // Kept for onCheckResult. Checking before any task has arrived throws a
        // NullPointerException.
        textObject = task

        Utils.notNull(view, "View == null")
        onView {
            it.playAudio(task.id())
            it.showContinueBtn()
            getExerciseSettings().instruction()?.let { i -> it.showAboutText(i) }
        }

        setContinueBtnTextEvaluate()

        // Each inner list of characters becomes one word, and characters() must not be null.
        val words = task.characters()!!.map { CorrectingLettersWord(it) }

        onView { it.showExercise(CorrectingLettersExample(words, task.id(), ::eraseDiacritic)) }
    }

    internal fun onChoiceSelected(contentText: String): String {
        return switchDiacritic(contentText)
    }

    internal fun onCheckResult(actualLetters: List<String>) {
        // Flattening joins all words into one letter sequence, so actualLetters must follow the
        // same order, including spaces.
        val originalLetters = textObject!!.characters()!!.flatten().map { it.text() }
        if (actualLetters.size != originalLetters.size) throw IllegalArgumentException("Cannot compare texts with different sizes ${actualLetters.size} and ${originalLetters.size}")

        var failed = false
        val resultStates = mutableListOf<Int>()
        for (i in 0 until actualLetters.size) {
            val actualLetter = actualLetters[i]
            val originalLetter = originalLetters[i]
            // Spaces add no state, so resultStates is shorter than the input. For example, "a b"
            // gives three letters but two states.
            if (originalLetter == " ") continue

            // Only letters with a diacritic counterpart are evaluated; all others count as passed
            if (isSwitchable(originalLetter)) {
                // Case is ignored, so "Č" matches "č".
                if (actualLetter.toLowerCase() == originalLetter.toLowerCase()) {
                    resultStates.add(ContentRadioView.RADIO_STATE_POSITIVE)
                } else if (actualLetter.toLowerCase() != originalLetter.toLowerCase()) {
                    failed = true
                    resultStates.add(ContentRadioView.RADIO_STATE_NEGATIVE)
                } else {
                    resultStates.add(ContentRadioView.RADIO_STATE_DEFAULT)
                }
            } else {
                resultStates.add(ContentRadioView.RADIO_STATE_DEFAULT)
            }
        }

        // A task passes only if no switchable letter differed. On a pass the next task starts
        // after a moment; on a failure the same task stays open.
        if (!failed) {
            showPraiseMessage()
            addCorrectAction()
            afterMomentState(Action0 { nextTask() })
            onView {
                it.hideContinueBtn()
            }
        } else {
            showFailMessage()
            addIncorrectAction()
        }

        onView {
            it.showResultStates(resultStates)
        }
    }

    private fun isSwitchable(letter: String): Boolean {
        // Groups are comma-separated, and the letter counts as switchable only if it has a
        // counterpart in one of them.
        return DiacriticUtils.hasCounterPart(letter, letterGroups.split(","))
    }
}
