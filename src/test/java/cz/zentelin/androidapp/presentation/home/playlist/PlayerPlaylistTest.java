/*
 * Covers Ema's playlist with offline mode on and no licence. It checks her name and points, the
 * downloaded media for subject 1, the look of a section and an unlicensed tile, and the
 * licence-failure banner with its buy button. A tapped tile must start nothing and show no toast,
 * and the store row and book button must be present. A second test removes the network without
 * downloaded media and expects a tapped tile to report a missing internet connection.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.forgetStarted;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.scrollToEnd;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.scrollToRow;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.switchOfflineModeOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class PlayerPlaylistTest extends AppTest {

    @Test
    public void thePlaylistShowsThePlayersExercisesAfterTheMediaDownloadAndGreysThemWithoutALicence() {
        // The 40 points are added on the server before the dashboard opens, so the app's first
        // fetch sees them and the stats read 40/40.
        server.readers(DEMO_EMAIL).get(0).ledger.add(40);
        DashboardActivity dashboard = openDashboard();
        // With offline mode on, opening the playlist downloads subject 1's media first, and the
        // file check below depends on that.
        switchOfflineModeOn(dashboard);

        PlaylistActivity playlist = openPlaylist(dashboard, "Ema");

        assertEquals("Ema", ((TextView) playlist.findViewById(R.id.username_label)).getText().toString());
        waitUntil("Ema's points", () -> "40/40".contentEquals(((TextView) playlist.findViewById(R.id.point_stats)).getText()));
        File[] media = RuntimeEnvironment.getApplication().getFilesDir().listFiles((dir, name) -> name.startsWith("subject-1-file-"));
        assertTrue(media.length > 0);

        RecyclerView list = playlist.findViewById(R.id.exercise_list);
        assertNotNull(scrollToRow(list, R.id.name, "Technika čtení"));
        View tile = scrollToRow(list, R.id.title, "1 - Čtení slov");
        // The header background is compared as a ColorDrawable, so it must be a plain colour.
        // getCreatedFromResId ties the icon to its drawable resource.
        assertEquals(ContextCompat.getColor(playlist, R.color.exercise_section_unsupported),
                ((ColorDrawable) tile.findViewById(R.id.header_layout).getBackground()).getColor());
        assertEquals(R.drawable.ic_exercise_reading,
                shadowOf(((ImageView) tile.findViewById(R.id.section_icon)).getDrawable()).getCreatedFromResId());

        assertEquals(View.VISIBLE, playlist.findViewById(R.id.licence_fail_layout).getVisibility());
        assertEquals("Čtenář Ema nemá platnou licenci.", ((TextView) playlist.findViewById(R.id.licence_fail_text)).getText().toString());
        assertEquals(View.VISIBLE, playlist.findViewById(R.id.buy_licence).getVisibility());

        // Earlier started intents are cleared, so the null check after the tap only sees what the
        // tap itself started.
        forgetStarted(playlist);
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a licence, the tap neither opens a screen nor shows a toast.
        assertNull(shadowOf(playlist).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        waitUntil("the store items", () -> ((ViewGroup) scrollToEnd(list, 0, R.id.pictures_layout)).getChildCount() == 3);
        assertNotNull(scrollToEnd(list, 1, R.id.book_btn));
    }

    @Test
    public void aTileTappedOfflineWithoutDownloadedMediaAsksForTheInternet() {
        PlaylistActivity playlist = openPlaylist(openDashboard(), "Ema");
        ConnectivityManager connectivity = (ConnectivityManager) playlist.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline mode is off here, so no media was downloaded; with the network gone, the tile
        // has nothing to load from.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        scrollToRow(playlist.findViewById(R.id.exercise_list), R.id.title, "1 - Čtení slov").performClick();

        assertEquals(playlist.getString(R.string.internet_connection_error), ShadowToast.getTextOfLatestToast());
    }
}
