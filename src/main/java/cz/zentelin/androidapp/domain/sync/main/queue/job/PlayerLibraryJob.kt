/*
 * Runs a delayed, low-priority sync of the player library. The Params chain puts the job in a
 * group and a single-instance slot, both keyed by TAG. Library syncs therefore run one at a time,
 * and a second enqueue while one is still waiting does not add another run. onRun hands the fetch
 * to SyncJobHelper's list variant with an empty completion callback.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLibraryUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication

import javax.inject.Inject

class PlayerLibraryJob @Inject constructor(secondsDelay: Int) : Job(
        Params(QueueJobManager.PRIORITY_LOW).requireNetwork().groupBy(TAG).singleInstanceBy(TAG).delayInMs((secondsDelay * 1000).toLong())
) {

    companion object {
        private val TAG = PlayerLibraryJob::class.java.simpleName
    }

    @Inject
    lateinit var queueJobManager: QueueJobManager
    @Inject
    lateinit var syncJobHelper: SyncJobHelper
    @Inject
    lateinit var syncPlayerLibrary: SyncPlayerLibraryUseCase

    init {
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {}

    @Throws(Throwable::class)
    override fun onRun() {
        syncJobHelper.syncContentToList({ accessToken: String ->
            syncPlayerLibrary.syncLibrary(accessToken)
        }, { }, QueueJobManager.JobDataType.PLAYER_LIBRARY)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint =
            syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
}
