/*
 * Saves Ema's basic info twice from the same intent. With only an age of 6, the screen closes
 * without starting another one, and the server stores level 0, age 6 and a skipped diagnostic.
 * With age 10, school year position 4 and a small reading problem, the server stores level 4 and
 * readingProblems 1, and the intro starts for Ema.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.next;
import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity;
import cz.zentelin.stubserver.StubServer;

public class PlayerBasicInfoTest extends AppTest {

    @Test
    public void theInfoIsSavedAndASchoolYearWithTheDiagnosticOpensTheIntro() {
        Intent infoIntent = DiagnosticFlow.playerInfo("Ema");

        PlayerBasicInfoActivity info = open(PlayerBasicInfoActivity.class, infoIntent);
        ((EditText) info.findViewById(R.id.age_edit)).setText("6");
        // No school year is chosen here, and the server record shows this as level 0.
        info.findViewById(R.id.continue_btn).performClick();
        waitUntil("the screen to close", info::isFinishing);
        StubServer.Reader ema = reader("Ema");
        assertEquals(Integer.valueOf(0), ema.level);
        assertEquals(Integer.valueOf(6), ema.age);
        assertEquals("skipped", ema.diagnostic);
        assertNull(shadowOf(info).getNextStartedActivity());

        info = open(PlayerBasicInfoActivity.class, infoIntent);
        ((EditText) info.findViewById(R.id.age_edit)).setText("10");
        // The chosen position comes back as the stored level: position 4 gives level 4.
        DiagnosticFlow.chooseSchoolYear(info, 4);
        info.findViewById(R.id.small_problem).performClick();
        info.findViewById(R.id.continue_btn).performClick();
        Intent intro = next(info, DiagnosticIntroActivity.class);
        ema = reader("Ema");
        assertEquals(Integer.valueOf(4), ema.level);
        assertEquals(Integer.valueOf(10), ema.age);
        assertEquals(Integer.valueOf(1), ema.readingProblems);
        assertEquals("Ema", intro.<Player>getParcelableExtra(DiagnosticIntroActivity.ARG_PLAYER).name());
    }

    /**
     * Finds the demo account's first reader with that name; get() throws when there is none.
     */
    private StubServer.Reader reader(String name) {
        return server.readers(DEMO_EMAIL).stream().filter(r -> r.name.equals(name)).findFirst().get();
    }
}
