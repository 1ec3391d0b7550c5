/*
 * Turns offline mode on and replaces the files directory with a plain file so that the media
 * download fails. It then checks that the playlist shows the retry button and a toast and hides
 * the exercise list. After putting back a real directory, a retry hides the button, shows the list
 * and leaves subject 1's media files on disk.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.switchOfflineModeOn;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.tapPlayer;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.waitForList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class RetryMediaDownloadTest extends AppTest {

    @Test
    public void afterAFailedMediaDownloadTheButtonDownloadsItAgainAndTheListAppears() throws Exception {
        DashboardActivity dashboard = openDashboard();
        switchOfflineModeOn(dashboard);
        // the device's storage takes no files: a plain file stands where the files directory is
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // delete only succeeds on an empty directory, so the assertion ensures that the swap
        // really happened and the later failure comes from storage.
        assertTrue(files.delete() && files.createNewFile());

        PlaylistActivity playlist = tapPlayer(dashboard, "Ema");
        View retry = playlist.findViewById(R.id.download_media);
        waitUntil("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, playlist.findViewById(R.id.exercise_list).getVisibility());
        assertEquals(playlist.getString(R.string.media_download_fail_retry_button), ShadowToast.getTextOfLatestToast());

        // A directory is put back at the same path before the retry, and the app writes its files
        // there.
        assertTrue(files.delete() && files.mkdir());
        retry.performClick();
        // The button hides as soon as it is clicked, before the download ends, and stays hidden
        // once the list appears.
        assertEquals(View.GONE, retry.getVisibility());
        waitForList(playlist);
        assertEquals(View.GONE, retry.getVisibility());
        assertTrue(files.list((dir, name) -> name.startsWith("subject-1-file-")).length > 0);
    }
}
