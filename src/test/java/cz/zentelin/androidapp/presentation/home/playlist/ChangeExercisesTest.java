/*
 * Taps the level-change control on Ema's playlist and checks that it opens the change-exercises
 * web page for her and subject 1 with a token, which the server answers with 200.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openedWebPage;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class ChangeExercisesTest extends AppTest {

    @Test
    public void changeExercisesOpensThePlayersChangeExercisesPageWithTheToken() throws Exception {
        long emaId = server.readers(DEMO_EMAIL).get(0).id;
        PlaylistActivity playlist = openPlaylist(openDashboard(), "Ema");

        playlist.findViewById(R.id.level_change).performClick();

        String url = openedWebPage(playlist);
        // The expected prefix swaps api/v3/ for the web path, so a base ending in api/v3/ with
        // reader 7 gives web/change-exercises/7/1?frameMode=1&access_token=. The 1 is subject 1,
        // which the dashboard selects first.
        String page = server.baseUrl().replace("api/v3/", "web/change-exercises/" + emaId + "/1?frameMode=1&access_token=");
        assertTrue(url, url.startsWith(page) && url.length() > page.length());
        assertEquals(200, status(url));
    }
}
