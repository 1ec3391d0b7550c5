/*
 * Declares sound storage as RxJava types: a stream that loads all rows, single and batch saves and
 * updates, and a batch delete.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface SoundRepository {

    fun loadAll(): Flowable<List<SoundDbObject>>

    fun save(sound: SoundDbObject): Completable

    fun update(sound: SoundDbObject): Completable

    fun saveAll(vararg sounds: SoundDbObject): Maybe<List<Long>>

    fun updateAll(vararg sounds: SoundDbObject): Single<Int>

    fun deleteAll(vararg sounds: SoundDbObject): Single<Int>
}
