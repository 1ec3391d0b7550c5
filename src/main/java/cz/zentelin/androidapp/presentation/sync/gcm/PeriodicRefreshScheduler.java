/*
 * Schedules two persisted periodic GcmNetworkManager tasks, both run by PeriodicRefreshService and
 * told apart by tag. One forces a messaging token refresh every two days and the other refreshes
 * the auth token every four days. A flag for each task in AuthRepository records that it is
 * scheduled, so repeated schedule calls do nothing. cancelTasks clears both flags before
 * cancelling every task of the service, so the next schedule calls go through again.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;

import cz.zentelin.androidapp.domain.auth.AuthRepository;

import javax.inject.Inject;

public class PeriodicRefreshScheduler {
    private static final String TAG = PeriodicRefreshService.class.getSimpleName();
    /**
     * 2 * 3600 = 7200 seconds of flex, so a task with a period may run in the last two hours of
     * each period.
     */
    private static final int FLEX = 60 * 60 * 2; // 2 h
    /**
     * 4 * 24 * 3600 = 345600 seconds.
     */
    private static final int AUTH_TOKEN_REFRESH_PERIOD = 60 * 60 * 24 * 4; //in seconds
    /**
     * 2 * 24 * 3600 = 172800 seconds.
     */
    private static final int GCM_TOKEN_FORCE_REFRESH_PERIOD = 60 * 60 * 24 * 2; //in seconds
    private final GcmNetworkManager gcmNetworkManager;
    private final AuthRepository authRepository;

    @Inject
    public PeriodicRefreshScheduler(GcmNetworkManager gcmNetworkManager, AuthRepository authRepository) {
        this.gcmNetworkManager = gcmNetworkManager;
        this.authRepository = authRepository;
    }

    public void schedulePeriodicGcmTokenForceRefresh() {
        // The flag guards against scheduling twice; while it is true, this call schedules nothing.
        if (!authRepository.isGcmTokenRefreshing()) {
            Log.d(TAG, "Scheduling periodic gcm force refresh");
            // setUpdateCurrent replaces any task already scheduled under the same tag, and
            // setPersisted keeps the task across device reboots.
            PeriodicTask periodicTask = new PeriodicTask.Builder()
                    .setService(PeriodicRefreshService.class)
                    .setUpdateCurrent(true)
                    .setPeriod(GCM_TOKEN_FORCE_REFRESH_PERIOD)
                    .setFlex(FLEX)
                    .setRequiredNetwork(0)
                    .setTag(PeriodicRefreshService.TAG_TASK_GCM_TOKEN_FORCE_REFRESH)
                    .setPersisted(true)
                    .build();
            gcmNetworkManager.schedule(periodicTask);
            // The flag is set only after schedule returns, so an exception from schedule leaves it
            // false.
            authRepository.setGcmTokenRefreshing(true);
        }

    }

    public void schedulePeriodicAuthTokenRefresh() {
        if (!authRepository.isAuthTokenRefreshing()) {
            Log.d(TAG, "Scheduling periodic auth token refresh");
            PeriodicTask periodicTask = new PeriodicTask.Builder()
                    .setService(PeriodicRefreshService.class)
                    .setUpdateCurrent(true)
                    .setPeriod(AUTH_TOKEN_REFRESH_PERIOD)
                    .setFlex(FLEX)
                    .setRequiredNetwork(0)
                    .setTag(PeriodicRefreshService.TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH)
                    .setPersisted(true)
                    .build();
            gcmNetworkManager.schedule(periodicTask);
            authRepository.setAuthTokenRefreshing(true);
        }

    }

    /**
     * Clears the flags first so that both schedule methods pass their guards on the next call.
     */
    public void cancelTasks() {
        Log.d(TAG, "Canceling all periodic tasks");
        authRepository.setAuthTokenRefreshing(false);
        authRepository.setGcmTokenRefreshing(false);
        // Cancels every task of PeriodicRefreshService, including any tag not scheduled in this
        // class.
        gcmNetworkManager.cancelAllTasks(PeriodicRefreshService.class);
    }
}
