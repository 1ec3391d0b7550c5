/*
 * Builds a list of language-sensitivity tasks from text objects and delivers it to an RxJava
 * Observer. getTaskList shuffles the input, keeps only objects that isSafe accepts, then cycles
 * them with repeat and turns each one into a task through createTask until count tasks are
 * collected. Each createTask call also registers the object's id and all of its option ids with
 * TextObjectUtils.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity

import cz.zentelin.androidapp.data.model.Substitution
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.literacy.LITERACY_PLACEHOLDER
import cz.zentelin.androidapp.domain.exercise.literacy.splitTextToWords
import rx.Observable
import rx.Observer

class GetLanguageSensitivityUseCase {

    fun getTaskList(exerciseData: List<TextObject>, count: Int, observer: Observer<List<SensitivityTask>>) {
        Utils.notNull(exerciseData, "exerciseData == null")
        // Empty input throws at once, but input with no usable object is reported through
        // observer.onError instead.
        if (exerciseData.isEmpty())
            throw IllegalArgumentException("data.size() == 0")

        val safeData = TextObjectUtils.clearDataFromDangerous(Utils.shuffle(exerciseData), { isSafe(it) })
        if (safeData.none()) {
            observer.onError(IllegalArgumentException("no usable data"))
            return
        }
        // Because repeat cycles the safe list, count can exceed its size: with two safe objects A
        // and B and a count of 5, the tasks come from A, B, A, B, A. limit ends the otherwise
        // endless stream.
        Observable.from(safeData)
                .repeat()
                .map { data -> createTask(data) }
                .limit(count)
                .toList()
                .subscribe(observer)
    }

    private fun createTask(textObject: TextObject): SensitivityTask {
        TextObjectUtils.addTextObjectIdToDownload(textObject.id())
        TextObjectUtils.addTextObjectIdToSend(textObject.id())

        // These !! cannot fail here, because isSafe has already rejected null text and null
        // substitutions.
        val text = textObject.text()!!
        val subs= textObject.substitutions()!!
        val taskText = taskTextToTaskWords(text, subs)
        val sets = subs
                .map { sub ->
                    val correct = sub.correct()[0]
                    // Shuffling picks two random distractors, and isSafe guarantees there are at
                    // least two.
                    val incorrect = sub.incorrect().shuffled()

                    SensitivityOptionSet(correct, incorrect[0], incorrect[1])
                }

        @Suppress("UsePropertyAccessSyntax")
        TextObjectUtils.addTextObjectIdsToDownload((textObject.substitutions()?.flatMap { it.correct() }?.map { (it.id()) }))
        @Suppress("UsePropertyAccessSyntax")
        TextObjectUtils.addTextObjectIdsToDownload((textObject.substitutions()?.flatMap { it.incorrect() }?.map { (it.id()) }))

        return SensitivityTask(taskText, sets, textObject.annotation())
    }

    // Usable only if every placeholder has a substitution with one correct and at least two incorrect options
    private fun isSafe(to: TextObject): Boolean {
        val subs = to.substitutions() ?: return false
        val text = to.text() ?: return false

        // There must be exactly one substitution per placeholder, because taskTextToTaskWords uses
        // them one by one in order.
        if (splitTextToWords(text).count { LITERACY_PLACEHOLDER.matches(it) } != subs.size)
            return false

        // A text with no placeholder leaves no word to guess, which SensitivityTask also rejects.
        return subs.isNotEmpty()
                && subs.none { it.correct().isEmpty() }
                && subs.none { it.incorrect().size < 2 }
    }

    private fun taskTextToTaskWords(text: String, subs: List<Substitution>): List<SensitivityTaskWord> {
        val words = splitTextToWords(text)
        // The iterator advances only on placeholder words, so substitutions pair with placeholders
        // by position.
        val subIterator = subs.iterator()

        // Each placeholder is replaced by the correct option of the next substitution
        return words.map {
            if (LITERACY_PLACEHOLDER.matches(it)) {
                SensitivityTaskWord(subIterator.next().correct()[0].text()!!, true)
            } else {
                SensitivityTaskWord(it, false)
            }
        }
    }
}
