/*
 * Keeps one shared instance that syncs a player's dashboard and then downloads exercise media for
 * the selected subject, and it also receives the download callbacks. startSync reads the stored
 * dashboard and either reports completion at once or calls syncDashboard. syncDashboard gets an
 * access token and syncs the dashboard, then either queues the subject or hands the changed items
 * to syncAllExercise, with this object as listener. The listener callbacks update
 * downloadInProgress and queuedDownloads and pass results on to syncMediaListener. injectSelf must
 * run first, because reading an unset lateinit field throws.
 */
package cz.zentelin.androidapp.domain.sync.main

import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlaylistRepository
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadEventListener
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent
import cz.zentelin.androidapp.domain.home.playlist.PresenterSyncMediaListener
import cz.zentelin.androidapp.presentation.exercise.ExerciseComponentToFragmentMatcher
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object SyncPlaylistAndDownloadMediaJob : MediaDownloadEventListener {

    const val TAG = "SyncPlaylistAndDlMedia"

    /**
     * Set from the willDownload flag in onExerciseDataSyncCompleted, and cleared by
     * onDownloadCompleted and onError; while true, syncDashboard queues subjects that are not yet
     * downloaded instead of starting them.
     */
    private var downloadInProgress = false

    lateinit var syncPlayerDashboardUseCase: SyncPlayerDashboardUseCase

    lateinit var syncAllExerciseUseCase: SyncAllExerciseUseCase

    lateinit var getAccessTokenUseCase: GetAccessTokenUseCase

    lateinit var playlistRepository: PlaylistRepository

    lateinit var playerRepository: PlayerRepository

    lateinit var subjectMediaDownloadRepository: SubjectMediaDownloadRepository

    /**
     * Every notification goes through a safe call, so nothing is reported while this is null;
     * injectSelf and syncTextObjectConnections replace it.
     */
    var syncMediaListener: PresenterSyncMediaListener? = null

    /**
     * Holds subject and player pairs waiting for a running download; a pair is removed when its
     * own download starts or completes, and the whole set is cleared on error.
     */
    private val queuedDownloads: MutableSet<QueuedDownload> = mutableSetOf()

    /**
     * Only injectSelf sets this to true; nothing in this object resets it.
     */
    var isInitialized = false

    fun isDownloading() = downloadInProgress

    fun startSync(playerId: Long, selectedSubjectId: Long?, isOnline: Boolean) {
        // An explicit subject id takes precedence over the subject stored as selected in the
        // player repository.
        val selectedSubjectOnline = selectedSubjectId ?: playerRepository.getSelectedSubject()?.id()
        playlistRepository.getPlayerDashboard(playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe({ loadedPlayerDashboard ->
                    loadedPlayerDashboard?.let { dashboard ->
                        val onlineSubjectOnOldPlaylist = dashboard.subjects()?.firstOrNull {
                            // When no subject id is known, this condition matches nothing, so the
                            // old dashboard yields no subject.
                            selectedSubjectOnline != null && it.id() == selectedSubjectOnline
                        }

                        // The network is skipped only when all three hold: the device is offline,
                        // this player's media for the subject is recorded as complete, and the
                        // subject is in offline mode. Otherwise the dashboard is synced.
                        if (!isOnline && onlineSubjectOnOldPlaylist != null &&
                                subjectMediaDownloadRepository.getPlayerSubjectMediaDownloadCompleted(onlineSubjectOnOldPlaylist.id(), playerId) &&
                                subjectMediaDownloadRepository.getSubjectOfflineMode(onlineSubjectOnOldPlaylist.id())) {
                            syncMediaListener?.onMediaDownloadCompleted()
                        } else {
                            // The stored items become the baseline that getPlaylistItemsToSync
                            // diffs against; null when the subject was not on the stored
                            // dashboard.
                            val playlistItemList = onlineSubjectOnOldPlaylist?.playlists()?.flatMap { it.items() }
                            syncDashboard(playlistItemList, selectedSubjectOnline!!, playerId)
                        }
                    } ?: syncDashboard(null, selectedSubjectOnline!!, playerId)

                }, { ex -> Utils.logThrowable(ex) })
    }

    /**
     * Chains three requests, each with take(1), work on the io scheduler and delivery on the main
     * thread: the access token, then the dashboard sync, then the exercise and media sync. An
     * error is reported to the listener by doOnError and is also logged by the subscriber.
     */
    private fun syncDashboard(currentPlaylistItems: List<PlaylistItem>?, selectedSubjectOnline: Long, selectedPlayerId: Long) {
        getAccessTokenUseCase.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .doOnError {
                    syncMediaListener?.onSyncError(it)
                }
                .subscribe({ accessToken ->

                    syncPlayerDashboardUseCase.syncPlayerDashboard(accessToken, selectedPlayerId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .take(1)
                            .doOnError {
                                syncMediaListener?.onSyncError(it)
                            }
                            .subscribe({ loadedDashboard ->

                                // for online subject, when it's complete start downloading the next one
                                if (!subjectMediaDownloadRepository.getSubjectOfflineMode(selectedSubjectOnline)) {
                                    // This completion signal is sent before the queueing or media
                                    // sync steps below run.
                                    syncMediaListener?.onMediaDownloadCompleted()
                                }

                                // if something is downloading and this one is not already downloaded, add it as next one for download
                                if (isDownloading() && !subjectMediaDownloadRepository.getPlayerSubjectMediaDownloadCompleted(selectedSubjectOnline, selectedPlayerId)) {
                                    // add to queue
                                    queuedDownloads.add(QueuedDownload(selectedSubjectOnline, selectedPlayerId))
                                } else {
                                    // download media now
                                    removeQueuedDownloadIfPresent(selectedSubjectOnline, selectedPlayerId)

                                    // The synced dashboard must contain the selected subject; the
                                    // non-null assertion fails otherwise.
                                    val subject = loadedDashboard.subjects()
                                            ?.firstOrNull { it.id() == selectedSubjectOnline }!!

                                    var itemsToSync = subject.playlists()
                                            .flatMap { playlist ->
                                                playlist.items()
                                            }

                                    // if the subject was downloaded already, sync only new or changed items
                                    if (subjectMediaDownloadRepository.getPlayerSubjectMediaDownloadCompleted(subject.id(), selectedPlayerId)) {
                                        // Example: the baseline holds item 1 updated at T1 and the
                                        // new list holds item 1 at T2 and item 2; only item 2 and
                                        // the changed item 1 are synced.
                                        itemsToSync = getPlaylistItemsToSync(currentPlaylistItems, itemsToSync)
                                    }

                                    if (itemsToSync.isNotEmpty()) {
                                        // Passes this object as the listener, so progress,
                                        // completion and errors come back through the overrides
                                        // below; the subject's offline mode flag is also passed
                                        // along.
                                        syncAllExerciseUseCase.syncAllExercise(
                                                accessToken,
                                                selectedPlayerId,
                                                selectedSubjectOnline,
                                                itemsToSync.map { it.id() },
                                                subjectMediaDownloadRepository.getSubjectOfflineMode(selectedSubjectOnline),
                                                this
                                        )
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .take(1)
                                                .doOnError {
                                                    syncMediaListener?.onSyncError(it)
                                                }
                                                .subscribe({ }, { ex -> Utils.logThrowable(ex) })
                                    } else {
                                        // Nothing changed, so completion is reported without
                                        // calling the exercise sync.
                                        syncMediaListener?.onMediaDownloadCompleted()
                                    }
                                }
                            }, { ex -> Utils.logThrowable(ex) })
                },
                        { ex ->
                            Utils.logThrowable(ex)
                        })
    }

    /**
     * Replaces syncMediaListener with the callback before the request starts, so later job events
     * also go to this callback. The subject id comes from the stored selected subject, which must
     * not be null.
     */
    fun syncTextObjectConnections(
            playerId: Long, textObjectIds: List<Long>,
            willDelete: Boolean,
            callback: PresenterSyncMediaListener
    ) {
        syncMediaListener = callback

        getAccessTokenUseCase.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe({ accessToken ->
                    syncAllExerciseUseCase.runTextObjectConnectionSync(
                            accessToken,
                            playerId,
                            (playerRepository.getSelectedSubject())!!.id(),
                            textObjectIds,
                            this,
                            willDelete
                    )
                },
                        { ex ->
                            Utils.logThrowable(ex)
                        })
    }

    /**
     * Keeps only items that name an exercise component whose support level is neither UNSUPPORTED
     * nor WEB_VIEW_SUPPORT. Of those, an item is kept when there is no baseline, when its id is
     * missing from the baseline, or when its lastUpdatedOn differs. A null or empty newItems gives
     * an empty list.
     */
    private fun getPlaylistItemsToSync(
            currentItems: List<PlaylistItem>?,
            newItems: List<PlaylistItem>?
    ): List<PlaylistItem> {
        val result: MutableList<PlaylistItem> = mutableListOf()
        if (newItems != null && newItems.isNotEmpty()) {
            newItems.forEach { newItem ->

                if (newItem.exerciseComponentStringId() != null) {
                    val exerciseSupportLevel = ExerciseComponentToFragmentMatcher
                            .getExerciseSupportLevelFor(newItem.exerciseComponentStringId())

                    if (exerciseSupportLevel != ExerciseSupportLevel.UNSUPPORTED
                            && exerciseSupportLevel != ExerciseSupportLevel.WEB_VIEW_SUPPORT
                    ) {
                        // An empty or null baseline means every supported item counts as new.
                        if (currentItems == null || currentItems.isEmpty()) {
                            result.add(newItem)
                        } else {
                            val oldItem = currentItems.firstOrNull {
                                it.id() == newItem.id()
                            }

                            if (oldItem != null) {
                                // Items are matched by id, and a change is detected by
                                // lastUpdatedOn alone, compared with !=.
                                if (oldItem.lastUpdatedOn() != newItem.lastUpdatedOn()) {
                                    result.add(newItem)
                                }
                            } else {
                                result.add(newItem)
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Removes only the first entry with a matching subject and player id, and does nothing when
     * there is none.
     */
    private fun removeQueuedDownloadIfPresent(subjectId: Long, playerId: Long) {
        val presentDownload = queuedDownloads.firstOrNull { queuedDownload ->
            queuedDownload.subjectId == subjectId && queuedDownload.playerId == playerId
        }
        if (presentDownload != null) {
            queuedDownloads.remove(presentDownload)
        }
    }

    /**
     * A failed download drops every queued subject and clears the busy flag before the error is
     * passed to the listener.
     */
    override fun onError(throwable: Throwable) {
        queuedDownloads.clear()
        downloadInProgress = false
        syncMediaListener?.onSyncError(throwable)
    }

    override fun onDownloadProgress(event: MediaDownloadProgressEvent) {
        syncMediaListener?.onMediaDownloadEvent(event)
    }

    /**
     * The download is recorded as complete for this player only when the subject is in offline
     * mode. That record is what later lets startSync skip the network and lets syncDashboard sync
     * only a diff.
     */
    override fun onDownloadCompleted(playerId: Long, subjectId: Long) {
        downloadInProgress = false
        if (subjectMediaDownloadRepository.getSubjectOfflineMode(subjectId)) {
            subjectMediaDownloadRepository.savePlayerSubjectMediaDownloadCompleted(subjectId, playerId, true)
            removeQueuedDownloadIfPresent(subjectId, playerId)

            // Hands over the remaining queue, so the listener can choose the next subject to
            // download.
            syncMediaListener?.onMediaDownloadCompleted(queuedDownloads)
        } else {
            syncMediaListener?.onMediaDownloadCompleted()
        }
    }

    /**
     * The exercise data sync reports here whether a media download follows; if not, the job is
     * finished and completion is signalled now.
     */
    override fun onExerciseDataSyncCompleted(willDownload: Boolean) {
        downloadInProgress = willDownload
        if (!willDownload) {
            syncMediaListener?.onMediaDownloadCompleted()
        }
    }

    /**
     * The four use-case and repository arguments are always assigned. A null download repository
     * or listener leaves the earlier value in place, so a first call with a null repository leaves
     * subjectMediaDownloadRepository unset.
     */
    fun injectSelf(
            syncPlayerDashboardUseCase: SyncPlayerDashboardUseCase,
            syncAllExerciseUseCase: SyncAllExerciseUseCase,
            getAccessTokenUseCase: GetAccessTokenUseCase,
            playlistRepository: PlaylistRepository,
            playerRepository: PlayerRepository,
            subjMediaDownloadRepository: SubjectMediaDownloadRepository?,
            listener: PresenterSyncMediaListener?
    ) {
        this.syncPlayerDashboardUseCase = syncPlayerDashboardUseCase
        this.syncAllExerciseUseCase = syncAllExerciseUseCase
        this.getAccessTokenUseCase = getAccessTokenUseCase
        this.playlistRepository = playlistRepository
        this.playerRepository = playerRepository
        if (subjMediaDownloadRepository != null) {
            this.subjectMediaDownloadRepository = subjMediaDownloadRepository
        }
        if (listener != null) {
            this.syncMediaListener = listener
        }
        isInitialized = true
    }

}
