/*
 * Implements ImageRepository by passing each call straight to the injected ImageDao. It adds no
 * caching, threading or mapping, so each result keeps the DAO's conflict rules, ordering and
 * re-emission on table changes.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class ImageRepositoryImpl @Inject constructor(
    private val imageDao: ImageDao
) : ImageRepository {

    override fun loadAll(): Flowable<List<ImageDbObject>> {
        return imageDao.getAll()
    }

    override fun save(image: ImageDbObject): Completable {
        return imageDao.insert(image)
    }

    override fun update(image: ImageDbObject): Completable {
        return imageDao.update(image)
    }

    override fun saveAll(vararg images: ImageDbObject): Maybe<List<Long>> {
        // The spread operator forwards the array as separate vararg arguments, in the caller's
        // order.
        return imageDao.insertAll(*images)
    }

    override fun updateAll(vararg images: ImageDbObject): Single<Int> {
        return imageDao.updateAll(*images)
    }

    override fun deleteAll(vararg images: ImageDbObject): Single<Int> {
        return imageDao.deleteAll(*images)
    }
}
