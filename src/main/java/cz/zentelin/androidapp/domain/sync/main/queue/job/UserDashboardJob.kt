/*
 * Syncs the user dashboard as a top-priority job that needs network. After Dagger injection at
 * construction, onRun hands SyncJobHelper.syncContentToList two lambdas. One fetches the dashboard
 * with the helper's access token, and the other passes its argument on to
 * QueueJobManager.syncLicences. Cancellation and retry are handled by the helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.SyncUserDashboardUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import javax.inject.Inject

/**
 * The constructor takes no arguments, so Dagger can create the job directly. The fields below are
 * still filled by the init block.
 */
class UserDashboardJob @Inject internal constructor() :
        Job(Params(QueueJobManager.PRIORITY_MAX).requireNetwork()) {

    companion object {
        private val TAG = UserDashboardJob::class.java.simpleName
    }
    /**
     * Used only inside the second lambda in onRun, to pass data from the dashboard to
     * syncLicences.
     */
    @Inject internal lateinit var queueJobManager: QueueJobManager
    @Inject internal lateinit var syncJobHelper: SyncJobHelper
    @Inject internal lateinit var syncUserDashboardUseCase: SyncUserDashboardUseCase

    init {
        // ZentelinApplication.baseComponent is read at construction time, so it must be available
        // before this job is created.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {
    }

    override fun onRun() {
        // The first lambda returns the dashboard fetched with the token. The second lambda returns
        // the result of syncLicences for the value it is given. Unlike PlayerLicenceListJob, no
        // empty trailing lambda is passed here.
        syncJobHelper.syncContentToList(
                { accessToken -> syncUserDashboardUseCase.syncUserDashboard(accessToken) },
                { queueJobManager.syncLicences(it)},
                QueueJobManager.JobDataType.USER_DASHBOARD)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }
}
