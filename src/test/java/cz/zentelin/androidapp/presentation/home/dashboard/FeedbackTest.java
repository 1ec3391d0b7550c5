/*
 * Opens the dashboard through the shared step, taps the feedback menu item and checks that the
 * chooser it starts wraps an ACTION_SENDTO intent with a mailto URI to the support address.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static cz.zentelin.androidapp.presentation.home.HomeSteps.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;

public class FeedbackTest extends AppTest {

    @Test
    public void theFeedbackMenuWritesAnEmailToTheSupportAddress() {
        DashboardActivity dashboard = openDashboard();

        shadowOf(dashboard).clickMenuItem(R.id.feedback);

        Intent chooser = null;
        // Drains the queue of started activities and keeps the last one whose action is
        // ACTION_CHOOSER, so other intents started earlier are passed over.
        for (Intent started; (started = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) chooser = started;
        }
        // The chooser carries the mail intent as its EXTRA_INTENT, read here with the typed
        // getter.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("podpora@app.example", mail.getData().getSchemeSpecificPart());
    }
}
