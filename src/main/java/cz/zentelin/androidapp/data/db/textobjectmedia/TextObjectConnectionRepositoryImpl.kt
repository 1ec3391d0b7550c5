/*
 * Implements TextObjectConnectionRepository by forwarding both calls unchanged to the injected
 * DAO. Filtering by subject and the replace-on-conflict rule come from the DAO's query and insert
 * annotations.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Flowable
import io.reactivex.Maybe
import javax.inject.Inject

class TextObjectConnectionRepositoryImpl @Inject constructor(
    private val textObjectConnectionDao: TextObjectConnectionDao
) : TextObjectConnectionRepository {

    override fun loadAllForSubject(subjectId: Long): Flowable<List<TextObjectConnectionDbObject>> {
        return textObjectConnectionDao.getAllForSubject(subjectId)
    }

    override fun saveAll(vararg connections: TextObjectConnectionDbObject): Maybe<List<Long>> {
        return textObjectConnectionDao.insertAll(*connections)
    }
}
