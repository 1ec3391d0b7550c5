/*
 * Queues a network-only, top-priority sync of licences for one or more players using
 * android-priority-jobqueue. Each instance fills its injected fields from a Dagger component while
 * it is being constructed. onRun gives SyncJobHelper a fetch lambda for all the player ids and a
 * licence predicate. Cancellation and retry decisions are passed to the same helper.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlayerUseCase
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLicenceListUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper
import cz.zentelin.androidapp.presentation.ZentelinApplication
import java.util.Calendar
import javax.inject.Inject

class PlayerLicenceListJob @Inject constructor(private val playerList: List<Player>,
                                                    private val furtherPlayerExerciseSync: Boolean) :
        Job(Params(QueueJobManager.PRIORITY_MAX).requireNetwork()) {
    /**
     * Wraps one player in a one-element list, which is the only shape for which the licence
     * predicate in onRun can return true.
     */
    constructor(player: Player, furtherPlayerExerciseSync: Boolean) : this(listOf(player), furtherPlayerExerciseSync)

    /**
     * Fixes furtherPlayerExerciseSync to false, so the licence predicate in onRun always returns
     * false for jobs built this way.
     */
    constructor(playerList: List<Player>) : this(playerList, false)

    @Inject
    lateinit var jobManager: QueueJobManager
    @Inject
    lateinit var syncJobHelper: SyncJobHelper
    @Inject
    lateinit var isDataEmptyForPlayerUseCase: IsDataEmptyForPlayerUseCase
    @Inject
    lateinit var syncPlayerLicenceList: SyncPlayerLicenceListUseCase

    init {
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
    }

    override fun onAdded() {
    }

    override fun onRun() {
        // Ids are taken once here, so the fetch lambda and the predicate both work from the same
        // list as the job's constructor argument.
        val playerIds = playerList.map(Player::id)
        // The predicate returns true only when four things hold: exactly one player was given, the
        // licence is valid at the current time, the flag is set, and no data is stored yet for
        // that player. For example, two players with a valid licence give false. The fourth
        // argument is an empty lambda.
        syncJobHelper.syncContentToList(
                { accessToken -> syncPlayerLicenceList.syncAllLicences(accessToken, playerIds) },
                { subjectLicence -> (playerIds.size == 1
                        && Utils.isLicenceValid(subjectLicence, Calendar.getInstance())
                        && furtherPlayerExerciseSync
                        && isDataEmptyForPlayerUseCase.isEmpty(playerList[0])) },
                {}, QueueJobManager.JobDataType.PLAYER_LICENCE)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        syncJobHelper.onCancel()
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint {
        return syncJobHelper.shouldReRunOnThrowable(throwable, runCount, maxRunCount)
    }

    companion object {
        private val TAG = UserDashboardJob::class.java.simpleName
    }

}
