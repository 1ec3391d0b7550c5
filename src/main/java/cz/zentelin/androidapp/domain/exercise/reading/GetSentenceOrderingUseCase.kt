/*
 * Picks one article from the data at random, registers it and its sentences for download and the
 * article for sending, then gives the observer that article's sentences, each paired with the
 * article's source, as one list.
 */
package cz.zentelin.androidapp.domain.exercise.reading

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observable
import rx.Observer

class GetSentenceOrderingUseCase {
    fun getSentences(data: List<TextObject>, observer: Observer<List<SentenceWithSource>>) {
        val shuffled = Utils.shuffle(data)
        // Data must not be empty, as index zero of the shuffled list is taken.
        val randomArticle = shuffled[0]
        TextObjectUtils.addTextObjectIdToDownload(randomArticle.id())
        val list = randomArticle.childObjects()!!
        TextObjectUtils.addTextObjectIdsToDownload(list.map({ s -> s.id()}))
        TextObjectUtils.addTextObjectIdToSend(randomArticle.id())

        // Null sentence text or source becomes an empty string.
        Observable.just(randomArticle)
                .map({ t -> t.childObjects() })
                .flatMap({ list -> Observable.from(list) })
                .map({ s -> SentenceWithSource(s.text() ?: "", randomArticle.source() ?: "") })
                .toList()
                .subscribe(observer)
    }
}
