/*
 * Declares the calls that a playlist screen must answer: display state (loader, content, empty
 * state, progress bars), licence and purchase flows, download, delete and sync feedback, and
 * navigation to exercises, library, store and diagnostics. It extends DiagnosticView, so an
 * implementation must also meet that contract.
 */
package cz.zentelin.androidapp.presentation.home.playlist

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.home.playlist.FileDownloadType
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent
import cz.zentelin.androidapp.domain.home.playlist.PlayerExerciseDashboardViewModel
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView

interface PlaylistView : DiagnosticView {
    fun showPlayer(player: Player)
    fun showLicencePurchaseFlow(url: String)
    fun showPlaylistLicenceState(hasLicence: Boolean)
    fun showLicenceInfo(licence: SubjectLicence)
    fun showDownloadMediaButton(isEnabled: Boolean)
    fun showLicenceFail(failMessage: Int, playerName: String)
    fun showPointStats(availablePoints: Int, totalPoints: Int)
    /**
     * Takes no arguments, so the implementation must check the conditions itself.
     */
    fun showRateDialogIfMeetsConditions()
    /**
     * fileDownloadType is nullable, so an implementation must handle null.
     */
    fun showDownloadingFilesText(downloading: Boolean, fileDownloadType: FileDownloadType?)
    fun showMediaDownloadProgress(mediaDownloadProgressEvent: MediaDownloadProgressEvent)
    fun showDeletingFilesText()
    fun showSyncProgress(show: Boolean)
    fun showExerciseList(playerExerciseDashboardViewModel: PlayerExerciseDashboardViewModel)
    fun showSyncError(showToastOnly: Boolean)
    fun startExercise(player: Player, playlistItem: PlaylistItem)
    fun showExerciseInWebView(url: String)
    fun showBuyFlow(url: String)
    fun showUrl(url: String)
    fun showDiagnostic(player: Player)
    fun showLibrary(player: Player)
    fun showStore(store: PlayerStore, playerPoints: PlayerPoints)
    fun showLoader(isLoading: Boolean)
    /**
     * Both this and showEmptyStateLayout take the same flag, so a caller can switch content and
     * empty layout with one value.
     */
    fun showContent(isEmptyState: Boolean)
    fun showEmptyStateLayout(isEmptyState: Boolean)
    fun showHorizontalProgressBar(show: Boolean)
}
