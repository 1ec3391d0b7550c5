/*
 * Checks that a signed-in dashboard lists the players of the first subject, shows the subject and
 * the account's name, uses the secondary add button when players exist, and opens
 * AddPlayerActivity when that button is tapped. It also supplies two static helpers used by other
 * tests: names reads the player names off the grid, and opened finds the last started intent for a
 * given screen.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity;

public class HomeTest extends AppTest {

    @Test
    public void signedInTheDashboardShowsThePlayersOfTheSelectedSubjectAndTheAddButton() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, signIn(DEMO_EMAIL, DEMO_PASSWORD)).setup().get();
        PlayerGridView grid = dashboard.findViewById(R.id.player_list);
        TextView subject = dashboard.findViewById(R.id.subject_spinner);
        // The wait requires two names, a visible spinner and a selected subject id other than -1,
        // the value the condition treats as "none chosen yet".
        waitUntil("the players of a subject", () -> names(grid).size() == 2 && subject.getVisibility() == View.VISIBLE
                && grid.getSelectedSubjectId() != -1L);

        assertEquals(List.of("Ema", "Tom"), names(grid));
        assertEquals("Čtení", subject.getText().toString());
        assertEquals(1L, grid.getSelectedSubjectId());
        assertEquals("Jana Nováková", ((TextView) dashboard.findViewById(R.id.username_label)).getText().toString());
        // With players present, the primary add button is gone and only the secondary one is
        // visible.
        assertEquals(View.GONE, dashboard.findViewById(R.id.add_player).getVisibility());
        View add = dashboard.findViewById(R.id.add_player_secondary);
        assertEquals(View.VISIBLE, add.getVisibility());

        add.performClick();
        // Idling the main looper runs the work the click posted, so the start of AddPlayerActivity
        // is recorded before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(opened(dashboard, AddPlayerActivity.class));
    }

    /**
     * The grid's children are rows, and each row is a ViewGroup of player tiles. The names are
     * read from each tile's name_label in row order and then tile order, so one row holding Ema
     * and Tom gives [Ema, Tom].
     */
    public static List<String> names(ViewGroup grid) {
        List<String> names = new ArrayList<>();
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup items = (ViewGroup) grid.getChildAt(row);
            for (int i = 0; i < items.getChildCount(); i++) {
                names.add(((TextView) items.getChildAt(i).findViewById(R.id.name_label)).getText().toString());
            }
        }
        return names;
    }

    /** The intent of the last screen of this type the activity started, or null. */
    public static Intent opened(Activity activity, Class<? extends Activity> type) {
        Intent opened = null;
        // Each call drains the whole started-activity queue, so a later call in the same test only
        // sees starts made after it.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) opened = next;
        }
        return opened;
    }
}
