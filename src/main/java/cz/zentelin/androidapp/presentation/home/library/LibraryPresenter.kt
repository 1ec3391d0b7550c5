/*
 * Presents the library screen: it shows the current player, starts a player-library sync, loads
 * the subject library and turns each item into a LibraryItemViewModel, or shows the empty state.
 * Selecting an item fetches its detail and asks the view to start it for the same player. The
 * presenter registers with the default EventBus in setView and unregisters in onDetach. While
 * registered it receives sync events and hides the sync progress once a PLAYER_LIBRARY sync
 * succeeds or fails. The player must be assigned before loadData or onLibraryItemSelected run.
 */
package cz.zentelin.androidapp.presentation.home.library

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.SubjectLibrary
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.functions.Action1

class LibraryPresenter @Inject
constructor(private val jobManager: QueueJobManager,
            private val getLibraryListUseCase: GetLibraryListUseCase,
            private val getLibraryItemUseCase: GetLibraryItemUseCase,
            authStateUseCase: AuthStateUseCase,
            logoutUseCase: LogoutUseCase,
            analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<LibraryView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    // Set from outside before loadData. The same reference is later passed to showPlayer and
    // startLibraryItem.
    var player: Player? = null

    override fun setView(view: LibraryView) {
        super.setView(view)
        // Registration is paired with the unregister in onDetach, so each setView has to be
        // matched by one onDetach.
        EventBus.getDefault().register(this)
    }

    fun loadData() {
        Utils.notNull(player, "player == null")

        onView { view -> view.showPlayer(player) }
        // The sync is only queued here. Its outcome comes back through onSyncEvent, separately
        // from the list load below.
        syncData()
        getLibraryListUseCase.getLibraryList(Action1<SubjectLibrary> { library: SubjectLibrary? ->
            val libraryList = ArrayList<LibraryItemViewModel>()
            // A null library or one with zero items shows the empty state. Otherwise each item
            // becomes one view model, in order, so a library of 3 items shows a list of 3.
            if (library != null && library.items().size > 0) {
                for (detail in library.items()) {
                    libraryList.add(LibraryItemViewModel.create(detail.metadata().id(), detail.metadata().title(),
                            detail.metadata().author(), true))
                }
                onView { view -> view.showLibrary(libraryList) }
            } else {
                onView { view -> view.showEmptyState() }
            }
        }, Action1<Throwable> { e -> Utils.logThrowable(e) })
    }

    fun onLibraryItemSelected(libraryItemId: Long) {
        getLibraryItemUseCase.getLibraryItem(libraryItemId, Action1<PlayerLibraryItemDetail> { libraryItemDetail: PlayerLibraryItemDetail ->
            onView { view -> view.startLibraryItem(player, libraryItemDetail) }
        }, Action1<Throwable> { e -> Utils.logThrowable(e) })
    }

    override fun onDetach() {
        // Unsubscribing both use cases before unregistering keeps pending results from reaching a
        // detached view.
        getLibraryListUseCase.unsubscribe()
        getLibraryItemUseCase.unsubscribe()
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    fun syncData() {
        jobManager.syncPlayerLibrary(0)
    }

    // Not sticky, so only events posted while registered arrive. MAIN delivers them on the main
    // thread, where the view is updated.
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onSyncEvent(syncEvent: SyncJobHelper.DataSyncEvent) {
        // Events for other data types are ignored.
        if (syncEvent.dataType === QueueJobManager.JobDataType.PLAYER_LIBRARY) {
            // Success and failure both hide the progress indicator, and an in-progress event
            // leaves it unchanged.
            if (syncEvent.syncState === QueueJobManager.JobSyncState.SUCCESS) {
                onView { view -> view.showSyncProgress(false) }
            } else if (syncEvent.syncState === QueueJobManager.JobSyncState.IN_PROGRESS) {
                // no UI change while the sync is running
            } else if (syncEvent.syncState === QueueJobManager.JobSyncState.FAIL) {
                onView { view -> view.showSyncProgress(false) }
            }
        }
    }
}
