/*
 * Runs one sync operation for a data type and reports its progress as sticky EventBus events. Each
 * syncContent or syncContentToList call first posts IN_PROGRESS. It then feeds the access token
 * into the caller's sync observable, filters the emitted items and subscribes a SyncObserver. That
 * observer passes items to the caller's further action, then posts SUCCESS on completion or FAIL
 * on error. The subscription from the latest call is kept in sub so that onCancel can stop it, and
 * shouldReRunOnThrowable gives the job queue its retry decision.
 */
package cz.zentelin.androidapp.domain.sync.main.queue;

import com.birbit.android.jobqueue.RetryConstraint;

import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SyncJobHelper {

    /**
     * Posted sticky. EventBus keeps only the last sticky event of each class, so a new event for
     * one data type replaces the stored event for any other type.
     */
    public static class DataSyncEvent {
        public final QueueJobManager.JobSyncState syncState;
        public final QueueJobManager.JobDataType dataType;

        DataSyncEvent(QueueJobManager.JobSyncState syncState, QueueJobManager.JobDataType dataType) {
            this.syncState = syncState;
            this.dataType = dataType;
        }
    }

    private final GetAccessTokenUseCase getAccessTokenUseCase;
    /**
     * Holds only the most recent subscription, because every sync call overwrites it.
     */
    private Subscription sub;

    @Inject
    public SyncJobHelper(GetAccessTokenUseCase getAccessTokenUseCase) {
        this.getAccessTokenUseCase = getAccessTokenUseCase;
    }

    public <E> void syncContent(Func1<String, Observable<E>> syncAction,
                                QueueJobManager.JobDataType dataType) {
        // The filter is always false and drops every item, so the observer only sees completion or
        // error, and the no-op action never runs.
        syncContent(syncAction, o -> false, o -> {}, dataType);
    }

    public <E> void syncContent(Func1<String, Observable<E>> syncAction,
                                Action1<E> furtherSyncAction,
                                QueueJobManager.JobDataType dataType) {
        syncContent(syncAction, o -> true, furtherSyncAction, dataType);
    }

    private <E> void syncContent(Func1<String, Observable<E>> syncAction,
                                 Func1<E, Boolean> needsFurtherSync,
                                 Action1<E> furtherSyncAction,
                                 QueueJobManager.JobDataType dataType) {
        EventBus.getDefault()
                .postSticky(new DataSyncEvent(QueueJobManager.JobSyncState.IN_PROGRESS, dataType));

        // An error from the token fetch, the sync observable or the filter reaches
        // SyncObserver.onError, which posts FAIL.
        sub = getAccessTokenUseCase
                .getAccessToken()
                .flatMap(syncAction)
                .filter(needsFurtherSync)
                .subscribe(new SyncObserver<>(dataType, furtherSyncAction));
    }

    public <E> void syncContentToList(Func1<String, Observable<E>> syncAction,
                                      Action1<List<E>> furtherSyncActionOnAll,
                                      QueueJobManager.JobDataType dataType) {
        syncContentToList(syncAction, o -> true, furtherSyncActionOnAll, dataType);
    }

    public <E> void syncContentToList(Func1<String, Observable<E>> syncAction,
                                      Func1<E, Boolean> needsFurtherSync,
                                      Action1<List<E>> furtherSyncActionOnAll,
                                      QueueJobManager.JobDataType dataType) {
        EventBus.getDefault()
                .postSticky(new DataSyncEvent(QueueJobManager.JobSyncState.IN_PROGRESS, dataType));

        // toList emits a single list only after the source completes, and the list is empty if no
        // item passed the filter. This means furtherSyncActionOnAll runs once, before SUCCESS is
        // posted.
        sub = getAccessTokenUseCase
                .getAccessToken()
                .flatMap(syncAction)
                .filter(needsFurtherSync)
                .toList()
                .subscribe(new SyncObserver<>(dataType, furtherSyncActionOnAll));
    }

    public void onCancel() {
        if (sub != null) {
            sub.unsubscribe();
        }
    }

    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The throwable and maxRunCount do not affect the result. The retry delay grows
        // exponentially with runCount from a base of 1000 ms.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    public class SyncObserver<E> implements Observer<E> {

        private final QueueJobManager.JobDataType dataType;
        private Action1<E> furtherSyncAction;

        SyncObserver(QueueJobManager.JobDataType dataType,
                     Action1<E> furtherSyncAction) {
            this.dataType = dataType;
            this.furtherSyncAction = furtherSyncAction;
        }

        @Override
        public void onCompleted() {
            EventBus.getDefault().postSticky(
                    new DataSyncEvent(QueueJobManager.JobSyncState.SUCCESS, dataType));
        }

        @Override
        public void onError(Throwable e) {
            Utils.logThrowable(e);
            EventBus.getDefault().postSticky(
                    new DataSyncEvent(QueueJobManager.JobSyncState.FAIL, dataType));
        }

        @Override
        public void onNext(E syncResult) {
            // subscribe wraps this observer, so an exception thrown by the further action is
            // routed to onError, which posts FAIL instead of SUCCESS.
            furtherSyncAction.call(syncResult);
        }
    }

}
