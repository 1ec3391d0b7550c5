/*
 * Drives the signed-in dashboard under Robolectric against the test server. It waits for two
 * players, then checks that picking a subject in the spinner sets the grid's subject and that the
 * offline-mode switch is remembered for each subject. It then adds a reader directly through the
 * server's HTTP API, as another device would, and fakes a pull-to-refresh to check that the new
 * reader appears and the refresh indicator stops. choose picks a spinner entry by its label,
 * pullDown stands in for releasing a drag, and post sends form data and returns the reply body.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class DashboardTest extends AppTest {

    @Test
    public void subjectOfflineModeAndPullToRefresh() throws IOException {
        // The intent returned by signIn starts the activity, and setup runs its whole start
        // lifecycle before any view is looked up.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, signIn(DEMO_EMAIL, DEMO_PASSWORD)).setup().get();
        PlayerGridView grid = dashboard.findViewById(R.id.player_list);
        MaterialSpinner subject = dashboard.findViewById(R.id.subject_spinner);
        CompoundButton offline = dashboard.findViewById(R.id.offline_mode_switch);
        // choose reads the spinner's items, so the wait covers both the player names and the
        // spinner's item list, which load asynchronously.
        waitUntil("the players", () -> HomeTest.names(grid).size() == 2 && subject.getItems() != null);

        choose(subject, "Psaní a jazyk");
        assertEquals("Psaní a jazyk", subject.getText().toString());
        // The grid takes its subject id from the spinner selection; "Psaní a jazyk" has id 2 in
        // the server data.
        assertEquals(2L, grid.getSelectedSubjectId());
        assertFalse(offline.isChecked());
        // The switch stores offline mode for subject 2 only, and the steps below depend on that.
        offline.performClick();
        assertTrue(dashboard.subjectMediaDownloadRepository.getSubjectOfflineMode(2L));

        // Moving to subject 1 shows the switch off, and moving back shows it on. This proves the
        // switch reflects the stored per-subject flag, not the last click.
        choose(subject, "Čtení");
        assertEquals(1L, dashboard.playerRepository.getSelectedSubject().id());
        assertFalse(offline.isChecked());
        choose(subject, "Psaní a jazyk");
        assertTrue(offline.isChecked());

        // another device adds a reader; pulling the list down shows it
        String token = JsonParser.parseString(post("oauth/token?grant_type=password",
                "username=" + URLEncoder.encode(DEMO_EMAIL, StandardCharsets.UTF_8) + "&password=" + DEMO_PASSWORD))
                .getAsJsonObject().getAsJsonObject("token").get("access_token").getAsString();
        // The token comes from the token.access_token field of the password-grant JSON reply. Ivo
        // is added straight on the server with it, so the app's local list does not know of him
        // until it refreshes.
        post("readers/add?access_token=" + token, "name=Ivo&avatarId=3");
        SwipeRefreshLayout refresh = dashboard.findViewById(R.id.refresh_container);
        // Calling the listener directly puts the screen through its own refresh path, the same one
        // a real pull would trigger.
        pullDown(refresh);
        waitUntil("the new reader", () -> HomeTest.names(grid).contains("Ivo"));
        // Moving the main looper's clock on by two seconds runs any delayed posts, so an indicator
        // that is hidden after a delay is also covered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the refresh spinner stopped", () -> !refresh.isRefreshing());
    }

    /**
     * Expands the spinner so its list view exists, then compares each adapter item's toString with
     * the label. It clicks the first match, passing the view, position and id that the adapter
     * gives, which are the values a real tap hands to the item-click listener. When no item
     * matches, an AssertionError fails the test instead of leaving the selection unchanged.
     */
    static void choose(MaterialSpinner spinner, String label) {
        spinner.expand();
        ListView list = spinner.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(label)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /**
     * The widget calls its refresh listener at the end of the release animation of a pull, which Robolectric
     * does not run; so the spinner is shown and the listener the screen set is called, as at that end.
     */
    private static void pullDown(SwipeRefreshLayout layout) {
        try {
            // mListener is a private field of SwipeRefreshLayout and is read by reflection. If the
            // field is absent, the ReflectiveOperationException becomes an AssertionError below.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The indicator is switched on before onRefresh, as a real pull would leave it. The
            // test later waits for it to go off, and that check only means something if it was on.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * POSTs a form-encoded body to a path under the server's base URL, fails on any status other
     * than 200 and returns the body decoded as UTF-8. Callers encode values themselves: the email
     * is encoded, while "Ivo" and the password are sent as they are.
     */
    private String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The status is checked before the body is read, because getInputStream throws an
        // IOException on an error status and would hide the code.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
