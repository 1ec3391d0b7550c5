/*
 * Feeds push messages straight into the listener service and checks what each message type does. A
 * user dashboard message stores the user's readers, and a reader dashboard message stores that
 * reader's playlist and exercises. A dashboard message is queued for the next dashboard, while a
 * notification message also posts a notification that opens it. Nothing happens while signed out.
 * Shared helpers from the sync tests read what the app stored.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import static cz.zentelin.androidapp.domain.sync.SyncTests.exercisesStored;
import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static cz.zentelin.androidapp.domain.sync.SyncTests.message;
import static cz.zentelin.androidapp.domain.sync.SyncTests.selectDefaultSubject;
import static cz.zentelin.androidapp.domain.sync.SyncTests.storedItems;
import static cz.zentelin.androidapp.domain.sync.SyncTests.storedPlayers;
import static cz.zentelin.androidapp.domain.sync.SyncTests.syncedPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class PushMessagesTest extends AppTest {

    private SyncGcmListenerService service;

    @Before
    public void startService() {
        // Built and created before each test, so each test gets a new service instance.
        service = Robolectric.buildService(SyncGcmListenerService.class).create().get();
    }

    @Test
    public void userDashboardMessageSyncsTheUsersReaders() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);

        // The message names no reader; both readers of the signed-in user are stored, in the order
        // checked below.
        service.onMessageReceived(message("type", "USER_DASHBOARD"));

        waitUntil("both readers stored", () -> storedPlayers().size() == 2);
        assertEquals("Ema", storedPlayers().get(0).getPlayer().name());
        assertEquals("Tom", storedPlayers().get(1).getPlayer().name());
    }

    @Test
    public void readerDashboardMessageSyncsThatReadersPlaylistAndExercises() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        // A subject must be selected, as the stored items and the media flag below are looked up
        // per subject.
        long subjectId = selectDefaultSubject();

        service.onMessageReceived(message("type", "READER_DASHBOARD", "readerId", String.valueOf(ema.id())));

        waitUntil("Ema's playlist stored", () -> graph().getPlaylistRepository().isDashboardForPlayer(ema.id()));
        List<PlaylistItem> items = storedItems(ema, subjectId);
        assertTrue(items.size() > 0);
        waitUntil("the exercises of Ema's playlist stored", () -> exercisesStored(ema, items));
        // The sync stores the data but leaves the subject's media download marked as not
        // completed.
        assertFalse(graph().getSubjectMediaDownloadedRepository().getPlayerSubjectMediaDownloadCompleted(subjectId, ema.id()));
    }

    @Test
    public void serverMessagesAreShownAsClosableRowsOnTheNextDashboardAndANotificationOpensIt() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);

        service.onMessageReceived(message("type", "DASHBOARD_MESSAGE", "text", "Nová cvičení"));
        service.onMessageReceived(message("type", "NOTIFICATION_MESSAGE", "text", "Ema má nový rekord", "title_text", "Rekord"));

        List<Notification> notifications = notificationManager().getAllNotifications();
        // Only the notification message posts a notification; the dashboard message is only
        // queued.
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Rekord", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ema má nový rekord", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        // The pending intent may hold several intents; the last one is the dashboard the
        // notification opens.
        Intent dashboardIntent = opened[opened.length - 1];
        assertEquals(DashboardActivity.class.getName(), dashboardIntent.getComponent().getClassName());
        assertTrue(dashboardIntent.getBooleanExtra(DashboardActivity.ARG_IS_MESSAGE_FROM_NOTIFICATION, false));

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        ViewGroup rows = dashboard.findViewById(R.id.message_list);
        // Both messages appear as rows in arrival order, the dashboard message first.
        waitUntil("the message rows", () -> rows.getChildCount() == 2);
        assertEquals("Nová cvičení", text(rows.getChildAt(0)));
        assertEquals("Ema má nový rekord", text(rows.getChildAt(1)));
        // The rows were taken from the stored list, which is now empty.
        assertTrue(graph().getAuthRepository().getServerMessageList().isEmpty());

        rows.getChildAt(0).findViewById(R.id.exercise_sync_data_prompt_close).performClick();
        // Advances the main looper two seconds so that work the close posts with a delay runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, rows.getChildAt(0).getVisibility());
        // Closing a row hides only that row.
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());
    }

    @Test
    public void messagesAreIgnoredWhenSignedOut() {
        // There is no sign-in here, so the service gets these messages with no user signed in.
        service.onMessageReceived(message("type", "DASHBOARD_MESSAGE", "text", "Nová cvičení"));
        service.onMessageReceived(message("type", "NOTIFICATION_MESSAGE", "text", "Ema má nový rekord", "title_text", "Rekord"));

        assertTrue(graph().getAuthRepository().getServerMessageList().isEmpty());
        assertTrue(notificationManager().getAllNotifications().isEmpty());
    }

    private static String text(View row) {
        // The message text shown in a row.
        return ((TextView) row.findViewById(R.id.exercise_sync_data_prompt_text)).getText().toString();
    }

    /**
     * Robolectric's shadow of the system notification manager, which records posted notifications.
     */
    private static org.robolectric.shadows.ShadowNotificationManager notificationManager() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
