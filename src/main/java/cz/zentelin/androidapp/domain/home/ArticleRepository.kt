package cz.zentelin.androidapp.domain.home

import rx.Observable

/**
 * The emitted id is nullable, so subscribers must handle a null value.
 */
interface ArticleRepository {

    fun getLastReadArticleId(): Observable<Long?>
    fun updateLastReadArticleId(lastReadArticleId: Long)
}
