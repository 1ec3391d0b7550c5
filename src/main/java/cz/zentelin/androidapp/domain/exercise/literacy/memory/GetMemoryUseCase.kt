/*
 * Builds one memory task from a list of article text objects. The input is shuffled and passed
 * through clearDataFromDangerous with isSafe as the check, and one remaining article is picked at
 * random. toTask turns that article into its id grid plus exactly count shuffled questions. The
 * result reaches the observer as a one-element list. While it runs, the article id is queued for
 * sending, and the article and every grid id are queued for download.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.memory

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.isUniform
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

class GetMemoryUseCase {
    fun getTask(exerciseData: List<TextObject>, count: Int, observer: Observer<List<MemoryTask>>) {
        Utils.notNull(exerciseData, "exerciseData == null")
        // An empty input fails with IllegalArgumentException before any shuffling or filtering.
        require(exerciseData.isNotEmpty()) { "data.size() == 0" }
        val cleanedData = TextObjectUtils.clearDataFromDangerous(Utils.shuffle(exerciseData), { isSafe(articleTextObject = it, count = count) })
        require(cleanedData.isNotEmpty()) { "There is no safe data for exercise creation" }

        // The require above guarantees index 0 exists.
        Observable.just(cleanedData.shuffled()[0])
            .map {
                toTask(articleTextObject = it, count = count)
            }
            .toList()
            .subscribe(observer)
    }

    private fun toTask(articleTextObject: TextObject, count: Int): MemoryTask {
        TextObjectUtils.addTextObjectIdToDownload(articleTextObject.id())
        TextObjectUtils.addTextObjectIdToSend(articleTextObject.id())

        // isSafe already demanded a non-null list with at least count questions, so the result
        // always has exactly count items: 7 questions with count 5 gives 5.
        val randomQuestions = articleTextObject.questions()!!
            .shuffled()
            .let {
                if (it.size > count) it.subList(0, count) else it
            }
        val gridObjectIds = articleTextObject.net()!!
        TextObjectUtils.addTextObjectIdsToDownload(gridObjectIds.flatten())
        return MemoryTask(gridObjectIds, randomQuestions)
    }

    private fun isSafe(articleTextObject: TextObject, count: Int): Boolean {
        val questions = articleTextObject.questions()
        val gridObjectIds = articleTextObject.net()

        // The grid must have 2 or 3 rows and pass isUniform. Articles that fail are never picked.
        return questions != null && questions.size >= count
                && gridObjectIds != null && (gridObjectIds.size == 2 || gridObjectIds.size == 3)
                && gridObjectIds.isUniform()
    }
}
