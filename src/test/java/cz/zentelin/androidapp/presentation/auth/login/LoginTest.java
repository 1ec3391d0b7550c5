/*
 * Walks the login screen through three attempts against the test server. First, an invalid address
 * with no password is rejected by field errors alone. Next, a wrong password brings back the
 * server's message as a toast and starts nothing. Finally, the right password starts the
 * dashboard, which is built from the started intent and must list the demo account's two players.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.HomeTest;
import cz.zentelin.androidapp.presentation.home.dashboard.PlayerGridView;

public class LoginTest extends AppTest {

    @Test
    public void aRegisteredUserLogsInAfterAnInvalidAddressAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.username_edit);
        EditText password = login.findViewById(R.id.password_edit);

        // Neither field passes, so both errors are set on the first click.
        email.setText("abc");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.username_invalid_error), email.getError().toString());
        assertEquals(login.getString(R.string.password_missing_error), password.getError().toString());

        email.setText(DEMO_EMAIL);
        password.setText("wrong1");
        // Idling the main looper runs queued work from the edits and the earlier attempt before
        // the next click.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_btn).performClick();
        // The toast text comes from the server's answer, so it is awaited instead of read at once.
        waitUntil("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Nesprávný e-mail nebo heslo.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText(DEMO_PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_btn).performClick();
        // The one-element array lets the lambda keep the intent it found, for use after the wait.
        Intent[] next = new Intent[1];
        waitUntil("the dashboard", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());

        // The dashboard is started from the very intent the login screen produced.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        PlayerGridView grid = dashboard.findViewById(R.id.player_list);
        waitUntil("the players", () -> HomeTest.names(grid).size() == 2);
        assertEquals(List.of("Ema", "Tom"), HomeTest.names(grid));
    }
}
