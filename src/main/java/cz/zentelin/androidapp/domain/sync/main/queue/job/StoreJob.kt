/*
 * Syncs one player's store data as a high-priority, network-only job. It injects its dependencies
 * via Dagger at construction. onRun passes SyncJobHelper.syncContent a lambda that calls syncStore
 * with the helper's access token and the stored player id, tagged PLAYER_STORE. Cancel and retry
 * both go to the helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncStoreUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import javax.inject.Inject

class StoreJob(private val playerId: Long) :
        Job(Params(QueueJobManager.PRIORITY_HIGH).requireNetwork()) {

    @Inject lateinit var syncJobHelper: SyncJobHelper
    @Inject lateinit var syncPointsUseCase: SyncPointsUseCase
    @Inject lateinit var syncStoreUseCase: SyncStoreUseCase

    init {
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onRun() {
        syncJobHelper.syncContent(
            {
                // playerId is fixed at construction, so the job always syncs the player it was
                // created for.
                accessToken -> syncStoreUseCase.syncStore(accessToken, playerId)
            },
            QueueJobManager.JobDataType.PLAYER_STORE)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        // Returns whatever RetryConstraint the helper computes from the run counts, so this job
        // keeps no retry logic of its own.
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }
    override fun onAdded() {
    }
}
