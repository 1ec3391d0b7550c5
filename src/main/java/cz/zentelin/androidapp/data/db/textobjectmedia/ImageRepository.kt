/*
 * Declares image storage as RxJava types: a stream that loads all rows, single and batch saves and
 * updates, and a batch delete.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface ImageRepository {

    fun loadAll(): Flowable<List<ImageDbObject>>

    fun save(image: ImageDbObject): Completable

    fun update(image: ImageDbObject): Completable

    fun saveAll(vararg images: ImageDbObject): Maybe<List<Long>>

    fun updateAll(vararg images: ImageDbObject): Single<Int>

    fun deleteAll(vararg images: ImageDbObject): Single<Int>
}
