/*
 * Callback pair through which a general media download reports completion or an error message.
 */
package cz.zentelin.androidapp.presentation.home.generalmedia

interface GeneralMediaDownloadListener {
    fun onDownloadCompleted()
    fun onDownloadError(message: String)
}
