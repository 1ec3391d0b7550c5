/*
 * Finds the id of Ema's item with template 40, opens her playlist and checks that the tile shown
 * as web-only opens its exercise page. The page must carry frameMode, the global display settings
 * and an access token, and the server must answer it with 200.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openPlaylist;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openedWebPage;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.scrollToRow;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.stubserver.StubServer;

public class WebOnlyExerciseTest extends AppTest {

    @Test
    public void aWebOnlyTileOpensItsLinkWithTheGlobalSettingsAndTheToken() throws Exception {
        // The loop keeps the last item with template 40. If none exists, itemId stays 0 and the
        // link check below fails.
        long itemId = 0;
        for (StubServer.ReaderPlaylist assigned : server.readers(DEMO_EMAIL).get(0).playlists) {
            for (StubServer.Item item : assigned.items) {
                if (item.templateId == 40) itemId = item.id;
            }
        }
        PlaylistActivity playlist = openPlaylist(openDashboard(), "Ema");

        View tile = scrollToRow(playlist.<RecyclerView>findViewById(R.id.exercise_list), R.id.title, "Vyprávění podle obrázku");
        assertEquals(View.VISIBLE, tile.findViewById(R.id.web_view_support_only).getVisibility());
        tile.performClick();

        // The settings are appended without encoding, brackets included, in this fixed order, and
        // highlight_color ends with an empty value. For item 12 the prefix starts
        // web/exercise/12?frameMode=1&settings[font_family]=open-sans.
        String link = server.baseUrl().replace("api/v3/", "web/exercise/" + itemId + "?frameMode=1")
                + "&settings[font_family]=open-sans&settings[font_size]=normal&settings[background_color]=white"
                + "&settings[uppercase]=no&settings[font_color]=black&settings[highlight_color]=";
        String url = openedWebPage(playlist);
        // The token's value is unknown, so only its parameter name is checked after the fixed
        // prefix.
        assertTrue(url, url.startsWith(link) && url.contains("&access_token="));
        assertEquals(200, status(url));
    }
}
