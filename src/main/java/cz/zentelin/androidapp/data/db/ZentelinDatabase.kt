/*
 * Defines the Room database that holds the image, sound and text-object connection tables, hands
 * out one DAO per table, and builds a single process-wide instance the first time getDatabase is
 * called.
 */
package cz.zentelin.androidapp.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDbObject

@Database(
    entities = [ImageDbObject::class, SoundDbObject::class, TextObjectConnectionDbObject::class],
    version = 2,
    exportSchema = false
)
abstract class ZentelinDatabase : RoomDatabase() {

    abstract fun imageDao(): ImageDao

    abstract fun soundDao(): SoundDao

    abstract fun textObjectConnectionDao(): TextObjectConnectionDao


    companion object {
        // Singleton prevents multiple instances of database opening
        // at the same time.
        @Volatile
        private var INSTANCE: ZentelinDatabase? = null

        fun getDatabase(context: Context): ZentelinDatabase {
            // The first read needs no lock and returns once the database exists; inside the lock
            // the field is read again, so two threads that both saw null do not each build a
            // database.
            return INSTANCE ?: synchronized(this) {
                // Building from the application context means the long-lived instance does not
                // keep whatever shorter-lived context the caller passed in.
                val instance = INSTANCE ?: Room
                    .databaseBuilder(context.applicationContext, ZentelinDatabase::class.java, "zentelin_database")
                    .build()
                INSTANCE = instance

                instance
            }
        }
    }
}
