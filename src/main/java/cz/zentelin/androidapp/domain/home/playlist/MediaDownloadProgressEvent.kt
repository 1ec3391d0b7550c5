/*
 * Immutable progress report for one file download type, carrying current and maximum progress, a
 * state of in progress, completed or failed, and a message.
 */
package cz.zentelin.androidapp.domain.home.playlist

class MediaDownloadProgressEvent(val progress: Int,
                                 val maxProgress: Int,
                                 val fileDownloadType: FileDownloadType,
                                 val state: DownloadState,
                                 val message: String) {

    enum class DownloadState {
        IN_PROGRESS, COMPLETED, FAILED
    }
}
