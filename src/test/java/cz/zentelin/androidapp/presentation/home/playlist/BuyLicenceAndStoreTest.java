/*
 * Checks that the buy-licence button and the second store tile on Ema's playlist open web pages
 * that carry the reader id, the subject or store id and a non-empty access token, and that the
 * server answers each page with 200.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openedWebPage;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.scrollToEnd;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class BuyLicenceAndStoreTest extends AppTest {

    @Test
    public void buyLicenceAndAStoreTileOpenTheirPagesWithTheToken() throws Exception {
        long emaId = server.readers(DEMO_EMAIL).get(0).id;
        // The web pages live under web/ next to api/v3/ on the same server, so the base URL is
        // rewritten to reach them.
        String web = server.baseUrl().replace("api/v3/", "web/");
        PlaylistActivity playlist = openPlaylist(openDashboard(), "Ema");

        playlist.findViewById(R.id.buy_licence).performClick();
        String licencePage = web + "licence?reader=" + emaId + "&subject=1&access_token=";
        String url = openedWebPage(playlist);
        // The token's value is not known to the test, so it only checks the prefix and that
        // something follows access_token=. The URL is the failure message.
        assertTrue(url, url.startsWith(licencePage) && url.length() > licencePage.length());
        // A 200 from the server shows that it accepted the token in the page URL.
        assertEquals(200, status(url));

        RecyclerView list = playlist.findViewById(R.id.exercise_list);
        // The store row is looked up again after the wait, because scrolling can bind a different
        // view. Tile index 1 is expected to open store 2.
        waitUntil("the store items", () -> ((ViewGroup) scrollToEnd(list, 0, R.id.pictures_layout)).getChildCount() == 3);
        ((ViewGroup) scrollToEnd(list, 0, R.id.pictures_layout)).getChildAt(1).performClick();
        String storePage = web + "markets/2?reader=" + emaId + "&access_token=";
        url = openedWebPage(playlist);
        assertTrue(url, url.startsWith(storePage) && url.length() > storePage.length());
        assertEquals(200, status(url));
    }
}
