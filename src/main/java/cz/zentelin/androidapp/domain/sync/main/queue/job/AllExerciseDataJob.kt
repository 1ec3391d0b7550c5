/*
 * Background job that syncs exercise data for one player across a list of playlist items. When
 * constructed it injects its use case and helper from the application's base component. When run,
 * it hands SyncJobHelper a function that turns an access token into the sync call, labelled
 * EXERCISE_DATA. Cancel and retry handling are delegated to the same helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadEventListener
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import javax.inject.Inject

/**
 * TAG is UserDashboardJob's simple name, so this job shares a group, and with it serial execution,
 * with ExerciseDataJob. The single-instance key embeds the list's string form, so the same player
 * with an equal list counts as one instance.
 */
class AllExerciseDataJob @Inject constructor(
    private val player: Player,
    private val playlistItemList: List<PlaylistItem>
) : Job(
    Params(QueueJobManager.PRIORITY_MEDIUM)
        .requireNetwork()
        .groupBy(TAG)
        .singleInstanceBy(TAG + ";" + player.id() + ";" + playlistItemList)
) {

    /**
     * lateinit fields are filled by the init block. Using them before injection would throw.
     */
    @Inject
    lateinit var syncAllExerciseUseCase: SyncAllExerciseUseCase

    @Inject
    lateinit var syncJobHelper: SyncJobHelper

    /**
     * Requires ZentelinApplication.baseComponent to be available whenever a job object is created.
     * A fresh injector component is built for every instance.
     */
    init {
        ZentelinApplication.baseComponent
            .let { baseComponent ->
                DaggerActivityInjectorComponent.builder()
                    .baseComponent(baseComponent)
                    .build()
            }
            .let { activityComponent ->
                activityComponent.inject(this)
            }
    }

    override fun onRun() {
        // Only the ids are sent to the use case, not the PlaylistItem objects.
        val playlistItemIdList: List<Long> = playlistItemList.map { it.id() }
        // Media are not downloaded here, so no subject is given and the listener has nothing to do.
        val listener = object : MediaDownloadEventListener {
            override fun onDownloadCompleted(playerId: Long, subjectId: Long) {}
            override fun onError(throwable: Throwable) {}
            override fun onExerciseDataSyncCompleted(willDownload: Boolean) {}
            override fun onDownloadProgress(event: MediaDownloadProgressEvent) {}
        }
        // The helper supplies the access token, so the use case call happens only inside
        // syncContent.
        syncJobHelper.syncContent({ accessToken ->
            syncAllExerciseUseCase.syncAllExercise(accessToken, player.id(), -1L, playlistItemIdList, false, listener)
        }, QueueJobManager.JobDataType.EXERCISE_DATA)
    }

    override fun onAdded() {
    }

    /**
     * Any cleanup on cancel is left entirely to SyncJobHelper.
     */
    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    /**
     * Retry policy is shared with the other jobs through SyncJobHelper.
     */
    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }

    companion object {
        private val TAG: String = UserDashboardJob::class.java.simpleName
    }
}
