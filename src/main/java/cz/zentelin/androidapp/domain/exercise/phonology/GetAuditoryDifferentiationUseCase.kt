package cz.zentelin.androidapp.domain.exercise.phonology

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils

import java.util.regex.Pattern

import rx.Observable
import rx.Observer

class GetAuditoryDifferentiationUseCase {

    data class AuditoryDifferentiationTask(
            val firstWord: TextObject,
            val secondWord: TextObject,
            val options: List<AuditoryDifferentiationTaskOption>
    )

    data class AuditoryDifferentiationTaskOption(
            val text: String,
            val isCorrect: Boolean
    )

    /**
     * Builds [count] tasks from text objects that have exactly two child words.
     * The annotations of the two words are the letters the options are matched against.
     */
    fun getTaskList(exerciseData: List<TextObject>,
                    count: Int,
                    optionsString: String,
                    observer: Observer<List<AuditoryDifferentiationTask>>) {

        Utils.notNull(exerciseData, "exerciseData == null")

        /**
         * An empty list, repeated, would never emit anything, so it is rejected here.
         */
        if (exerciseData.isEmpty()) {
            throw IllegalArgumentException("data.size() == 0")
        }

        /**
         * repeat() cycles the list, shuffled once, so count may exceed its size and items recur in
         * the same order. limit(count) ends the stream; without an object with exactly two
         * children the list is passed once, giving an empty result.
         */
        Observable
                .from(exerciseData.shuffled())
                .repeat(if (exerciseData.any { it.childObjects()?.size == 2 }) Long.MAX_VALUE else 1L)
                .filter { textObject -> textObject.childObjects()!!.size == 2 }
                .map { textObject ->  createTask(textObject, optionsString) }
                .limit(count)
                .toList()
                .subscribe(observer)
    }

    private fun createTask(textObject: TextObject, optionsString: String): AuditoryDifferentiationTask {
        val firstWord = textObject.childObjects()!![0]
        val secondWord = textObject.childObjects()!![1]

        val firstLetter = firstWord.annotation()!!
        val secondLetter = secondWord.annotation()!!

        val options = getOptions(firstLetter, secondLetter, optionsString)

        TextObjectUtils.addTextObjectIdsToDownload(listOf(firstWord.id(), secondWord.id()))
        TextObjectUtils.addTextObjectIdsToSend(listOf(firstWord.id(), secondWord.id()))

        return AuditoryDifferentiationTask(firstWord, secondWord, options)
    }

    private fun getOptions(firstLetter: String, secondLetter: String, optionsString: String): List<AuditoryDifferentiationTaskOption> {

        // Parts are split at ';' or ','. "s/z;c,d" gives "s/z", "c" and "d".
        val pattern = Pattern.compile("[;,]")
        val parts = optionsString.split(pattern)

        // A part counts here when it merely contains either letter. Single options are marked
        // correct later only on exact match after splitting by "/". With letters "s" and "z", the
        // part "s/z/c" gives s and z correct and c incorrect.
        val correctParts = parts.filter { text -> text.contains(firstLetter) || text.contains(secondLetter) }
        val incorrectParts = parts.minus(correctParts)

        val correctOptions = toOptions(correctParts, firstLetter, secondLetter)

        return if (correctOptions.size >= 6) {
            // have enough options, we do not need incorrect parts
            correctOptions.shuffled()
        } else {
            // The shortfall is counted in options after "/" splitting, not in parts. Five correct
            // options take one incorrect. More than six correct options are all kept.
            val additionalIncorrectOptions = toOptions(incorrectParts, firstLetter, secondLetter)
                    .take(6 - correctOptions.size)

            (correctOptions + additionalIncorrectOptions).shuffled()
        }
    }

    private fun toOptions(parts: List<String>,
                          firstLetter: String,
                          secondLetter: String): List<AuditoryDifferentiationTaskOption> {

        return parts
                .map { text -> text.split("/") }
                .flatten()
                .map { text -> AuditoryDifferentiationTaskOption(text, text == firstLetter || text == secondLetter) }
    }
}
