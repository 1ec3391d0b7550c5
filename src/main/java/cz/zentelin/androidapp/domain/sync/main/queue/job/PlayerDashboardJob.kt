/*
 * Syncs one player's dashboard and can then queue follow-up jobs for that player's empty exercise
 * data. onRun passes the fetch to SyncJobHelper together with a callback that receives the fetched
 * dashboard. When recursiveExerciseDataSync is true, that callback walks subjects, playlists and
 * items, and asks QueueJobManager to sync each item whose data is empty. Retry and cancel handling
 * goes through the same helper as the sibling jobs.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlaylistItemUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication

import javax.inject.Inject

/**
 * The single-instance key joins TAG and the player id. The queue therefore keeps at most one
 * waiting dashboard job per player, while jobs for different players stay independent.
 */
class PlayerDashboardJob @Inject constructor(
        private val player: Player,
        private val recursiveExerciseDataSync: Boolean
) : Job(Params(QueueJobManager.PRIORITY_HIGH).requireNetwork().singleInstanceBy("$TAG;${player.id()}")) {

    companion object {
        private val TAG = UserDashboardJob::class.java.simpleName
    }

    @Inject
    lateinit var syncPlayerDashboardUseCase: SyncPlayerDashboardUseCase
    @Inject
    lateinit var isDataEmptyForPlaylistItemUseCase: IsDataEmptyForPlaylistItemUseCase
    @Inject
    lateinit var jobManager: QueueJobManager

    @Inject
    lateinit var syncJobHelper: SyncJobHelper

    init {
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {}

    @Throws(Throwable::class)
    override fun onRun() {
        syncJobHelper.syncContent({ accessToken ->
            syncPlayerDashboardUseCase.syncPlayerDashboard(accessToken, player.id())
        }, { playerDashboard ->
            if (recursiveExerciseDataSync) {
                // Example: two subjects, each with one playlist of three items, give six items. If
                // two of them are empty for this player, two exercise-data jobs are queued, each
                // with false as the third argument.
                playerDashboard.subjects()
                        .flatMap { it.playlists() }
                        .flatMap { it.items() }
                        .filter { isDataEmptyForPlaylistItemUseCase.isEmpty(player, it) }
                        .forEach { jobManager.syncExerciseData(player, it, false) }
            }
        }, QueueJobManager.JobDataType.PLAYER_DASHBOARD)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint =
            syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
}
