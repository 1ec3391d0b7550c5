/*
 * Declares loading a subject's connections as a live stream and saving a batch of them.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Flowable
import io.reactivex.Maybe

interface TextObjectConnectionRepository {

    fun loadAllForSubject(subjectId: Long): Flowable<List<TextObjectConnectionDbObject>>

    fun saveAll(vararg connections: TextObjectConnectionDbObject): Maybe<List<Long>>
}
