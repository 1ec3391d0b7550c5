package cz.zentelin.androidapp.data.db.textobjectmedia

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table sound_table; the caller supplies id, which is never generated.
 */
@Entity(tableName = "sound_table")
data class SoundDbObject(
    @PrimaryKey
    override val id: Long,

    override val url: String,

    override val lastUpdatedOn: String
) : MediaDbObject(id, url, lastUpdatedOn)
