/*
 * Syncs one player's points as a high-priority job that needs network. Construction injects the
 * helper and use case through Dagger. onRun then passes SyncJobHelper.syncContent a lambda that
 * receives the access token from the helper. Cancel and retry are passed to that helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import javax.inject.Inject

class PointJob(private val playerId: Long) : Job(Params(QueueJobManager.PRIORITY_HIGH).requireNetwork()) {
    @Inject
    lateinit var syncJobHelper: SyncJobHelper
    @Inject
    lateinit var syncPointsUseCase: SyncPointsUseCase

    init {
        // The component is built and injected inside init, so the injected fields are set before
        // onRun or any callback can touch them.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {
    }

    override fun onRun() {
        syncJobHelper.syncContent(
            {
                // The token comes from the helper. playerId is the value captured by the
                // constructor, so one job serves one player.
                accessToken -> syncPointsUseCase.syncPoints(accessToken, playerId)
            },
            QueueJobManager.JobDataType.PLAYER_POINTS)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    /**
     * Retry policy is the helper's, shared with the other sync jobs, so changing it there changes
     * it for this job too.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }
}
