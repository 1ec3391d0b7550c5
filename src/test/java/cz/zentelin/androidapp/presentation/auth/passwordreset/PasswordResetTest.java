/*
 * Opens the password reset screen from the login screen and checks that, reached this way, it
 * hides the Google login note. A malformed address is then refused on the spot with no mail sent.
 * The demo address instead finishes the screen with a toast and a mail sent to that address on the
 * server.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;

public class PasswordResetTest extends AppTest {

    @Test
    public void aKnownAddressGetsANewPasswordAfterAMistypedOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.password_reset_btn).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordResetActivity.class.getName(), intent.getComponent().getClassName());

        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class, intent).setup().get();
        assertEquals(View.GONE, reset.findViewById(R.id.google_login_explanation_note).getVisibility());
        EditText email = reset.findViewById(R.id.email_edit);
        // "a@b" must fail the screen's own validation, as the still-empty mail list confirms.
        email.setText("a@b");
        reset.findViewById(R.id.reset_btn).performClick();
        assertEquals(reset.getString(R.string.username_invalid_error), email.getError().toString());
        assertTrue(server.mails().isEmpty());

        email.setText(DEMO_EMAIL);
        shadowOf(Looper.getMainLooper()).idle();
        reset.findViewById(R.id.reset_btn).performClick();
        // isFinishing turning true marks that the server has answered.
        waitUntil("the reset", reset::isFinishing);
        assertEquals(reset.getString(R.string.check_your_email_for_new_passworde), ShadowToast.getTextOfLatestToast());
        assertEquals(DEMO_EMAIL, server.mails().get(0).to);
        // The reset must leave the account's readers on the server in place.
        assertFalse(server.readers(DEMO_EMAIL).isEmpty());
    }
}
