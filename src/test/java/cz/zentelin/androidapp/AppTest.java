package cz.zentelin.androidapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.sync.main.SyncPlaylistAndDownloadMediaJob;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * Base of the tests that run the app as it joins itself: ZentelinApplication's real graph, with the app pointed at the
 * stand-in backend on this machine through its setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The stand-in backend's demo account. */
    public static final String DEMO_EMAIL = "demo@app.example";
    public static final String DEMO_PASSWORD = "demo123";

    protected StubServer server;

    /**
     * Robolectric keeps static state from test to test, while a new process starts with the media-sync singleton idle,
     * uninjected and without a screen listening, and with no text objects waiting to be downloaded or sent.
     */
    @Before
    public void freshProcess() {
        TextObjectUtils.clearTextObjectListToDownload();
        TextObjectUtils.clearTextObjectListToSend();
        SyncPlaylistAndDownloadMediaJob.INSTANCE.setSyncMediaListener(null);
        SyncPlaylistAndDownloadMediaJob.INSTANCE.onExerciseDataSyncCompleted(false);
        SyncPlaylistAndDownloadMediaJob.INSTANCE.setInitialized(false);
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("127.0.0.1", 0);
        System.setProperty("zentelin.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife's click debouncing turns bound clicks back on from a task on the main looper; a test that ends
        // right after a click would leave them off for the next test in this JVM.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("zentelin.api.url");
    }

    /** Signs in through the login screen, as a user would; returns the screen the app then opens. */
    public static Intent signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(email);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        waitUntil("the dashboard after login", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper, where background work posts its results, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
