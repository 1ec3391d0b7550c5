/*
 * Opens the screen that downloads each subject's general sounds while the device has no network,
 * checks that it reports the missing media and offers a retry, and then restores the network and
 * retries. It expects the screen to close and the app's files directory to hold the sounds of
 * subjects 1 and 2, with the repository flagging all general media as downloaded.
 */
package cz.zentelin.androidapp.presentation.home.generalmedia;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.next;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class DownloadGeneralMediaTest extends AppTest {

    @Test
    public void theGeneralSoundsOfEverySubjectAreDownloadedAfterARetryOnceOnline() {
        DashboardActivity dashboard = openDashboard();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be put back later; a null active network
        // is how the test makes the device offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // The screen is built from the intent that next returns for the dashboard, because
        // Robolectric only records started activities and does not launch them.
        DownloadGeneralMediaActivity screen = Robolectric.buildActivity(DownloadGeneralMediaActivity.class,
                next(dashboard, DownloadGeneralMediaActivity.class)).setup().get();
        assertEquals(screen.getString(R.string.media_not_downloaded_for_subject),
                ((TextView) screen.findViewById(R.id.status_text)).getText().toString());
        View retry = screen.findViewById(R.id.retry_btn);
        assertEquals(View.VISIBLE, retry.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();
        // The screen finishing itself is the sign that the download succeeded.
        waitUntil("the screen to close", screen::isFinishing);
        List<String> sounds = Arrays.asList(RuntimeEnvironment.getApplication().getFilesDir().list());
        // All seven files must be in the files directory, and any other file written there would
        // change the count. The listed names are the failure message, so a mismatch shows what was
        // actually saved.
        assertEquals(sounds.toString(), 7, sounds.size());
        assertTrue(sounds.stream().anyMatch(name -> name.startsWith("subject-1-file-countdown.")));
        assertTrue(sounds.stream().anyMatch(name -> name.startsWith("subject-1-file-correct.")));
        assertTrue(sounds.stream().anyMatch(name -> name.startsWith("subject-2-file-countdown.")));
        assertTrue(dashboard.subjectMediaDownloadRepository.getAllGeneralMediaDownloaded());
    }
}
