package cz.zentelin.androidapp.presentation.home;

import static cz.zentelin.androidapp.AppTest.DEMO_EMAIL;
import static cz.zentelin.androidapp.AppTest.DEMO_PASSWORD;
import static cz.zentelin.androidapp.AppTest.signIn;
import static cz.zentelin.androidapp.AppTest.waitUntil;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.Robolectric;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences;
import cz.zentelin.androidapp.presentation.common.WebViewActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.PlayerGridView;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;

/** Steps of the home tests: what a user does to get from signing in to a player's playlist. */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** Signs in as the demo user; returns the dashboard once it shows the players with their licences. */
    public static DashboardActivity openDashboard() {
        Intent intent = signIn(DEMO_EMAIL, DEMO_PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        PlayerGridView grid = dashboard.findViewById(R.id.player_list);
        waitUntil("the players with their licences", () -> {
            if (grid.itemList == null || grid.itemList.isEmpty() || dashboard.playerRepository.getSelectedSubject() == null) {
                return false;
            }
            for (PlayerWithSubjectLicences item : grid.itemList) {
                if (item.getReaderSubjectLicences().subjects().isEmpty()) return false;
            }
            return true;
        });
        return dashboard;
    }

    /** Turns on the dashboard's offline-mode switch for the selected subject. */
    public static void switchOfflineModeOn(DashboardActivity dashboard) {
        ((SwitchMaterial) dashboard.findViewById(R.id.offline_mode_switch)).performClick();
    }

    /** Taps the player on the dashboard; returns the playlist screen the app opens. */
    public static PlaylistActivity tapPlayer(DashboardActivity dashboard, String name) {
        clickPlayer(dashboard, name);
        Intent intent = next(dashboard, PlaylistActivity.class);
        return Robolectric.buildActivity(PlaylistActivity.class, intent).setup().get();
    }

    /** Taps the player and waits until the playlist shows its exercise list. */
    public static PlaylistActivity openPlaylist(DashboardActivity dashboard, String name) {
        PlaylistActivity playlist = tapPlayer(dashboard, name);
        waitForList(playlist);
        return playlist;
    }

    public static void waitForList(PlaylistActivity playlist) {
        RecyclerView list = playlist.findViewById(R.id.exercise_list);
        waitUntil("the exercise list", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                && find(list, R.id.title) != null);
    }

    private static void clickPlayer(DashboardActivity dashboard, String name) {
        ViewGroup grid = dashboard.findViewById(R.id.player_list);
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View item = row.getChildAt(i);
                if (name.contentEquals(((TextView) item.findViewById(R.id.name_label)).getText())) {
                    item.performClick();
                    return;
                }
            }
        }
        fail("no player " + name + " on the dashboard");
    }

    /** The next screen the activity started of the given type, skipping others it started before. */
    public static Intent next(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) {
                    found[0] = started;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Forgets the screens started so far (Robolectric records them for the whole app). */
    public static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** Opens the WebViewActivity the activity started; returns the URL its WebView loads. */
    public static String openedWebPage(Activity from) {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next(from, WebViewActivity.class)).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Scrolls the list until a row holds a view with the id and the text; returns that row. */
    public static View scrollToRow(RecyclerView list, int id, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            waitUntil("row " + position, () -> !list.isLayoutRequested());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View view = row.findViewById(id);
                if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return row;
            }
        }
        fail("no row with " + text);
        return null;
    }

    /** Scrolls to the row that many rows before the end until a view with the id shows; returns that view. */
    public static View scrollToEnd(RecyclerView list, int rowsBeforeEnd, int id) {
        waitUntil("the row", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1 - rowsBeforeEnd);
            return find(list, id) != null;
        });
        return find(list, id);
    }

    /** The first view with the id among the list's rows. */
    public static View find(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** The HTTP status the stand-in server answers the page with, as the WebView would load it. */
    public static int status(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
