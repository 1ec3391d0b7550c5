/*
 * Registers a new account through the three-step flow and provides the helpers that
 * GoogleRegisterTest shares. Those helpers open the screen, find a step page by fragment type,
 * choose a user type by label, and click with the main looper idled on both sides. The first step
 * is held back twice: once by the local password check and once by the server's address check. A
 * fresh address then moves the flow on to user type and agreements. It ends with the dashboard
 * started and the new user's names and type stored on the server.
 */
package cz.zentelin.androidapp.presentation.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.auth.registration.steps.AgreementsRegistrationFragment;
import cz.zentelin.androidapp.presentation.auth.registration.steps.PersonalInfoRegistrationFragment;
import cz.zentelin.androidapp.presentation.auth.registration.steps.UserTypeRegistrationFragment;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.stubserver.StubServer;

public class RegisterTest extends AppTest {

    @Test
    public void anAccountIsCreatedInThreeStepsAfterAShortPasswordAndATakenAddress() {
        RegistrationActivity registration = open(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
        ViewPager steps = registration.findViewById(R.id.pager_container);
        View personal = page(registration, PersonalInfoRegistrationFragment.class);
        // Waiting for the user type step's three buttons makes sure the registration info has
        // arrived before any step is used.
        waitUntil("the registration info", () -> ((ViewGroup) page(registration, UserTypeRegistrationFragment.class)
                .findViewById(R.id.user_type_selection)).getChildCount() == 3);

        EditText password = personal.findViewById(R.id.password_edit);
        ((EditText) personal.findViewById(R.id.first_name_edit)).setText("Petra");
        ((EditText) personal.findViewById(R.id.last_name_edit)).setText("Malá");
        ((EditText) personal.findViewById(R.id.username_edit)).setText(DEMO_EMAIL);
        // "abcd" is the short password the flow must refuse, reported with the password-missing
        // error.
        password.setText("abcd");
        click(personal.findViewById(R.id.continue_btn));
        assertEquals(registration.getString(R.string.password_missing_error), password.getError().toString());

        // "abcde1" passes locally, but DEMO_EMAIL already has an account. The server's
        // availability check refuses it with a toast, and the pager stays on page 0.
        password.setText("abcde1");
        click(personal.findViewById(R.id.continue_btn));
        waitUntil("the address check", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(registration.getString(R.string.email_availability_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, steps.getCurrentItem());

        ((EditText) personal.findViewById(R.id.username_edit)).setText("petra@app.example");
        // The form is the same except for the address. The step only advances after the server's
        // check, hence the wait.
        click(personal.findViewById(R.id.continue_btn));
        waitUntil("the user type step", () -> steps.getCurrentItem() == 1);

        View userType = page(registration, UserTypeRegistrationFragment.class);
        choose(userType.findViewById(R.id.user_type_selection), "Učitel");
        click(userType.findViewById(R.id.continue_btn));
        assertEquals(2, steps.getCurrentItem());

        View agreements = page(registration, AgreementsRegistrationFragment.class);
        ((CompoundButton) agreements.findViewById(R.id.firstAgreement)).performClick();
        ((CompoundButton) agreements.findViewById(R.id.secondAgreement)).performClick();
        // Finish must be enabled once both agreements are ticked.
        assertTrue(agreements.findViewById(R.id.finishBtn).isEnabled());
        click(agreements.findViewById(R.id.finishBtn));
        Intent[] next = new Intent[1];
        waitUntil("the dashboard", () -> (next[0] = shadowOf(registration).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());

        // The server keeps the names from the first step and the type chosen in the second.
        StubServer.User user = server.user("petra@app.example");
        assertNotNull(user);
        assertEquals("Petra", user.firstName);
        assertEquals("Malá", user.lastName);
        assertEquals("teacher", user.userType);
    }

    /**
     * The steps are laid out before the screen starts: on start it asks the server for the registration info,
     * and the stand-in answers before Robolectric's first layout pass, which creates the step pages.
     */
    static RegistrationActivity open(Intent intent) {
        // Runs the lifecycle steps one at a time, passing null to postCreate because there is no
        // saved state. It ends with resume, so the returned activity is in the foreground.
        return Robolectric.buildActivity(RegistrationActivity.class, intent).create().visible().start().postCreate(null).resume().get();
    }

    static View page(RegistrationActivity registration, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given type in the activity's fragment
        // manager. That view is null if the fragment has not created one yet.
        for (Fragment fragment : registration.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        // Fails the test when no fragment of that type is attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void choose(ViewGroup userTypes, String label) {
        // Treats every child as a TextView and clicks the first whose text equals the label
        // exactly. A child of any other kind throws ClassCastException.
        for (int i = 0; i < userTypes.getChildCount(); i++) {
            if (((TextView) userTypes.getChildAt(i)).getText().toString().equals(label)) {
                userTypes.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    static void click(View button) {
        // Idling before the click lets queued work such as text changes reach the views. Idling
        // after it runs what the click posted, so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
