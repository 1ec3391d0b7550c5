/*
 * Creates image, sound and other files in the app's files directory, launches the dashboard and
 * runs the wipe screen it starts, checking which files are left. It then forgets the screens
 * started so far and launches the dashboard again to check that nothing is started the second
 * time.
 */
package cz.zentelin.androidapp.presentation.home;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class WipeMediaTest extends AppTest {

    @Test
    public void theFirstStartDeletesOldImagesAndSoundsButKeepsTheGeneralOnes() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Numbered svg and mp3 files are meant to be deleted; the png, the countdown and correct
        // sounds, the text file and the file in the subdirectory are meant to stay.
        for (String name : new String[]{"subject-1-file-1001.svg", "subject-1-file-1001.mp3", "subject-1-file-countdown.1.mp3",
                "subject-1-file-correct.2.mp3", "subject-1-file-1001.png", "notes.txt", "old/subject-1-file-1002.svg"}) {
            File file = new File(files, name);
            // Making the parent directories lets the file under "old" be created.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cz.zentelin.androidapp");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launcher).setup().get();

        WipeMediaActivity wipe = Robolectric.buildActivity(WipeMediaActivity.class, next(dashboard, WipeMediaActivity.class)).setup().get();
        // The wipe screen finishing is taken as the sign that the deletion is done.
        waitUntil("the wipe", wipe::isFinishing);
        String[] left = files.list();
        Arrays.sort(left);
        // The array is sorted first because File.list gives no fixed order; "old" stays as a
        // directory.
        assertArrayEquals(new String[]{"notes.txt", "old", "subject-1-file-1001.png", "subject-1-file-correct.2.mp3",
                "subject-1-file-countdown.1.mp3"}, left);

        HomeSteps.forgetStarted(dashboard);
        // create() alone is enough for the dashboard to decide on its first start whether to start
        // the wipe screen.
        Robolectric.buildActivity(DashboardActivity.class, launcher).create();
        // Started screens are read through the first dashboard after forgetStarted cleared them,
        // so any screen the second launch starts would show up here.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
