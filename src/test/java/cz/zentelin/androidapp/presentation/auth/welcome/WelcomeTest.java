/*
 * Checks the welcome screen's four pages: three tutorial pages whose titles come from string
 * resources, then a sign-in page reached by a fake drag. During the drag, the page indicator fades
 * out while the Google login explanation and the full login button fade in. Arriving on the last
 * page lifts the auth area by a third of the root's height. Taps on the login and registration
 * buttons and a click on the explanation each start their own activity. The reset screen opened
 * from the explanation shows its explanation note.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;

public class WelcomeTest extends AppTest {

    @Test
    public void tutorialPagesThenLoginRegistrationAndTheGoogleLoginExplanation() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pages = welcome.findViewById(R.id.container);
        View indicator = welcome.findViewById(R.id.page_indicator);
        View explanation = welcome.findViewById(R.id.google_login_explanation);
        assertEquals(4, pages.getAdapter().getCount());

        // Three titles for four pages, because the fourth is the sign-in page.
        int[] tutorial = {R.string.tutorial_about_bee, R.string.tutorial_about_playlist, R.string.tutorial_about_settings};
        for (int page = 0; page < tutorial.length; page++) {
            pages.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(welcome.getString(tutorial[page]), shownTitle(welcome));
            // On tutorial pages the indicator is fully shown and the explanation fully hidden.
            assertEquals(1f, indicator.getAlpha(), 0f);
            assertEquals(0f, explanation.getAlpha(), 0f);
        }

        // half way from the last tutorial page to the sign-in page the indicator has faded out
        assertTrue(pages.beginFakeDrag());
        // Moves half a page width; the checks below allow 0.01 of slack on the two faded-in views.
        pages.fakeDragBy(-pages.getWidth() / 2f);
        assertTrue(indicator.getAlpha() <= 0f);
        assertEquals(0.5f, explanation.getAlpha(), 0.01f);
        assertEquals(0.5f, welcome.findViewById(R.id.login_btn_full).getAlpha(), 0.01f);
        // the finger goes on to the sign-in page; its last move short of it lifts the auth area a third of the screen
        pages.fakeDragBy(-pages.getWidth() / 2f + 1);
        pages.fakeDragBy(-1);
        pages.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 is the last of pages 0 to 3.
        assertEquals(3, pages.getCurrentItem());
        View root = welcome.findViewById(R.id.root_layout);
        // Allowed within 1 px; for a 900 px root the expected value is −300.
        assertEquals(-root.getHeight() / 3f, welcome.findViewById(R.id.auth_layout).getTranslationY(), 1f);

        // These two buttons are reached by a touch sequence at their on-screen centre, not by
        // performClick.
        tap(welcome, welcome.findViewById(R.id.login_btn_full));
        assertEquals(LoginActivity.class.getName(), next(welcome).getComponent().getClassName());
        tap(welcome, welcome.findViewById(R.id.reg_btn_full));
        assertEquals(RegistrationActivity.class.getName(), next(welcome).getComponent().getClassName());
        explanation.performClick();
        Intent reset = next(welcome);
        assertEquals(PasswordResetActivity.class.getName(), reset.getComponent().getClassName());

        PasswordResetActivity resetScreen = Robolectric.buildActivity(PasswordResetActivity.class, reset).setup().get();
        // Opened from the explanation, the reset screen shows the note that PasswordResetTest sees
        // hidden when it is opened from login.
        assertEquals(View.VISIBLE, resetScreen.findViewById(R.id.google_login_explanation_note).getVisibility());
    }

    private static String shownTitle(WelcomeActivity welcome) {
        // Returns the title of the first fragment whose user-visible hint is set and whose view
        // exists.
        for (Fragment page : welcome.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return ((TextView) page.getView().findViewById(R.id.title_text)).getText().toString();
            }
        }
        throw new AssertionError("no page is shown");
    }

    /** A finger's tap, sent through the window at the centre of where the view is on screen. */
    private static void tap(WelcomeActivity welcome, View view) {
        // Window coordinates, matching what dispatchTouchEvent on the activity receives.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Down and up share the down time, and up follows 50 ms later, well short of a long press.
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        welcome.dispatchTouchEvent(down);
        welcome.dispatchTouchEvent(up);
        // Obtained events go back to the pool once dispatched.
        down.recycle();
        up.recycle();
    }

    private static Intent next(WelcomeActivity welcome) {
        // Idling first lets the click's posted work start the activity. getNextStartedActivity
        // also removes the intent, so a later call does not return it again.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(welcome).getNextStartedActivity();
    }
}
