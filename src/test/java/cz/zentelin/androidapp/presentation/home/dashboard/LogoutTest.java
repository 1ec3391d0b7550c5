/*
 * Signs in, waits for the players and for two scheduled PeriodicRefreshService tasks, and keeps
 * the access token. It then logs out through the menu and checks four things: the welcome screen
 * opens, the local login and players are cleared, the periodic tasks are cancelled, and the server
 * now refuses the old token.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.gcm.GcmNetworkManager;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService;

import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AppTest {

    @Test
    public void loggingOutClearsTheDeviceEndsTheSessionAndShowsTheWelcomeScreen() throws IOException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, signIn(DEMO_EMAIL, DEMO_PASSWORD)).setup().get();
        GcmNetworkManager tasks = GcmNetworkManager.getInstance(RuntimeEnvironment.getApplication());
        PlayerGridView grid = dashboard.findViewById(R.id.player_list);
        // Seeing the two scheduled tasks first gives a baseline, so the later empty check shows
        // that they were cancelled rather than never scheduled.
        waitUntil("the dashboard", () -> HomeTest.names(grid).size() == 2
                && tasks.getScheduledTasks(PeriodicRefreshService.class).size() == 2);
        AuthRepository auth = ZentelinApplication.getBaseComponent().getAuthRepository();
        // The token is read before logout, because afterwards the repository is logged out and the
        // token is needed to probe the server.
        String accessToken = auth.getToken().toBlocking().first().access_token();

        shadowOf(dashboard).clickMenuItem(R.id.logout);
        waitUntil("the welcome screen", () -> HomeTest.opened(dashboard, WelcomeActivity.class) != null);

        assertFalse(auth.isLoggedIn());
        assertFalse(dashboard.playerRepository.hasPlayers().toBlocking().first());
        waitUntil("the periodic tasks cancelled", () -> tasks.getScheduledTasks(PeriodicRefreshService.class).isEmpty());
        // A protected endpoint answers 401 for the old token once the server has ended the
        // session. The check is polled because the app's logout call may finish after the welcome
        // screen opens.
        waitUntil("the server's logout", () -> status("user/dashboard?access_token=" + accessToken) == 401);
    }

    /**
     * Sends a GET and returns only the status code. IOException is rethrown as the unchecked
     * AssertionError, so the method can be called inside a lambda without a throws clause.
     */
    private int status(String path) {
        try {
            return ((HttpURLConnection) new URL(server.baseUrl() + path).openConnection()).getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
