package cz.zentelin.androidapp.data.db.textobjectmedia

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface TextObjectConnectionDao {

    /**
     * The query uses the column name subjectId; results re-emit on any change to the table.
     */
    @Query("SELECT * FROM textObject_connection_table WHERE subjectId = :subjectId")
    fun getAllForSubject(subjectId: Long): Flowable<List<TextObjectConnectionDbObject>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg connections: TextObjectConnectionDbObject): Maybe<List<Long>>

}
