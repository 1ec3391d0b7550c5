/*
 * Registers a new account through the Google registration intent, which offers two steps, user
 * type then agreements, and no personal-info step. It reuses RegisterTest's helpers to open the
 * screen, find step pages and click. At the end it checks that the server holds a user for the
 * given address, with its Google account set and the user type that was picked.
 */
package cz.zentelin.androidapp.presentation.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment;
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.stubserver.StubServer;

public class GoogleRegisterTest extends AppTest {

    @Test
    public void aGoogleAccountIsRegisteredWithUserTypeAndAgreements() {
        RegistrationActivity registration = RegisterTest.open(
                RegistrationActivity.getGoogleRegistrationIntent(RuntimeEnvironment.getApplication(), "ana@gmail.example"));
        ViewPager steps = registration.findViewById(R.id.pager_container);
        // Two pages here, against the three that RegisterTest walks through.
        assertEquals(2, steps.getAdapter().getCount());
        View userType = RegisterTest.page(registration, UserTypeRegistrationFragment.class);
        // The three user types are filled in from the server's answer, so the test waits for all
        // three before choosing.
        waitUntil("the user types", () -> ((ViewGroup) userType.findViewById(R.id.user_type_selection)).getChildCount() == 3);

        // The label must match a button's text exactly. The server is expected to store the choice
        // as the type asserted at the end.
        RegisterTest.choose(userType.findViewById(R.id.user_type_selection), "Rodič");
        RegisterTest.click(userType.findViewById(R.id.continue_btn));
        // Checked without waiting, so the pager must already have moved once click has idled the
        // looper.
        assertEquals(1, steps.getCurrentItem());

        View agreements = RegisterTest.page(registration, AgreementsRegistrationFragment.class);
        ((CompoundButton) agreements.findViewById(R.id.firstAgreement)).performClick();
        ((CompoundButton) agreements.findViewById(R.id.secondAgreement)).performClick();
        // Both agreements are ticked first, since finishing follows only after that.
        RegisterTest.click(agreements.findViewById(R.id.finishBtn));
        Intent[] next = new Intent[1];
        waitUntil("the dashboard", () -> (next[0] = shadowOf(registration).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());

        StubServer.User user = server.user("ana@gmail.example");
        assertNotNull(user);
        assertEquals("ana@gmail.example", user.googleAccount);
        assertEquals("parent", user.userType);
    }
}
