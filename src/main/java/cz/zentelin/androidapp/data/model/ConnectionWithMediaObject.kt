package cz.zentelin.androidapp.data.model

import cz.zentelin.androidapp.data.db.textobjectmedia.MediaDbObject

/**
 * Connection of TextObject with MediaObject
 */
class ConnectionWithMediaObject(
        val connection: TextObjectConnection,
        val mediaDbObject: MediaDbObject)
