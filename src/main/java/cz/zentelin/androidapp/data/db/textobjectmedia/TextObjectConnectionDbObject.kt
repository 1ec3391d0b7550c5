/*
 * Links a text object in a subject to an optional image id and an optional audio id.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "textObject_connection_table")
data class TextObjectConnectionDbObject(
    @ColumnInfo(name = "subjectId")
    val subjectId: Long,

    @ColumnInfo(name = "textObjectId")
    val textObjectId: Long,

    @ColumnInfo(name = "imageId")
    val imageId: Long?,

    @ColumnInfo(name = "audioId")
    val audioId: Long?
) {
    /**
     * A null id on insert lets Room generate one; because it is a body property, equals and copy
     * ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}
