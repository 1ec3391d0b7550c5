/*
 * Resets the rate library's static singleton, then seeds its preferences so that its install-age
 * and launch-count conditions are already met. It sends a full-score exercise result through the
 * result screen and checks that the server stored it. It then expects the next opening of Ema's
 * playlist to show the custom rate dialog, and a second opening to show no new dialog.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.tapPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.PlayerGridView;
import cz.zentelin.stubserver.StubServer;

import hotchemi.android.rate.AppRate;

public class RatePromptTest extends AppTest {

    /** A fresh process: the rate library keeps its state in a static that would outlive the test's application. */
    @Before
    public void freshRateLibrary() throws Exception {
        // Clearing the private static field forces the next use of AppRate to create a new
        // instance instead of reusing one from an earlier test.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @Test
    public void afterAThreeStarResultTheNextPlaylistOpeningShowsTheRateDialogOnce() {
        // installed four days ago and launched five times: the library's conditions are met
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", new Date().getTime() - TimeUnit.DAYS.toMillis(4))
                .putInt("android_rate_launch_times", 5)
                .commit();
        DashboardActivity dashboard = openDashboard();
        // The first grid item is Ema, the same reader as the server's first reader for the demo
        // account.
        Player ema = ((PlayerGridView) dashboard.findViewById(R.id.player_list)).itemList.get(0).getPlayer();
        StubServer.Item item = server.readers(DEMO_EMAIL).get(0).playlists.get(0).items.get(0);

        // 100 is the value read back later as the stored result's percent.
        ExerciseResult threeStars = ExerciseResult.create(ema.id(), item.id, 100, 5, "", 40,
                ExerciseResult.FEELING_UNSPECIFIED, System.currentTimeMillis());
        ExerciseResultActivity result = Robolectric.buildActivity(ExerciseResultActivity.class,
                ExerciseResultActivity.newIntent(dashboard, threeStars, ema)).setup().get();
        result.findViewById(R.id.ok_btn).performClick();
        // Each poll moves the main looper on by 500 ms, so delayed main-thread work runs and the
        // result screen can finish after sending.
        waitUntil("the result screen to close", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return result.isFinishing();
        });
        // The result is confirmed on the server before the playlist opens, so the dialog check
        // below follows a result that was recorded.
        assertEquals(100, server.results().get(0).percent);

        PlaylistActivity playlist = tapPlayer(dashboard, "Ema");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(playlist.getString(R.string.rate_dialog_title_custom), shadowOf(dialog).getTitle().toString());
        dialog.dismiss();

        tapPlayer(dashboard, "Ema");
        // The latest dialog is still the first one, so the second opening built no new dialog and
        // the prompt appears once.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
