/*
 * Implements SoundRepository by forwarding each call unchanged to the injected SoundDao. Ordering,
 * replace-on-conflict and re-emission on table changes therefore all come from the DAO's
 * annotations, not from this class.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class SoundRepositoryImpl @Inject constructor(
    private val soundDao: SoundDao
) : SoundRepository {

    override fun save(sound: SoundDbObject): Completable {
        return soundDao.insert(sound)
    }

    override fun update(sound: SoundDbObject): Completable {
        return soundDao.update(sound)
    }

    override fun loadAll(): Flowable<List<SoundDbObject>> {
        return soundDao.getAll()
    }

    override fun saveAll(vararg sounds: SoundDbObject): Maybe<List<Long>> {
        // Spreading passes each sound as its own vararg argument, keeping the order the caller
        // used.
        return soundDao.insertAll(*sounds)
    }

    override fun updateAll(vararg sounds: SoundDbObject): Single<Int> {
        return soundDao.updateAll(*sounds)
    }

    override fun deleteAll(vararg sounds: SoundDbObject): Single<Int> {
        return soundDao.deleteAll(*sounds)
    }
}
