/*
 * Callbacks through which the media download and sync flow reports completion, errors, exercise
 * data sync results and progress.
 */
package cz.zentelin.androidapp.domain.home.playlist

interface MediaDownloadEventListener {

    fun onDownloadCompleted(playerId: Long, subjectId: Long)

    fun onError(throwable: Throwable)

    fun onExerciseDataSyncCompleted(willDownload: Boolean)

    fun onDownloadProgress(event: MediaDownloadProgressEvent)
}
