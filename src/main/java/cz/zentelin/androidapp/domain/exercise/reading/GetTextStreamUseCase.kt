package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

class GetTextStreamUseCase {

    /**
     * Transforms input data list into stream which behavior is determined by groupsOnly:
     *
     * If false exercise will behave as usual.
     *
     * If true the stream is built from child objects: for each input object
     * with at least 2 child objects, 2 random child objects are selected and passed into stream.
     *
     * @param exerciseData list of TextObjects
     * @param count number of text objects taken from the stream
     * @param groupsOnly if true, pairs of child objects are used instead of the input objects
     * @param observer observer
     * @param maxNumberSyllables if not 0, only text objects with at most this number of syllables are kept
     */
    fun getTextList(exerciseData: List<TextObject>, count: Int, groupsOnly: Boolean, observer: Observer<List<TextObject>>, maxNumberSyllables: Int = 0) {
        Utils.notNull(exerciseData, "exerciseData == null")
        // An empty list is rejected because repeating an empty source would keep resubscribing
        // without emitting anything, so limit(count) would never complete.
        if (exerciseData.isEmpty()) {
            throw IllegalArgumentException("data.size() == 0")
        }

        val list = Utils.shuffle(exerciseData)
        // The list is shuffled once and repeat() cycles that same order, so count may exceed the
        // list size: with A, B, C and count 7 the stream is A B C A B C A.
        // In groupsOnly mode with no object having at least 2 child objects the list is not
        // repeated, so the stream completes with an empty result.
        val stream = if (groupsOnly && list.none { (it.childObjects()?.size ?: 0) >= 2 })
            Observable.from(list)
        else
            Observable.from(list).repeat()

        val preparedStream = if (groupsOnly) {
            stream
                .map { it.childObjects() }
                .filter { it!!.size >= 2 }
                .map { Utils.shuffle(it) }
                .map { it!!.subList(0, 2) }
                .doOnNext { textObjects ->
                    val textObjectIds = textObjects.map { it.id() }
                    // Each chosen pair and the characters of its objects are registered as soon as
                    // the pair is emitted, before the count limit is applied.
                    TextObjectUtils.addTextObjectIdsToDownload(textObjectIds + getCharacterIds(textObjects))
                    val textObjectIdsToSend = textObjects.map { it.id() }
                    TextObjectUtils.addTextObjectIdsToSend(textObjectIdsToSend)
                }
                // flat arrays to single
                .flatMap { Observable.from(it) }
        } else {
            stream
        }

        // In groupsOnly mode the limit counts children, not parents: count 5 yields two whole
        // pairs and the first child of a third.
        preparedStream
                .limit(count)
                .toList()
                .map { all ->
                    if (maxNumberSyllables != 0)
                        // An object without syllables counts as 100, so it is kept only when
                        // maxNumberSyllables is at least 100. Filtering runs after the limit, so
                        // fewer than count objects may come out.
                        all.filter { it.syllables()?.size ?: 100 <= maxNumberSyllables }
                    else
                        all
                }
                .doOnNext { textObjects ->
                    val textObjectIds = textObjects.map { it.id() }
                    TextObjectUtils.addTextObjectIdsToDownload(textObjectIds + getCharacterIds(textObjects))
                    val textObjectIdsToSend = textObjects.map { it.id() }
                    TextObjectUtils.addTextObjectIdsToSend(textObjectIdsToSend)
                }
                .subscribe(observer)
    }

    /**
     * Collects character ids without duplicates, in first-seen order. Objects with no characters
     * add nothing.
     */
    private fun getCharacterIds(textObjects: List<TextObject>): Set<Long> {
        val characterIds = LinkedHashSet<Long>()
        textObjects.forEach {
            it.characters()?.flatten()?.map { characterIds.add(it.id()) }
        }
        return characterIds
    }
}
