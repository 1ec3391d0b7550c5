package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

/**
 * This Use Case always takes the first word as the correct answer.
 */
class GetRhymeTaskStreamUseCase {

    fun getTextList(exerciseData: List<TextObject>, count: Int, isRhyming: Boolean, observer: Observer<List<RhymeOptionsTask>>) {

        Utils.notNull(exerciseData, "exerciseData == null")
        if (exerciseData.isEmpty()) throw IllegalArgumentException("data.size() == 0")

        val shuffledData = exerciseData.shuffled()

        // A group is the prompt word plus its answers: one answer when rhyming, otherwise two, for
        // three answers in all.
        val minimalRequiredGroupSize = if (isRhyming) 2 else 3
        val hasUsableGroup = shuffledData.any { (it.childObjects()?.size ?: 0) >= minimalRequiredGroupSize }

        // repeat() cycles the shuffled groups again, so count may exceed the number of groups;
        // limit(count) ends the stream.
        Observable.from(shuffledData)
                // Get concept list
                .map({ textObject -> textObject.childObjects() })
                // Remove concept list too small
                .filter({ conceptList -> conceptList!!.size >= minimalRequiredGroupSize })
                // shuffle the remaining lists
                .map({ conceptList -> conceptList!!.shuffled() })
                // Take the required number of items from the list
                .map({ conceptList -> ArrayList(conceptList.subList(0, minimalRequiredGroupSize)) })
                // endless stream while at least one group is large enough, otherwise a single pass
                .repeat(if (hasUsableGroup) Long.MAX_VALUE else 1L)
                // Stream of text tasks
                .map({ filteredList -> createRhymeTask(exerciseData, filteredList, isRhyming) })
                // Limit to desired count
                .limit(count)
                // and put into the list
                .toList()
                // Subscribe
                .subscribe(observer)
    }



    private fun createRhymeTask(exerciseData: List<TextObject>, group: List<TextObject>, isRhyming: Boolean): RhymeOptionsTask {
        // Add IDs to download
        TextObjectUtils.addTextObjectIdsToDownload(group.map({ concept -> concept.id() }))
        TextObjectUtils.addTextObjectIdsToDownload(group.flatMap { it.childObjects()!!.map({ word -> word.id() }) })

        // Add IDs to send
        TextObjectUtils.addTextObjectIdsToSend(group.map({ concept -> concept.id() }))
        TextObjectUtils.addTextObjectIdsToSend(group.flatMap { it.childObjects()!!.map({ word -> word.id() }) })

        // The first word is the prompt; the rest of the group are answers flagged with isRhyming.
        val conceptList = group.subList(1, group.size)


        val correctAnswer = group[0]

        val correctAnswers = conceptList.map { concept -> RhymeAnswer(concept, isRhyming) }


        // Pads to three answers with words, unique by text, that don't rhyme with the prompt and
        // carry the opposite flag; fewer if too few exist.
        val rhymeData = exerciseData.shuffled()
                .asSequence()
                .map { it.childObjects() }
                .filterNotNull()
                .map { it.shuffled() }
                .flatten()
                .filter { txtObj -> !TextObjectUtils.rhymes(correctAnswer, txtObj) }
                .distinctBy { it.text() }
                .take(3 - correctAnswers.size)
                .map { RhymeAnswer(it, !isRhyming) }
                .toList()
        // The padding answers are played when tapped, so their sounds are downloaded too.
        TextObjectUtils.addTextObjectIdsToDownload(rhymeData.map { it.textObject.id() })

        val outAnswers = correctAnswers + rhymeData

        return RhymeOptionsTask(correctAnswer, outAnswers.shuffled())
    }
}
