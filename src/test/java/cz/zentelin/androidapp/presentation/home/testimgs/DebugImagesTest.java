/*
 * Walks from the dashboard to the screen of downloaded images. With offline mode on and a playlist
 * opened, a long press on the sponsor link reveals a hidden button. Tapping that button starts the
 * images screen for subject 1. The first image there is labelled with its file name in blue, and a
 * tap on it starts playback.
 */
package cz.zentelin.androidapp.presentation.home.testimgs;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.forgetStarted;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.next;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.switchOfflineModeOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class DebugImagesTest extends AppTest {

    @Test
    public void aLongPressOnTheSponsorLinkLeadsToTheDownloadedImagesWhichPlayTheirSounds() {
        DashboardActivity dashboard = openDashboard();
        switchOfflineModeOn(dashboard);
        openPlaylist(dashboard, "Ema");
        // Drops the screens recorded so far, so the search in next() below starts from what the
        // button tap starts.
        forgetStarted(dashboard);

        View debug = dashboard.findViewById(R.id.debug_images);
        assertEquals(View.GONE, debug.getVisibility());
        dashboard.findViewById(R.id.vodafone_link).performLongClick();
        assertEquals(View.VISIBLE, debug.getVisibility());
        debug.performClick();
        Intent intent = next(dashboard, DebugImagesActivity.class);
        // The default of 0 makes a missing extra fail the check instead of passing it.
        assertEquals(1L, intent.getLongExtra(DebugImagesActivity.ARG_SUBJECT_ID, 0));

        // Any data source is treated as media 800 ms long that prepares at once, so the player can
        // reach the playing state without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // The one-slot array lets the lambda keep the player the screen creates, for the final
        // check.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        DebugImagesActivity screen = Robolectric.buildActivity(DebugImagesActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.listView);
        waitUntil("the images", () -> grid.getChildCount() > 0);
        TextView label = grid.getChildAt(0).findViewById(R.id.text_view);
        assertTrue(label.getText().toString(), label.getText().toString().matches("subject-1-file-\\d+\\.png"));
        assertEquals(ContextCompat.getColor(screen, R.color.blue), label.getCurrentTextColor());

        grid.getChildAt(0).findViewById(R.id.image_view).performClick();
        assertTrue(player[0].isPlaying());
    }
}
