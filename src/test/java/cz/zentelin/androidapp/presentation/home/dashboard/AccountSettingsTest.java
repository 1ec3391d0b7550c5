/*
 * Opens the settings page from the dashboard menu and checks that the web page it loads is the
 * server's settings page with a non-empty access token, and that the server answers it with 200.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openedWebPage;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class AccountSettingsTest extends AppTest {

    @Test
    public void theSettingsMenuOpensTheSettingsPageWithTheToken() throws Exception {
        DashboardActivity dashboard = openDashboard();

        shadowOf(dashboard).clickMenuItem(R.id.settings);

        String url = openedWebPage(dashboard);
        // The expected prefix replaces the API path of the server's base URL with the settings
        // page and its token parameter, so ".../api/v3/" becomes
        // ".../web/settings?frameMode=1&access_token=".
        String page = server.baseUrl().replace("api/v3/", "web/settings?frameMode=1&access_token=");
        // A URL longer than the prefix means some token follows the parameter name.
        assertTrue(url, url.startsWith(page) && url.length() > page.length());
        assertEquals(200, status(url));
    }
}
