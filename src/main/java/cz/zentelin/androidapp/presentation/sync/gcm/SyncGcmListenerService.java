/*
 * Firebase messaging service that handles token changes and data messages. A new registration
 * token goes to RefreshGcmTokenUseCase with the force flag false. A data message is acted on only
 * while the user is logged in, and its "type" value selects the action: a user dashboard sync, a
 * reader sync through a shared job, a stored server message, or a stored message that is also
 * shown as a notification. Tapping that notification opens DashboardActivity through a synthetic
 * back stack.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlaylistAndDownloadMediaJob;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

import java.util.Map;

import javax.inject.Inject;

public class SyncGcmListenerService extends FirebaseMessagingService {

    public static final String EXERCISE_DATA = "EXERCISE_DATA";
    private static final String TAG = "GcmListenerService";

    //USER TYPE
    public static final String USER_DASHBOARD = "USER_DASHBOARD";
    //READER TYPE
    public static final String READER_DASHBOARD = "READER_DASHBOARD";
    //NOTIFICATION TYPE
    public static final String DASHBOARD_MESSAGE = "DASHBOARD_MESSAGE";
    public static final String NOTIFICATION_MESSAGE = "NOTIFICATION_MESSAGE";
    /**
     * Static, so every instance of the service shares the counter; it is pre-incremented, so the
     * first notification gets id 1 and each later one a new id, which keeps earlier notifications
     * from being replaced. It starts again at 0 in a new process.
     */
    private static int notificationId;
    /**
     * Keys read from the message's data map; a missing key reads as null.
     */
    public static final String MSG_ARG_PLAYLIST_ITEM_ID = "playlistItemId";
    public static final String MSG_ARG_READER_ID = "readerId";
    public static final String MSG_ARG_TEXT = "text";
    public static final String MSG_ARG_TITLE_TEXT = "title_text";
    @Inject
    SyncAllExerciseUseCase syncAllExerciseUseCase;
    @Inject
    RefreshGcmTokenUseCase refreshGcmTokenUseCase;
    @Inject
    SyncPlayerDashboardUseCase syncPlayerDashboardUseCase;
    @Inject
    PlaylistRepository playlistRepository;
    @Inject
    PlayerRepository playerRepository;
    @Inject
    QueueJobManager jobManager;
    @Inject
    AuthRepository authRepository;
    @Inject
    GetAccessTokenUseCase getAccessTokenUseCase;
    @Inject
    SubjectMediaDownloadRepository subjectMediaDownloadRepository;

    /**
     * Holds the SyncPlaylistAndDownloadMediaJob.INSTANCE singleton, so all instances of the
     * service drive the same job.
     */
    private final SyncPlaylistAndDownloadMediaJob syncPlayerDataAndDownloadMediaJob;

    /**
     * The job is assigned before injection runs; injection needs the application's base component
     * to exist already.
     */
    public SyncGcmListenerService() {
        syncPlayerDataAndDownloadMediaJob = SyncPlaylistAndDownloadMediaJob.INSTANCE;
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        Log.d(TAG, "FCM Refreshed token: " + refreshedToken);
        refreshGcmTokenUseCase.refreshToken(false, refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Map<String, String> msgData = remoteMessage.getData();
        // A message without a "type" entry gives null here, which handleSyncNotification ignores.
        String msgType = msgData.get("type");
        Log.d(TAG, "From: " + from);
        Log.d(TAG, "type: " + msgType);
        // Messages that arrive while logged out are dropped, not queued, so nothing replays them
        // after the next login.
        if (authRepository.isLoggedIn()) {
            Log.d(TAG, "Push notification NOT ignored - user logged in");
            handleSyncNotification(msgData, msgType);
        } else {
            Log.d(TAG, "Push notification IGNORED - user logged out");
        }
    }

    private void handleSyncNotification(Map<String, String> msgData, String msgType) {
        // A null type is ignored. Unknown types reach
        // default and are ignored.
        if (msgType == null) {
            return;
        }
        switch (msgType) {
            case USER_DASHBOARD: {
                Log.d(TAG, "USER_DASHBOARD");
                // Hands the sync to the job manager and returns without waiting for it.
                jobManager.syncUserDashboard();
                break;
            }
            case READER_DASHBOARD: {
                Log.d(TAG, "READER_DASHBOARD");
                // The job is a shared singleton. It is injected on the first READER_DASHBOARD
                // message and reused afterwards. The listener is passed as null.
                if (!syncPlayerDataAndDownloadMediaJob.isInitialized()) {
                    syncPlayerDataAndDownloadMediaJob.injectSelf(syncPlayerDashboardUseCase, syncAllExerciseUseCase, getAccessTokenUseCase, playlistRepository, playerRepository, subjectMediaDownloadRepository, null);
                }
                // A missing or non-numeric readerId makes Long.parseLong throw
                // NumberFormatException; a value of "42" gives 42.
                long readerId = Long.parseLong(msgData.get(MSG_ARG_READER_ID));
                syncPlayerDataAndDownloadMediaJob.startSync(readerId, null, true);
                break;
            }
            case DASHBOARD_MESSAGE: {
                // Stores the text without showing anything; a missing text entry stores null.
                String text = msgData.get(MSG_ARG_TEXT);
                authRepository.addServerMessage(text);
                break;
            }
            case NOTIFICATION_MESSAGE: {
                Log.d(TAG, "NOTIFICATION_MESSAGE");
                String text = msgData.get(MSG_ARG_TEXT);
                String title = msgData.get(MSG_ARG_TITLE_TEXT);
                authRepository.addServerMessage(text);
                // Passes true, so tapping the notification opens the dashboard with the
                // from-notification extra set.
                showNotification(title, text, true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The notification is auto-cancelled on tap and is not ongoing, so the user can dismiss it.
     * BigTextStyle lets a long message expand past the single content line.
     */
    private void showNotification(String title, String message, boolean navigateToDashboard) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.bee_notiffication)
                        .setColor(ResourcesCompat.getColor(getResources(), R.color.bee_yellow, null))
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setContentText(message)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        postNotification(mBuilder, navigateToDashboard);
    }

    /**
     * Both branches target DashboardActivity; only the true branch adds the extra that marks the
     * launch as coming from a notification.
     */
    private void postNotification(NotificationCompat.Builder mBuilder, boolean navigateToDashboard) {
        // Creates an explicit intent for an Activity in your app
        Intent resultIntent;
        if (navigateToDashboard) {
            resultIntent = new Intent(this, DashboardActivity.class);
            resultIntent.putExtra(DashboardActivity.ARG_IS_MESSAGE_FROM_NOTIFICATION, navigateToDashboard);
        } else {
            resultIntent = new Intent(this, DashboardActivity.class);
        }
        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The dashboard intent is the only one added, so it is the top of the synthetic back
        // stack.
        stackBuilder.addNextIntent(resultIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and each new notification overwrites its extras, so taps on older
        // notifications carry the latest extras.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Pre-increment gives a new id for each notification, for example 1, then 2, so separate
        // messages show as separate notifications.
        mNotificationManager.notify(++notificationId, mBuilder.build());
    }
}
