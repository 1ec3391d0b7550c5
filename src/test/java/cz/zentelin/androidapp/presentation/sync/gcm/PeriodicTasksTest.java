/*
 * Drives the periodic refresh service as the task host would. Initialising schedules two persisted
 * tasks. Running the access task replaces both stored tokens, and running the push task stores a
 * push token that the server records with the user's id. Logout removes the scheduled tasks and
 * clears both refreshing flags. Each test signs in first so a token is stored.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Observer;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;

public class PeriodicTasksTest extends AppTest {

    @Test
    public void theTasksTheHostInitialisesAreScheduledAndEachRefreshesItsToken() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        PeriodicRefreshService service = Robolectric.buildService(PeriodicRefreshService.class).create().get();

        service.onInitializeTasks();

        List<Task> tasks = scheduled();
        assertEquals(2, tasks.size());
        PeriodicTask gcm = (PeriodicTask) tasks.get(0);
        assertEquals(PeriodicRefreshService.TAG_TASK_GCM_TOKEN_FORCE_REFRESH, gcm.getTag());
        // Periods are in seconds: 2 * 24 * 3600 = 172800, two days for the push token; the access
        // token below gets 345600, four days, with a flex of 7200, two hours.
        assertEquals(2 * 24 * 3600, gcm.getPeriod());
        PeriodicTask access = (PeriodicTask) tasks.get(1);
        assertEquals(PeriodicRefreshService.TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH, access.getTag());
        assertEquals(4 * 24 * 3600, access.getPeriod());
        assertEquals(2 * 3600, access.getFlex());
        // Persisted tasks are kept by the task library across device reboots.
        assertTrue(gcm.isPersisted() && access.isPersisted());

        Token before = token();
        assertEquals(GcmNetworkManager.RESULT_SUCCESS, service.onRunTask(new TaskParams(PeriodicRefreshService.TAG_TASK_ACCESS_TOKEN_FORCE_REFRESH)));
        // The new token may be stored after onRunTask returns, so the test polls until the access
        // token differs.
        waitUntil("a new access token stored", () -> !token().access_token().equals(before.access_token()));
        assertNotEquals(before.refresh_token(), token().refresh_token());

        assertEquals(GcmNetworkManager.RESULT_SUCCESS, service.onRunTask(new TaskParams(PeriodicRefreshService.TAG_TASK_GCM_TOKEN_FORCE_REFRESH)));
        waitUntil("the push token stored", () -> !graph().getAuthRepository().getGcmTokenSync().isEmpty());
        String pushToken = graph().getAuthRepository().getGcmTokenSync();
        // The first device record the server received must carry the stored push token and the
        // signed-in user's id as a string.
        Map<String, String> device = server.deviceInfos().get(0);
        assertEquals(pushToken, device.get("device_id"));
        assertEquals(String.valueOf(server.user(DEMO_EMAIL).id), device.get("userId"));
    }

    @Test
    public void logoutCancelsTheTasks() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        PeriodicRefreshService service = Robolectric.buildService(PeriodicRefreshService.class).create().get();
        service.onInitializeTasks();
        assertEquals(2, scheduled().size());

        // The observer ignores every callback; the effect is checked through the scheduled tasks
        // and the repository flags.
        graph().getLogoutUseCase().logout(new Observer<BasicResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BasicResponse basicResponse) {
            }
        });

        waitUntil("the tasks cancelled", () -> scheduled().isEmpty());
        assertFalse(graph().getAuthRepository().isGcmTokenRefreshing());
        assertFalse(graph().getAuthRepository().isAuthTokenRefreshing());
    }

    /**
     * Asks the task library for the tasks currently scheduled for this service class.
     */
    private static List<Task> scheduled() {
        return GcmNetworkManager.getInstance(RuntimeEnvironment.getApplication()).getScheduledTasks(PeriodicRefreshService.class);
    }

    private static Token token() {
        // Blocks until the repository emits its first token.
        return graph().getAuthRepository().getToken().toBlocking().first();
    }
}
