package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.domain.sync.main.QueuedDownload

/**
 * Listener for the presenters of the UI.
 */
interface PresenterSyncMediaListener {

    /**
     * Called when media from exercises from the playlist were successfully downloaded.
     */
    fun onMediaDownloadCompleted()

    /**
     * Called when media from exercises from the playlist were downloaded and the set of all
     * the download attempts is provided.
     * @param queuedDownloads Set of all the download attempts.
     */
    fun onMediaDownloadCompleted(queuedDownloads: Set<QueuedDownload>)

    /**
     * Called when a media download event was created.
     */
    fun onMediaDownloadEvent(event: MediaDownloadProgressEvent)

    /**
     * Called when an error occurred during the synchronization process.
     */
    fun onSyncError(throwable: Throwable)

}
