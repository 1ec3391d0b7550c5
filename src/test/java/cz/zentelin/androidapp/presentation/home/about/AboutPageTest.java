/*
 * Opens the about page from the dashboard menu, gathers every text shown in its main card and
 * checks that each expected line is among them.
 */
package cz.zentelin.androidapp.presentation.home.about;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.next;
import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class AboutPageTest extends AppTest {

    @Test
    public void theAboutPageShowsTheWebsiteEmailFacebookRatingVersionAndSponsor() {
        DashboardActivity dashboard = openDashboard();
        shadowOf(dashboard).clickMenuItem(R.id.about_page);
        // The about screen is built from the intent the dashboard started for it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(dashboard, AboutActivity.class)).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(about.findViewById(R.id.main_card), texts);
        // Each entry must match a whole TextView text exactly, including the trailing space after
        // the version line.
        for (String item : new String[]{"O aplikaci", "Náš web", "Návody na webu", "Napište nám", "Náš Facebook",
                "Ohodnoťte nás", "Verze: 3.0.2 (VC: 30002000) ", "Supported by our partner"}) {
            assertTrue(item + " in " + texts, texts.contains(item));
        }
    }

    /**
     * Walks the view tree depth first, taking the text of each TextView and descending into each
     * ViewGroup.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
