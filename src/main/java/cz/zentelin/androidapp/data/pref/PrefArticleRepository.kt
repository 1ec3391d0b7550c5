/*
 * Keeps the id of the last read article in preferences under one fixed key:
 * updateLastReadArticleId writes it, and getLastReadArticleId returns the prefser Observable for
 * that key.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.domain.home.ArticleRepository

import javax.inject.Inject

import rx.Observable

class PrefArticleRepository
@Inject constructor(private val prefser: MyPrefser) : ArticleRepository {
    companion object {
        private const val PREF_LAST_READ_ARTICLE_ID = "PREF_LAST_READ_ARTICLE_ID"
    }

    override fun getLastReadArticleId(): Observable<Long> {
        return prefser.getAndObserveLong(PREF_LAST_READ_ARTICLE_ID)
    }

    override fun updateLastReadArticleId(lastReadArticleId: Long) {
        prefser.put(PREF_LAST_READ_ARTICLE_ID, lastReadArticleId)
    }
}
