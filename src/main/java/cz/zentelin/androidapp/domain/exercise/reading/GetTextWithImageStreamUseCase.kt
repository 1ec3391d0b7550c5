package cz.zentelin.androidapp.domain.exercise.reading

import android.content.Context
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

class GetTextWithImageStreamUseCase {

    /**
     * Transforms input data list into stream.
     *
     * @param context context
     * @param subjectId id of current subject
     * @param exerciseData list of TextObjects
     * @param count number of text objects taken from the stream
     * @param observer observer
     */
    fun getTextList(context: Context, subjectId: Long, exerciseData: List<TextObject>?, count: Int, observer: Observer<List<TextObject>>, withImages: Boolean) {
        // An empty list is rejected because repeating an empty source never emits, so the limit
        // would never be reached.
        require(exerciseData != null) { "exerciseData == null" }
        require(!exerciseData.isEmpty()) { "data.size() == 0" }

        // The list is shuffled once and then cycled: with A, B and count 5 the result is A B A B
        // A.
        val list: List<TextObject> = Utils.shuffle(exerciseData)
        Observable.from(list)
                .repeat()
                .limit(count)
                .map { toLowerCase(it) }
                .toList()
                .subscribe(observer)
    }

    /**
     * Returns a copy of the text object with its text in lower case
     */
    private fun toLowerCase(t: TextObject) = TextObject.create(t.id(), t.text()!!.toLowerCase(), t.source(), t.syllables(),
            t.childObjects(), t.assimilation(), t.questions(), t.annotation(), t.substitutions(), t.net(), t.characters())
}
