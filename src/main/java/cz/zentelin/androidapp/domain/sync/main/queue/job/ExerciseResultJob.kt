/*
 * Syncs one player's exercise results through the job queue at high priority. onRun hands the
 * use-case call to SyncJobHelper with the EXERCISE_RESULT type, and the same helper decides on
 * cancel and retry.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint

import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication

import javax.inject.Inject

/**
 * No single-instance key is set, so each enqueue for the same player runs on its own, and only
 * once a network is available.
 */
class ExerciseResultJob(private val playerId: Long) : Job(Params(QueueJobManager.PRIORITY_HIGH).requireNetwork()) {
    @Inject
    lateinit var syncExerciseResultsUseCase: SyncExerciseResultsUseCase

    @Inject
    lateinit var syncJobHelper: SyncJobHelper

    init {
        // Injecting here fills the lateinit fields before the queue can call onRun.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {}

    @Throws(Throwable::class)
    override fun onRun() {
        syncJobHelper.syncContent({ syncExerciseResultsUseCase.syncExerciseResults(it, playerId) }, QueueJobManager.JobDataType.EXERCISE_RESULT)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint =
            syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
}
