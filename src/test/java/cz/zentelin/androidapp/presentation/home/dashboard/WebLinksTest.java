/*
 * Taps the website, tutorial and sponsor links on the dashboard and checks the address each one
 * opens in the app's web view, as reported by the shared openedWebPage step.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openedWebPage;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class WebLinksTest extends AppTest {

    @Test
    public void theWebsiteTutorialAndSponsorLinksOpenInTheAppsWebView() {
        DashboardActivity dashboard = openDashboard();

        dashboard.findViewById(R.id.web_site_link).performClick();
        // The website and tutorial addresses are read from string resources, so the test follows
        // them; the sponsor address is compared with a fixed URL.
        assertEquals(dashboard.getString(R.string.about_website_link), openedWebPage(dashboard));
        dashboard.findViewById(R.id.web_tutorial_link).performClick();
        assertEquals(dashboard.getString(R.string.about_website_tutorial_link), openedWebPage(dashboard));
        dashboard.findViewById(R.id.vodafone_link).performClick();
        assertEquals("http://www.nadacevodafone.cz/", openedWebPage(dashboard));
    }
}
