/*
 * Checks, on AppTest's real application and stub backend, that the dependency graph is built and
 * used. Signed out, the launcher must resolve to DashboardActivity, which must start
 * WelcomeActivity, whose pager must have pages. Signed in with the demo account, the dashboard and
 * a newly built UserDashboardJob must have their injected fields filled.
 */
package cz.zentelin.androidapp.depinject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;

public class DependencyGraphTest extends AppTest {

    @Test
    public void theLauncherOpensTheWelcomeScreenWhenSignedOut() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZentelinApplication);
        assertNotNull(ZentelinApplication.getBaseComponent());
        assertNotNull(ZentelinApplication.Companion.getRefWatcher(RuntimeEnvironment.getApplication()));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cz.zentelin.androidapp");
        assertEquals(DashboardActivity.class.getName(), launcher.getComponent().getClassName());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launcher).setup().get();
        Intent[] welcome = new Intent[1];
        waitUntil("the welcome screen", () -> {
            // Drains every intent started so far on each pass and keeps the welcome one, since the
            // dashboard may start others first. The pass repeats until the welcome intent appears
            // or waitUntil times out.
            for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(WelcomeActivity.class.getName())) welcome[0] = next;
            }
            return welcome[0] != null;
        });

        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class, welcome[0]).setup().get();
        ViewPager pages = screen.findViewById(R.id.container);
        assertTrue(pages.getAdapter().getCount() > 0);
    }

    @Test
    public void theGraphInjectsScreensAndJobs() {
        Intent dashboardIntent = signIn(DEMO_EMAIL, DEMO_PASSWORD);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        assertNotNull(dashboard.presenter);
        assertNotNull(dashboard.playerRepository);

        // Built with new rather than by the graph, so non-null fields mean the job receives them
        // during its own construction.
        UserDashboardJob job = new UserDashboardJob();
        assertNotNull(job.queueJobManager);
        assertNotNull(job.syncUserDashboardUseCase);
    }
}
