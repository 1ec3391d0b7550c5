/*
 * Checks that a web page opened for one playlist item's exercise makes the app re-fetch that
 * exercise's data once the page's screen pauses. It opens Ema's playlist so her exercise data is
 * synced, changes the item's count on the stub server, opens WebViewActivity with the
 * exercise-update intent, and waits until the repository holds the server's new value.
 */
package cz.zentelin.androidapp.presentation.common;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.stubserver.StubServer;

public class InAppWebPageTest extends AppTest {

    @Test
    public void aPageOpenedForAnExerciseRefreshesItsDataFromTheServerOnPause() {
        openPlaylist(openDashboard(), "Ema");
        StubServer.Reader ema = server.readers(DEMO_EMAIL).get(0);
        StubServer.Item item = ema.playlists.get(0).items.get(0);
        ExerciseRepository exercises = ZentelinApplication.getBaseComponent().getExerciseRepository();
        // The sync runs in the background; reading the settings before the data is stored would
        // fail on null.
        waitUntil("Ema's exercise data stored", () -> exercises.getExerciseDataSync(ema.id, item.id) != null);
        int count = exercises.getExerciseDataSync(ema.id, item.id).settings().count();
        // the settings page changes the exercise on the server: the app's data is fresh, only a forced sync fetches it
        item.overrides.put("count", new JsonPrimitive(count + 3));

        // The page address comes from the API base by swapping its api/v3/ segment for this item's
        // settings page, in frame mode.
        String page = server.baseUrl().replace("api/v3/", "web/exercise-settings/" + item.id + "?frameMode=1");
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.newIntentWithExerciseUpdate(RuntimeEnvironment.getApplication(), page, ema.id, item.id)).setup();
        // While the page is open the stored count is still the old one, so the later change
        // follows the pause and not the opening.
        assertEquals(count, exercises.getExerciseDataSync(ema.id, item.id).settings().count());
        web.pause();

        // With a stored count of 5, the server now holds 8, and the wait ends once the repository
        // reads 8.
        waitUntil("the exercise data", () -> exercises.getExerciseDataSync(ema.id, item.id).settings().count() == count + 3);
    }
}
