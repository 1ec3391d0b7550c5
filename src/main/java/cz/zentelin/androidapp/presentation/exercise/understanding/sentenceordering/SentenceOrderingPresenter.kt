/*
 * Runs a two-step sentence-ordering exercise. The loaded sentences are first shown in their
 * correct order. The first continue shuffles them and turns dragging on, and every later continue
 * checks the user's order against the stored one. isShuffled picks the step in onContinue, and
 * showedSentences keeps the correct order for the check. Each load resets the score to 100, each
 * wrong check takes 10 from it, and the score is reported only once the order is correct.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering

import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetSentenceOrderingUseCase
import cz.zentelin.androidapp.domain.exercise.reading.SentenceWithSource
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter

import javax.inject.Inject

import rx.Observer
import rx.functions.Action1

class SentenceOrderingPresenter @Inject constructor(
        getGlobalSettings: GetGlobalSettingsUseCase,
        private val sentenceOrderingUseCase: GetSentenceOrderingUseCase,
        playerRepository: PlayerRepository
) : ExercisePresenter<SentenceWithSource, SentenceOrderingView>(getGlobalSettings, playerRepository) {

    /**
     * Example: two wrong checks followed by a correct one report 80.
     */
    private var score = 0

    // Sentence(s) which are shown (before and after they are shuffled they are the same)
    private var showedSentences: List<String>? = null
    /**
     * Holds the source of the last loaded pair and is shown as the author text in both steps.
     */
    private var source: String = ""

    /**
     * False while the correct order is on screen and true once shuffle has run.
     */
    private var isShuffled:Boolean = false

    override fun getTaskStreamSource(): Action1<Observer<List<SentenceWithSource>>> {
        // The base presenter subscribes through this action, and the use case sends the sentences
        // for exerciseData's data to the given observer.
        return Action1<Observer<List<SentenceWithSource>>> { observer ->
            sentenceOrderingUseCase.getSentences(exerciseData.data(), observer)
        }
    }

    override fun onTaskListLoaded(sentencesWithSources: List<SentenceWithSource>) {
        Utils.notNull(view, "view == null")

        val sentences = mutableListOf<String>()
        // Each pair's source overwrites the previous one, so for (A, x), (B, y) the author text is
        // y; an empty list keeps the earlier source.
        for ((sentence, source) in sentencesWithSources) {
            sentences.add(sentence)
            this.source = source
        }
        this.showedSentences = sentences
        this.score = 100
        this.isShuffled = false

        onView {
            showAboutText(exerciseSettings.instruction_first_step())
            showExercise(showedSentences!!, source)
            showContinueBtn()
            // Dragging stays off in the first step, so the correct order on screen cannot be
            // changed before the shuffle.
            setDragEnabled(false)

        }

        setContinueBtnTextShuffle()

        isShuffled = false
    }

    //region Helpers
    private fun onGuess(guessedOrder:List<String>){
        Utils.notNull(view, "View == null")


        var isCorrectPlace:Boolean
        val isCorrectPlaceList = ArrayList<Boolean>(guessedOrder.size)
        // At the end we have to know if whole sentence is correctly ordered or not.
        var isCorrectOrder = true

        for ((index, sentence) in guessedOrder.withIndex()) {
            // Compares strings position by position, so guessed [A, C, B] against stored [A, B, C]
            // gives [true, false, false] and a wrong order.
            isCorrectPlace = (sentence == showedSentences!![index])
            isCorrectPlaceList.add(isCorrectPlace)
            if (!isCorrectPlace) {
                isCorrectOrder = false
            }
        }

        if (isCorrectOrder) {
            showPraiseMessage()
            onView { showGuessResults(isCorrectPlaceList) }
            // The score goes to the view only here, after the delay and once the whole order is
            // right.
            afterMomentState({ onView { showPartialResult(score) } })

        } else {
            showFailMessage()
            // Dragging is off while the marks show. When the delayed block runs, the marks are
            // cleared and dragging is turned on, so the user retries from the order they left.
            score -= 10
            onView {
                showGuessResults(isCorrectPlaceList)
                setDragEnabled(false) }
            afterMomentState({
                onView {
                    showClearResults()
                    setDragEnabled(true) }
            }, 3)
        }
    }

    private fun shuffle() {
        Utils.notNull(view, "View == null")

        // Set first, so the next continue goes to onGuess.
        isShuffled = true

        val shuffledSentences = shuffleSentences()

        onView {
            showExercise(shuffledSentences, source)
            showContinueBtn()
            showAboutText(exerciseSettings.instruction_second_step())
            setDragEnabled(true)
        }

        setContinueBtnTextEvaluate()
    }

    private fun shuffleSentences(): List<String> {
        // Works on a copy, so showedSentences keeps the correct order for onGuess.
        val shuffledSentences = ArrayList<String>(showedSentences!!)
        // Each sentence from the end is swapped with a random one placed before it.
        var index: Int
        var save: String
        var last = shuffledSentences.size
        // The loop runs size minus one times: for 3 sentences it swaps position 2 with randInt(0,
        // 1) and then position 1 with randInt(0, 0). Lists of 0 or 1 come back unchanged.
        while (last > 1) {
            last--
            index = Utils.randInt(0, last - 1)
            save = shuffledSentences[last]
            shuffledSentences[last] = shuffledSentences[index]
            shuffledSentences[index] = save
        }
        return shuffledSentences
    }
    //endregion

    //region Callbacks
    fun onContinue(sentences: List<String>) {
        // The list is only checked after a shuffle; before that, this call shuffles.
        if(isShuffled){
            onGuess(sentences)
        } else {
            shuffle()
        }
    }
    //endregion
}
