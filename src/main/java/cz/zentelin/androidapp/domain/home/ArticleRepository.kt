/*
 * Contract for reading the last read article id as an Observable and storing a new one.
 */
package cz.zentelin.androidapp.domain.home

import rx.Observable

interface ArticleRepository {

    fun getLastReadArticleId(): Observable<Long>
    fun updateLastReadArticleId(lastReadArticleId: Long)
}
