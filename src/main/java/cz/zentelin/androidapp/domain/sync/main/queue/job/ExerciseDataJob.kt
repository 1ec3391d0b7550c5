/*
 * Background job that refreshes exercise data for one player and one playlist item. On
 * construction it injects its repository, use case and helper. On run it reads the last update
 * time and skips the sync if that was recent, unless forceUpdate is set. Otherwise it lets
 * SyncJobHelper supply the token and run the sync, and it delegates cancel and retry handling to
 * the same helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import android.util.Log
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import rx.Observable
import rx.functions.Func1
import javax.inject.Inject

/**
 * Single-instance key is player id plus playlist item id, so one queued job exists per pair. The
 * group name is UserDashboardJob's simple name (see TAG).
 */
class ExerciseDataJob @Inject constructor(
    private val player: Player,
    private val playlistItem: PlaylistItem,
    private val forceUpdate: Boolean
) : Job(
    Params(QueueJobManager.PRIORITY_MEDIUM)
        .requireNetwork()
        .groupBy(TAG)
        .singleInstanceBy(TAG + ";" + player.id() + ";" + playlistItem.id())
) {

    @Inject
    lateinit var exerciseRepository: ExerciseRepository

    @Inject
    lateinit var syncExerciseUseCase: SyncExerciseUseCase

    @Inject
    lateinit var syncJobHelper: SyncJobHelper

    /**
     * The injected fields exist only after this block runs, which depends on
     * ZentelinApplication.baseComponent.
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
        val playerId: Long = player.id()
        val resourceId: Long = playlistItem.id()

        // decide if the update should be performed
        val lastUpdate: Long = exerciseRepository.getLastExerciseDataUpdater(playerId, resourceId)
        // Wall-clock time, so a device clock change shifts the computed age.
        val currentTime: Long = System.currentTimeMillis()
        // Example: an update stored 1 day ago gives about 86,400,000 ms, which is within the limit
        // and causes a skip unless forceUpdate is set.
        val timesSinceLastUpdate: Long = currentTime - lastUpdate

        Log.i(
            TAG,
            "lastExerciseDataUpdate: $lastUpdate currentTime: $currentTime timesSinceLastUpdate: $timesSinceLastUpdate"
        )

        // The Int constant is widened to Long for the comparison. Exactly at the limit still
        // counts as recent.
        if (!forceUpdate && timesSinceLastUpdate <= MAXIMAL_LAST_UPDATE_TIME) {
            Log.i(TAG, "Last update just" + timesSinceLastUpdate + " milliseconds ago, exercise data updated aborted")
            return
        }

        // Wrapping the call in Func1 defers it until SyncJobHelper provides an access token.
        val syncContentFunction = Func1<String, Observable<TextObject>> { accessToken ->
            syncExerciseUseCase.syncExercise(accessToken, playerId, resourceId)
        }
        val jobDataType: QueueJobManager.JobDataType = QueueJobManager.JobDataType.EXERCISE_DATA

        syncJobHelper.syncContent(syncContentFunction, jobDataType)
    }

    override fun onAdded() {
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }

    companion object {
        /**
         * 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms, which fits in Int. It is compared against
         * milliseconds elapsed.
         */
        const val MAXIMAL_LAST_UPDATE_TIME: Int = 4 * 24 * 60 * 60 * 1000 // 4 days

        /**
         * Shared with UserDashboardJob and AllExerciseDataJob, so log lines and the job group
         * carry that class's name.
         */
        private val TAG: String = UserDashboardJob::class.java.simpleName
    }

}
