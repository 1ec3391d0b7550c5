/*
 * Gives Room access to image_table: one live query, plus insert, update and delete calls whose
 * RxJava results do their work only when subscribed.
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
interface ImageDao {

    /**
     * lastUpdatedOn is a String, so "newest first" is text order; it emits again whenever
     * image_table changes.
     */
    @Query("SELECT * FROM image_table ORDER BY lastUpdatedOn DESC")
    fun getAll(): Flowable<List<ImageDbObject>>

    /**
     * With REPLACE, inserting an image whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(image: ImageDbObject): Completable

    @Update
    fun update(image: ImageDbObject): Completable

    /**
     * Emits one new rowid per image, in the order the images were passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg images: ImageDbObject): Maybe<List<Long>>

    /**
     * The Int is the number of rows matched by primary key, so images that are not in the table
     * add nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(vararg images: ImageDbObject): Single<Int>

    /**
     * Rows are matched by id alone; url and lastUpdatedOn are not compared.
     */
    @Delete
    fun deleteAll(vararg images: ImageDbObject): Single<Int>
}
