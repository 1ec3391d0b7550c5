/*
 * Shared id, URL and timestamp fields for image and sound rows.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia

open class MediaDbObject (
    open val id: Long,
    open val url: String,
    open val lastUpdatedOn: String
) {
    var localFilePath: String? = null
}
