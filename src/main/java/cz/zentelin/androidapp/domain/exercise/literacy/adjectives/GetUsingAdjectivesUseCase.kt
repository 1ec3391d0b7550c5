package cz.zentelin.androidapp.domain.exercise.literacy.adjectives

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.literacy.LITERACY_PLACEHOLDER
import cz.zentelin.androidapp.domain.exercise.literacy.isolatePlaceholders
import cz.zentelin.androidapp.domain.exercise.literacy.splitTextToWords
import rx.Observable
import rx.Observer

/**
 * Class responsible for processing using adjectives tasks data and get tasks ready to be used by user interface.
 */
class GetUsingAdjectivesUseCase {

    /**
     * Transform task data into tasks, used by the exercise.
     * @param exerciseData Data describing the task.
     * @param count Total count of tasks, used in the exercise.
     * @param observer Observer, getting the tasks to be used.
     */
    fun getTaskList(
            exerciseData: List<TextObject>,
            count: Int,
            observer: Observer<List<UsingAdjectivesTask>>) {

        Utils.notNull(exerciseData, "exerciseData == null")

        // repeat() cycles through the filtered items so count may exceed them; with 3 items and
        // count 5, two items are reused.
        val safeData = TextObjectUtils.clearDataFromDangerous(Utils.shuffle(exerciseData),
                TextObjectUtils.IsSafe { isSafe(it) })
        Observable.from(safeData)
                .repeat(if (safeData.any()) Long.MAX_VALUE else 1L)
                .map { createTask(it) }
                .limit(count)
                .toList()
                .subscribe(observer)
    }

    private fun createTask(to: TextObject): UsingAdjectivesTask {
        TextObjectUtils.addTextObjectIdToDownload(to.id())
        TextObjectUtils.addTextObjectIdToSend(to.id())

        // isSafe filtered out items with null text, so !! holds here.
        val taskText = splitTextToWords(to.text()!!).map {
            when {
                LITERACY_PLACEHOLDER.matches(it) -> {
                    // Both correct and incorrect variants are queued for download.
                    TextObjectUtils.addTextObjectIdsToDownload(
                            to.substitutions()?.flatMap { it.correct() }?.map { it.id() })
                    TextObjectUtils.addTextObjectIdsToDownload(
                            to.substitutions()?.flatMap { it.incorrect() }?.map { it.id() })
                    // isSafe guarantees exactly one substitution, so every placeholder uses index
                    // 0.
                    GuessWord(to.substitutions()!![0]!!.correct())
                }
                else -> ContextWord(it)
            }
        }

        return UsingAdjectivesTask(taskText, to.annotation())
    }

    /**
     * Test, whether the given text object has exactly one substitution and a text containing a placeholder.
     */
    private fun isSafe(to: TextObject): Boolean {
        val substitutions = to.substitutions()
        val text = to.text()
        // isolatePlaceholders changes the text only when a placeholder is present.
        return substitutions != null && substitutions.size == 1 && text != null && isolatePlaceholders(text) != text
    }

}
