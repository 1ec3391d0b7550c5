package cz.zentelin.androidapp.data.db.textobjectmedia

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "model_connections")
data class TextObjectConnectionDbObject(
    @ColumnInfo(name = "subject_id")
    val subjectId: Long,

    @ColumnInfo(name = "text_object_id")
    val textObjectId: Long,

    @ColumnInfo(name = "image_id")
    val imageId: Long?,

    @ColumnInfo(name = "audio_id")
    val audioId: Long?
) {
    /**
     * Null until inserted so Room generates the key; outside the constructor, so equals and copy()
     * ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}
