/*
 * Gives Room access to sound_table: a live, newest-first query, plus insert, update and delete
 * calls whose RxJava results run when subscribed.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface SoundDao {

    /**
     * lastUpdatedOn is a String, so "newest first" is text order; it emits again whenever
     * sound_table changes.
     */
    @Query("SELECT * FROM sound_table ORDER BY lastUpdatedOn DESC")
    fun getAll(): Flowable<List<SoundDbObject>>

    /**
     * With REPLACE, a sound whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sound: SoundDbObject): Completable

    @Update
    fun update(sound: SoundDbObject): Completable

    /**
     * Emits one new rowid per sound, in the order the sounds were passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg sounds: SoundDbObject): Maybe<List<Long>>

    /**
     * The Int counts the rows matched by id; sounds missing from the table add nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(vararg sounds: SoundDbObject): Single<Int>

    @Delete
    fun deleteAll(vararg sounds: SoundDbObject): Single<Int>
}
