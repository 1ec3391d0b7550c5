/*
 * Runs the periodic tasks that PeriodicRefreshScheduler schedules. The constructor injects the
 * fields through a component built on the application's base component. onRunTask dispatches on
 * the task tag, and each branch starts work or checks state and then returns a GcmNetworkManager
 * result code. onInitializeTasks is called by GcmTaskService when scheduled tasks have been wiped,
 * and it resets the scheduler flags and schedules both tasks again.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.firebase.iid.FirebaseInstanceId;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.domain.sync.media.GetMediaUseCase;
import cz.zentelin.androidapp.presentation.ZentelinApplication;

import javax.inject.Inject;

public class PeriodicRefreshService extends GcmTaskService {
    private static final String TAG = "PeriodicRefreshService";

    /**
     * Each tag below must match the tag a task was scheduled with, or onRunTask never dispatches
     * to its branch.
     */
    public static final String TAG_TASK_GCM_TOKEN_FORCE_REFRESH = "TAG_TASK_GCM_TOKEN_FORCE_REFRESH";
    public static final String TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH = "TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH";
    public static final String TAG_TASK_MEDIA_REFRESH = "TAG_TASK_MEDIA_REFRESH";
    public static final String TAG_EXERCISE_REFRESH = "TAG_EXERCISE_REFRESH";
    @Inject
    RefreshGcmTokenUseCase refreshGcmTokenUseCase;
    @Inject
    AuthRepository authRepository;
    @Inject
    RefreshTokenUseCase refreshTokenUseCase;
    @Inject
    PeriodicRefreshScheduler periodicRefreshScheduler;
    @Inject
    MediaRepository mediaRepository;
    @Inject
    PlayerRepository playerRepository;
    GetMediaUseCase getMediaUseCase;

    /**
     * Injection happens in the constructor, so the application's base component must exist before
     * the system creates this service.
     */
    public PeriodicRefreshService() {
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);
    }

    @Override
    public int onRunTask(final TaskParams taskParams) {
        // A tag that matches no case leaves this failure value as the result.
        int result = GcmNetworkManager.RESULT_FAILURE;

        switch (taskParams.getTag()) {
            case TAG_TASK_GCM_TOKEN_FORCE_REFRESH:
                Log.i(TAG, TAG_TASK_GCM_TOKEN_FORCE_REFRESH);
                // The instance ID request completes later; its listener forces a refresh with the
                // new token, and the task reports success at once, whatever the request's outcome.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(instanceIdResult -> refreshGcmTokenUseCase.refreshToken(true, instanceIdResult.getToken()));
                result = GcmNetworkManager.RESULT_SUCCESS;
                break;
            case TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH:
                Log.i(TAG, TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH);
                // Waits for the first non-empty stored token, takes its refresh token and passes
                // it to refreshTokenUseCase. Errors are only logged through Utils.logThrowable,
                // and success is set whatever the chain's outcome.
                authRepository.getToken()
                        .first(token -> !token.isEmpty())
                        .map(Token::refresh_token)
                        .flatMap(refreshTokenUseCase::refreshToken)
                        .subscribe(
                                token -> Log.i(TAG, "Auth token refreshed: " + token),
                                Utils::logThrowable
                        );
                result = GcmNetworkManager.RESULT_SUCCESS;
                break;
            case TAG_TASK_MEDIA_REFRESH:
                Log.i(TAG, TAG_TASK_MEDIA_REFRESH);
                // Without a selected subject the task returns failure straight away and skips the
                // shared return below.
                if (playerRepository.getSelectedSubject() == null) {
                    return GcmNetworkManager.RESULT_FAILURE;
                }
                playerRepository.getSelectedSubject().id();

                result = GcmNetworkManager.RESULT_SUCCESS;
                break;
            // Only logs and reports success.
            case TAG_EXERCISE_REFRESH:
                Log.i(TAG, TAG_EXERCISE_REFRESH);
                result = GcmNetworkManager.RESULT_SUCCESS;
                break;
        }
        return result;
    }

    /**
     * Order matters: cancelTasks clears both flags first, because flags left true would make both
     * schedule calls skip scheduling.
     */
    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        periodicRefreshScheduler.cancelTasks();
        periodicRefreshScheduler.schedulePeriodicGcmTokenForceRefresh();
        periodicRefreshScheduler.schedulePeriodicAuthTokenRefresh();
    }
}
