/*
 * Drives the playlist screen for one player and the selected subject: it shows the player, licence
 * state, points and store, then starts a playlist sync and media download through the shared
 * SyncPlaylistAndDownloadMediaJob object and shows the exercise list once that job reports back
 * through the PresenterSyncMediaListener callbacks. Dashboard sync events from EventBus drive the
 * sync progress indicator, and lastDashboardSyncState records the latest one. Calls must come in
 * order: setView registers with EventBus, player and licence must be assigned before loadData, and
 * loadData hands dependencies and this presenter to the job before syncData starts it. onDetach
 * stops the use-case subscriptions and unregisters from EventBus.
 */
package cz.zentelin.androidapp.presentation.home.playlist

import android.os.Handler

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerStoreItem
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.DecorateLinkWithAccessTokenUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlaylistRepository
import cz.zentelin.androidapp.domain.home.PromptRepository
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase
import cz.zentelin.androidapp.domain.home.playlist.PresenterSyncMediaListener
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase
import cz.zentelin.androidapp.domain.sync.main.QueuedDownload
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncPlaylistAndDownloadMediaJob
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler

import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class PlaylistPresenter @Inject constructor(
    private val jobManager: QueueJobManager,
    private val decorateLinkWithAccessTokenUseCase: DecorateLinkWithAccessTokenUseCase,
    private val exerciseListUseCase: ExerciseListUseCase,
    private val playlistItemSyncStatusUseCase: PlaylistItemSyncStatusUseCase,
    private val buyUrlUseCase: BuyUrlUseCase,
    private val playerRepository: PlayerRepository, private val playlistRepository: PlaylistRepository,
    private var subjectMediaDownloadRepository: SubjectMediaDownloadRepository,
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
    private val syncAllExerciseUseCase: SyncAllExerciseUseCase,
    private val syncPlayerDashboardUseCase: SyncPlayerDashboardUseCase,
    authStateUseCase: AuthStateUseCase, logoutUseCase: LogoutUseCase,
    private val settingsUrlUseCase: SettingsUrlUseCase,
    private val changeDifficultyUrlUseCase: ChangeDifficultyUrlUseCase,
    private val playerPointsUseCase: PlayerMetadataUseCase,
    private val promptRepository: PromptRepository,
    private val skipHandler: SkipHandler,
    private val exerciseWebUrlUseCase: ExerciseWebUrlUseCase,
    analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<PlaylistView>(authStateUseCase, logoutUseCase, analyticsScreenReporter), PresenterSyncMediaListener {

    /**
     * Holds the job object itself, not a new instance, so startSync here and the isDownloading
     * checks elsewhere act on the same shared state.
     */
    private var syncPlayerDataAndDownloadMediaJob = SyncPlaylistAndDownloadMediaJob
    /**
     * Taken from the last non-null dashboard view model; onChangeExercises does nothing while this
     * is null or empty.
     */
    private var changeExercisesLink: String? = null

    /**
     * Set to true by loadData and back to false only when onMediaDownloadCompleted runs.
     */
    var loadingData: Boolean = false

    /**
     * Only PLAYER_DASHBOARD events update this. It starts as SUCCESS, so the delayed check in
     * syncPointsAndLicences hides the progress when no dashboard event has arrived yet.
     */
    private var lastDashboardSyncState: QueueJobManager.JobSyncState =
        QueueJobManager.JobSyncState.SUCCESS

    /**
     * Must be assigned before loadData or any click handler runs, because reading an unassigned
     * lateinit property throws.
     */
    lateinit var player: Player
    var licence: SubjectLicence? = null
    /**
     * When set, onMediaDownloadCompleted starts this exercise and clears the field, and
     * onSyncError reports to the view that an exercise was waiting for its files.
     */
    var playlistItemDownloadingFilesFor: PlaylistItem? = null

    /**
     * Registering here lets onSyncEvent receive dashboard events. The rate-dialog flag is cleared
     * right after the view is asked, so the request happens once each time the flag is set.
     */
    override fun setView(view: PlaylistView) {
        super.setView(view)
        EventBus.getDefault().register(this)
        if (promptRepository.shouldShowRateDialog()) {
            view.showRateDialogIfMeetsConditions()
            promptRepository.setShouldShowRateDialog(false)
        }
    }

    /**
     * Needs a selected subject, because requireNotNull throws when there is none, but the subject
     * is only read while a download is running.
     */
    fun isDownloadingForPlaylistItem(): Boolean {
        // true only while downloading and the subject is not in offline mode
        return if (!SyncPlaylistAndDownloadMediaJob.isDownloading()) false else
            !subjectMediaDownloadRepository.getSubjectOfflineMode(
                requireNotNull(playerRepository.getSelectedSubject()).id()
            )
    }

    /**
     * The view must be a PlaylistActivity, since it is cast to one to supply the online check
     * passed to startSync.
     */
    fun syncData() {
        val playerId = player.id()
        val subjectId = requireNotNull(playerRepository.getSelectedSubject()).id()
        syncPlayerDataAndDownloadMediaJob.startSync(playerId, subjectId, Utils.isOnline(view as PlaylistActivity))
    }

    /**
     * Steps run in order: show the player, show the licence state, show sync progress, hand
     * dependencies to the job, start the sync, then fetch points and store metadata on their own.
     */
    fun loadData() {
        Utils.notNull(player, "player == null")
        Utils.notNull(licence, "licence == null")

        onView {
            showPlayer(player)
        }

        // Validity is checked against the current time, so the same licence can show as valid on
        // one call and as failed on a later one.
        handleLicenceValidation(Utils.isLicenceValid(licence, Calendar.getInstance()))

        onView {
            showSyncProgress(true)
            if (SyncPlaylistAndDownloadMediaJob.isDownloading()) {
                showLoader(true)
            }
        }

        // This must come before syncData, because the job needs these repositories and this
        // presenter as its listener to report progress, errors and completion.
        SyncPlaylistAndDownloadMediaJob.injectSelf(
            syncPlayerDashboardUseCase,
            syncAllExerciseUseCase,
            getAccessTokenUseCase,
            playlistRepository,
            playerRepository,
            subjectMediaDownloadRepository,
            this@PlaylistPresenter)
        // Stays true until onMediaDownloadCompleted clears it.
        loadingData = true
        syncData()

        // Missing points show as 0 available and 0 total. The store is still shown and gets the
        // points object even when it is null.
        playerPointsUseCase.getMetadata(player.id(),
                Action1 { metadata ->
                    val points = metadata.points()
                    onView {
                        showPointStats(points?.available() ?: 0, points?.total() ?: 0)
                    }
                    val store = metadata.store()
                    onView { showStore(store, points) }
                },
                Action1 { throwable ->
                    Utils.logThrowable(throwable)
                })
    }

    /**
     * Loads the dashboard on the io scheduler and handles the result on the main thread. take(1)
     * keeps only the first emission, so later dashboard updates do not redraw the list through
     * this subscription.
     */
    private fun getDashboardAndShow(showDownloadMediaButton: Boolean) {
        val playerId = player.id()
        val subjectId = requireNotNull(playerRepository.getSelectedSubject()).id()
        exerciseListUseCase.getPlayerDashboard(playerId, subjectId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe(Action1 { viewModel ->
                if (viewModel == null) {
                    // A null view model shows the content area without a list and leaves the sync
                    // and loader indicators as they were.
                    onView {
                        showContent(true)
                        showDownloadMediaButton(showDownloadMediaButton)
                    }
                } else {
                    // Hides every progress indicator before showing the list, because this path
                    // ends a loadData sync.
                    onView {
                        showDownloadingFilesText(false, null)
                        showLoader(false)
                        showSyncProgress(false)
                        showHorizontalProgressBar(false)
                        showExerciseList(viewModel)

                        showDownloadMediaButton(showDownloadMediaButton)
                    }
                    changeExercisesLink = viewModel.links.changeExercises()
                }
            },
                Action1 { throwable ->
                    Utils.logThrowable(throwable)
                })
    }

    /**
     * The failure message is shown only for an invalid licence, but the playlist licence state is
     * passed to the view in both cases.
     */
    private fun handleLicenceValidation(licenceState: Boolean) {
        if (!licenceState) {
            this.onView {
                showLicenceFail(R.string.licence_fail, player.name())
            }
        }
        onView {
            showPlaylistLicenceState(licenceState)
        }
    }

    /**
     * Stops the three use-case subscriptions and EventBus delivery before the base detach, so
     * later results and sync events are not handled for this screen.
     */
    override fun onDetach() {
        exerciseListUseCase.unsubscribe()
        playlistItemSyncStatusUseCase.unsubscribe()
        playerPointsUseCase.unsubscribe()
        skipHandler.onDetach()
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    fun onBuyClick() {
        Utils.notNull(player, "player == null")
        buyUrlUseCase.getUrl(player.id(),
                { url -> onView { showBuyFlow(url) } },
                { throwable -> Utils.logThrowable(throwable) })
    }

    fun onLibraryClick() {
        onView {
            showLibrary(player)
        }
    }

    /**
     * A tap is ignored with no message while the licence is invalid. Otherwise a synced item
     * starts the exercise, and an unsynced one only shows a message.
     */
    fun playlistItemSelected(isSynced: Boolean, playlistItem: PlaylistItem) {
        if (!Utils.isLicenceValid(licence, Calendar.getInstance())) {
            return
        }
        if (isSynced) {
            onView { startExercise(player, playlistItem) }
        } else {
            onView { showMessage(R.string.exercise_not_synced_yet) }
        }
    }

    fun playlistWebItemSelected(webLink: String) {
        exerciseWebUrlUseCase.getUrl(player.id(), webLink,
                { url -> onView { showExerciseInWebView(url) } },
                { throwable -> Utils.logThrowable(throwable) })
    }

    /**
     * Queues the points and licence jobs, then checks again after 2000 ms. The progress is hidden
     * then unless the last dashboard event reported IN_PROGRESS, in which case onSyncEvent hides
     * it later. Handler() uses the calling thread's Looper, so this must be called from a thread
     * that has one.
     */
    fun syncPointsAndLicences() {
        jobManager.syncPoints(player.id())
        jobManager.syncLicences(listOf(player))

        Handler().postDelayed({
            if (lastDashboardSyncState != QueueJobManager.JobSyncState.IN_PROGRESS) {
                onView {
                    showSyncProgress(false)
                }
            }
        }, 2000)
    }

    fun skipDiagnostic() {
        skipHandler.skipDiagnostic(view, player.id())
    }

    fun diagnostic() {
        onView {
            showDiagnostic(player)
        }
    }

    fun syncPoint() {
        jobManager.syncPoints(player.id())
        jobManager.syncStore(player.id())
    }

    fun syncResults() {
        jobManager.syncExerciseResults(player.id())
    }

    fun isSubjectPlayerMediaDownloaded(): Boolean {
        val subject = requireNotNull(playerRepository.getSelectedSubject())
        return subjectMediaDownloadRepository.getPlayerSubjectMediaDownloadCompleted(subject.id(), player.id())
    }

    fun isOfflineMode(): Boolean {
        val subject = requireNotNull(playerRepository.getSelectedSubject())
        return subjectMediaDownloadRepository.getSubjectOfflineMode(subject.id())
    }

    /**
     * Handles only PLAYER_DASHBOARD events, on the main thread. IN_PROGRESS shows the sync
     * indicator, while SUCCESS and FAIL both hide it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onSyncEvent(syncEvent: SyncJobHelper.DataSyncEvent) {
        if (syncEvent.dataType == QueueJobManager.JobDataType.PLAYER_DASHBOARD) {
            lastDashboardSyncState = syncEvent.syncState
            when (syncEvent.syncState) {
                QueueJobManager.JobSyncState.SUCCESS -> {
                    onView { showSyncProgress(false) }
                }
                QueueJobManager.JobSyncState.IN_PROGRESS -> {
                    onView { showSyncProgress(true) }
                }
                QueueJobManager.JobSyncState.FAIL -> {
                    onView { showSyncProgress(false) }
                }
            }
        }
    }

    fun onSettingsClick() {
        settingsUrlUseCase.getUrl(Action1 { url ->
            onView { showUrl(url) }
        }, Action1 { throwable ->
            Utils.logThrowable(throwable)
        })
    }

    /**
     * Requires licence to be set, since requireNotNull throws before the renew URL is read.
     */
    fun onBuyLicenceClick() {
        decorateLinkWithAccessTokenUseCase.decorate(
            requireNotNull(licence).licence().renewPageUrl(),
            Action1 { url -> onView { showBuyFlow(url) } },
            Action1 { throwable -> Utils.logThrowable(throwable) })
    }

    /**
     * Uses the link saved by getDashboardAndShow, so it does nothing until a dashboard with that
     * link has been shown.
     */
    fun onChangeExercises() {
        if (changeExercisesLink != null && changeExercisesLink!!.isNotEmpty()) {
            changeDifficultyUrlUseCase.getUrl(changeExercisesLink!!,
                Action1 { url -> onView { showExerciseInWebView(url) } },
                Action1 { throwable -> Utils.logThrowable(throwable) }
            )
        }
    }

    fun onStoreItemClick(storeItem: PlayerStoreItem) {
        decorateLinkWithAccessTokenUseCase.decorate(
            storeItem.marketUrl(),
            Action1 { url -> onView { showUrl(url) } },
            Action1 { throwable -> Utils.logThrowable(throwable) }
        )
    }

    override fun onMediaDownloadEvent(event: MediaDownloadProgressEvent) {
        onView{ showMediaDownloadProgress(event)}
    }

    /**
     * Re-enables the download button so the user can try again, then logs the error.
     */
    override fun onSyncError(throwable: Throwable) {
        try {
            throw throwable
        } catch (t: Throwable) {
            onView {
                showSyncError(playlistItemDownloadingFilesFor != null)
                showDownloadMediaButton(true)
            }
            Utils.logThrowable(t)
        }
    }

    /**
     * Example: if the queue holds an entry with subjectId 5 and playerId 7, and subject 5 with
     * player 7 is selected, containsPlayerMedia is true and the download button is shown. An empty
     * set gives false.
     */
    override fun onMediaDownloadCompleted(queuedDownloads: Set<QueuedDownload>) {
        loadingData = false
        // 1. check if current player has any media queued
        val currentSubjectId = requireNotNull(playerRepository.getSelectedSubject()).id()
        val currentPlayerId = player.id()
        val containsPlayerMedia =
            queuedDownloads.any { it.subjectId == currentSubjectId && it.playerId == currentPlayerId }

        // An exercise that was waiting for its files starts as soon as the download finishes,
        // before the dashboard reload. It is cleared so it starts only once.
        if (playlistItemDownloadingFilesFor != null) {
            // start activity now
            onView {
                startExercise(player, playlistItemDownloadingFilesFor!!)
            }
            playlistItemDownloadingFilesFor = null
        }

        // 2. download button is shown only if the queue contains media of the current player and subject
        getDashboardAndShow(containsPlayerMedia)
    }

    /**
     * Passes an empty set, so the dashboard is reloaded with the download button hidden.
     */
    override fun onMediaDownloadCompleted() {
        onMediaDownloadCompleted(emptySet())
    }

}
