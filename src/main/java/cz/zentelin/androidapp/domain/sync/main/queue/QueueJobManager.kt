/*
 * Gives callers one entry point for queueing each kind of sync as a background job. Each public
 * method builds one job object from its arguments and passes it to the wrapped JobManager without
 * waiting for it to run. The nested enums are shared labels: jobs pass a JobDataType to
 * SyncJobHelper (both exercise jobs use EXERCISE_DATA). The priority constants feed the jobs'
 * Params.
 */
package cz.zentelin.androidapp.domain.sync.main.queue

import android.util.Log
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.domain.sync.main.queue.job.AllExerciseDataJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseDataJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseResultJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerDashboardJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLibraryJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob
import javax.inject.Inject

class QueueJobManager @Inject constructor(
    private val jobManager: JobManager
) {

    /**
     * Outcome labels for a sync job, from running to finished or failed.
     */
    enum class JobSyncState { IN_PROGRESS, SUCCESS, FAIL }

    /**
     * Tells SyncJobHelper which kind of content a job is syncing; several jobs may share one
     * value.
     */
    enum class JobDataType {
        USER_DASHBOARD,
        PLAYER_DASHBOARD,
        EXERCISE_DATA,
        PLAYER_LICENCE,
        PLAYER_LIBRARY,
        EXERCISE_RESULT,
        PLAYER_POINTS,
        PLAYER_STORE
    }

    fun syncUserDashboard() {
        val userDashboardJob = UserDashboardJob()
        syncContent(userDashboardJob)
    }

    @Suppress("unused")
    fun syncLicences(playerList: List<Player>) {
        val playerLicenseListJob = PlayerLicenceListJob(playerList)
        syncContent(playerLicenseListJob)
    }

    /**
     * The flag is passed to PlayerDashboardJob unchanged; this class does not act on it.
     */
    fun syncPlayerDashboard(player: Player, recursiveExerciseDataSync: Boolean) {
        val playerDashboardJob = PlayerDashboardJob(player, recursiveExerciseDataSync)
        syncContent(playerDashboardJob)
    }

    fun syncExerciseData(player: Player, playlistItem: PlaylistItem, forceUpdate: Boolean) {
        val exerciseDataJob = ExerciseDataJob(player, playlistItem, forceUpdate)
        syncContent(exerciseDataJob)
    }

    @Suppress("unused")
    fun syncAllExerciseData(player: Player, playlistItemList: List<PlaylistItem>) {

        // The loop only logs. A single job covers the whole list, not one job per item.
        for (playlistItem in playlistItemList) {
            Log.d(TAG, "playlist item to sync: $playlistItem")
        }

        val allExerciseDataJob = AllExerciseDataJob(player, playlistItemList)
        syncContent(allExerciseDataJob)
    }

    /**
     * The delay value is handed to PlayerLibraryJob as is; this class does not schedule it.
     */
    fun syncPlayerLibrary(secondsDelay: Int) {
        val playerLibraryJob = PlayerLibraryJob(secondsDelay)
        syncContent(playerLibraryJob)
    }

    fun syncPoints(playerId: Long) {
        val pointJob = PointJob(playerId)
        syncContent(pointJob)
    }

    fun syncStore(playerId: Long) {
        val storeJob = StoreJob(playerId)
        syncContent(storeJob)
    }

    @Suppress("unused")
    fun syncExerciseResults(playerId: Long) {
        val exerciseResultJob = ExerciseResultJob(playerId)
        syncContent(exerciseResultJob)
    }

    /**
     * addJobInBackground queues the job without blocking the caller. The job's own Params then
     * decide when it may run and whether it is dropped as a duplicate.
     */
    private fun syncContent(job: Job) {
        jobManager.addJobInBackground(job)
    }

    companion object {
        /**
         * Used only by the debug log in syncAllExerciseData.
         */
        private val TAG = QueueJobManager::class.java.simpleName

        // the higher number the higher priority is
        const val PRIORITY_LOW: Int = 1
        /**
         * Both exercise data jobs are queued with this priority.
         */
        const val PRIORITY_MEDIUM: Int = 2
        const val PRIORITY_HIGH: Int = 3
        const val PRIORITY_MAX: Int = 4
    }
}
