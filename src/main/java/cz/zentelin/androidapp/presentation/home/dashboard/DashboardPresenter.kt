/*
 * Presenter for a dashboard screen that loads players and subjects through use cases with success
 * and error callbacks, then pushes the results to the attached view through onView. setView
 * registers it on the default EventBus so that onSyncEvent can track user-dashboard sync state,
 * and onDetach undoes this and unsubscribes the use cases. The chosen subject is kept in
 * playerRepository: onSubjectsLoaded picks one, and onSubjectSelected relies on the subjects list
 * cached by an earlier loadSubjects. syncData decides whether to hide the progress indicator from
 * lastDashboardSyncState, which only onSyncEvent updates.
 */
package cz.zentelin.androidapp.presentation.home.dashboard

import android.os.Handler
import android.util.Log

import cz.zentelin.androidapp.data.model.DashboardSubject
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.home.dashboard.HasUserDashboardDataUseCase
import cz.zentelin.androidapp.domain.home.dashboard.PlayerListUseCase
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase
import cz.zentelin.androidapp.domain.home.dashboard.SubjectListUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobSyncState
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashboardPresenter @Inject constructor(
    private val jobManager: QueueJobManager,
    private val playerListUseCase: PlayerListUseCase,
    private val subjectListUseCase: SubjectListUseCase,
    private val settingsUrlUseCase: SettingsUrlUseCase,
    private val playerRepository: PlayerRepository,
    authStateUseCase: AuthStateUseCase, logoutUseCase: LogoutUseCase,
    private val hasUserDashboardDataUseCase: HasUserDashboardDataUseCase,
    private val periodicRefreshScheduler: PeriodicRefreshScheduler,
    private val authRepository: AuthRepository,
    private val subjectMediaDownloadRepository: SubjectMediaDownloadRepository,
    analyticsScreenReporter: AnalyticsScreenReporter,
) : AuthorizedPresenter<DashboardView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    /**
     * Last player list received, used to find newly added players on the next load; it starts
     * empty, so the first load counts every player as new.
     */
    private var players: List<PlayerWithSubjectLicences> = emptyList()
    /**
     * Stays null until the first subjects load, and onSubjectSelected indexes into it.
     */
    private var subjects: List<DashboardSubject>? = null
    /**
     * Starts as SUCCESS, so the delayed check in syncData hides the progress indicator even if no
     * dashboard sync event has arrived yet.
     */
    private var lastDashboardSyncState: JobSyncState = JobSyncState.SUCCESS
    private var openedFromNotification: Boolean = false

    init {
        val currenctTimeDifference = Utils.getCurrentDifference()
        Log.i("DashboardPresenter", "New currentDifference: $currenctTimeDifference")
        authRepository.setLastTimeDifference(currenctTimeDifference)
    }

    override fun setView(view: DashboardView) {
        super.setView(view)

        // Required for onSyncEvent to receive events; the matching unregister happens in onDetach.
        EventBus.getDefault().register(this)
    }

    fun loadPlayers() {
        playerListUseCase.getPlayers({ onPlayersLoaded(it) }, { Utils.logThrowable(it) })
    }

    fun loadSubjects() {
        subjectListUseCase.getSubjects({ onSubjectsLoaded(it) }, { Utils.logThrowable(it) })
    }

    private fun onPlayersLoaded(players: List<PlayerWithSubjectLicences>) {

        // Keeps players absent from the previous list, compared with equals; for example, previous
        // [A, B] and loaded [B, C] give [C], so licences are synced only for C.
        val newPlayers = players
            .map { it.player }
            .filter { !this.players.map { it.player }.contains(it) }

        if (newPlayers.isNotEmpty()) {
            jobManager.syncLicences(newPlayers)
        }

        this.players = players

        onView { it.updatePlayerList(players) }

        // Server messages are shown once and then cleared, so a later load does not show them
        // again.
        if (authRepository.getServerMessageList().isNotEmpty()) {
            onView { it.showMessageList(authRepository.getServerMessageList()) }
            authRepository.clearServerMessage()
        }

        // Re-sends the stored selection so the view can refresh for the current subject after the
        // player list changes.
        val selectedSubject = playerRepository.getSelectedSubject()
        if (selectedSubject != null) {
            onView { it.onSelectedSubjectChanged(selectedSubject.id()) }
        }
    }

    private fun onSubjectsLoaded(subjects: List<DashboardSubject>) {

        this.subjects = subjects

        if (subjects.isNotEmpty()) {
            val selectedSubject = playerRepository.getSelectedSubject()
            val preSelectId = selectedSubject?.id()

            // A saved id that is no longer in the list falls back to the first subject; with no
            // saved id, the first subject flagged default wins, else the first one, for example
            // ids [3, 7] with 7 default selects 7.
            val newSelectedSubject = if (preSelectId != null)
                subjects.firstOrNull { it.id() == preSelectId } ?: subjects[0] //selected subject from saved value
            else
                subjects.firstOrNull { it.isDefault() } ?: subjects[0]  //selected default subject if nothing was yet saved

            playerRepository.setSelectedSubject(newSelectedSubject)
            // newSelectedSubject always comes from subjects, so the index is never -1 here.
            val index = subjects.indexOf(newSelectedSubject)

            onView { it.showSubjectSelection(subjects.map { sub -> sub.title() }, index) }

            // Token refreshes are scheduled only once at least one subject has loaded.
            schedulePeriodicTokenRefreshes()

            //check if general media are downloaded; if not, start downloading them now
            if (!subjectMediaDownloadRepository.getAllGeneralMediaDownloaded()) {
                onView {
                    it.startDownloadingGeneralMedia(subjects.map { s -> s.id() }.toTypedArray())
                }
            }

            // The view is told of the change only when a saved selection existed, not when the
            // default was picked for the first time.
            if (preSelectId != null)
                onView { it.onSelectedSubjectChanged(newSelectedSubject.id()) }

        }
    }


    /**
     * Stops pending use-case callbacks and EventBus delivery before the base class detaches the
     * view.
     */
    override fun onDetach() {
        playerListUseCase.unsubscribe()
        subjectListUseCase.unsubscribe()
        settingsUrlUseCase.unsubscribe()
        hasUserDashboardDataUseCase.unsubscribe()
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    fun onPlayerSelected(playerWithLicence: PlayerWithSubjectLicences) {
        onView {
            // -1L is passed as the subject id when nothing is selected.
            it.showPlayerDetail(playerWithLicence.player, playerWithLicence.getSubjectLicence(playerRepository.getSelectedSubject()?.id() ?: -1L))
        }
    }

    fun onSettingsClick() {
        settingsUrlUseCase.getUrl({ onView { view -> view.showSettings(it) } }, { Utils.logThrowable(it) })
    }

    override fun onAuthorizationConfirmed(user: User) {
        super.onAuthorizationConfirmed(user)

        // The notification event is reported only when openedFromNotification was set before
        // authorization was confirmed.
        if (openedFromNotification && view != null) {
            reportEvent(view!!.getNotificationEventName(), user.id())
        }

        onView {
            it.showOnAuthorizationConfirmed(user)
        }
    }

    fun syncData() {
        jobManager.syncUserDashboard()

        // The no-argument Handler posts to the calling thread's looper; after 2000 ms the
        // indicator is hidden unless the latest dashboard event reported IN_PROGRESS.
        Handler().postDelayed({
            if (lastDashboardSyncState != JobSyncState.IN_PROGRESS) {
                onView { it.showSyncProgress(false) }
            }
        }, 2000L)
    }

    fun syncIfNoData() {
        // Syncs only when the use case reports that no dashboard data is stored.
        hasUserDashboardDataUseCase.hasData({
            if (it) {
                Log.i("syncIfNoData", "already has data, no need to sync")
            } else {
                Log.i("syncIfNoData", "no data! Syncing")
                syncData()
            }
        }, { Utils.logThrowable(it) })
    }

    private fun schedulePeriodicTokenRefreshes() {
        periodicRefreshScheduler.schedulePeriodicGcmTokenForceRefresh()
        periodicRefreshScheduler.schedulePeriodicAuthTokenRefresh()
    }

    /**
     * Delivered on the main thread; only USER_DASHBOARD events change state or the view.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onSyncEvent(syncEvent: SyncJobHelper.DataSyncEvent) {
        if (syncEvent.dataType == JobDataType.USER_DASHBOARD) {

            // Recorded before the view update so that the delayed check in syncData sees the
            // newest state.
            lastDashboardSyncState = syncEvent.syncState

            if (syncEvent.syncState == JobSyncState.SUCCESS) {
                onView {
                    it.showSyncProgress(false)
                }
            } else if (syncEvent.syncState == JobSyncState.IN_PROGRESS) {
                onView {
                    it.showSyncProgress(true)
                }
            } else if (syncEvent.syncState == JobSyncState.FAIL) {
                onView {
                    it.showSyncProgress(false)
                }
            }
        }
    }

    fun setOpenedFromNotification(openedFromNotification: Boolean) {
        this.openedFromNotification = openedFromNotification
    }

    fun onSubjectSelected(position: Int) {
        // Stores null when subjects are not loaded yet, and throws for a position outside the
        // list.
        playerRepository.setSelectedSubject(subjects?.get(position))

        // Reads the selection back from the repository, so the view is notified only if a subject
        // was actually stored.
        playerRepository.getSelectedSubject()?.apply {
            onView { it.onSelectedSubjectChanged(this@apply.id()) }
        }
    }

    fun onDebugButtonClicked() {
        // Does nothing when no subject is selected.
        playerRepository.getSelectedSubject()?.run {
            onView { it.showDebugView(this@run.id()) }
        }
    }
}
