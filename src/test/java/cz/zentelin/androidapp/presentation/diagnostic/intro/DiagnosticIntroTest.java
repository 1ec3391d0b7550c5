/*
 * Opens the diagnostic intro twice from the same intent for Tom. The first time start is tapped,
 * and the intro must start the reading test for Tom. The second time skip is tapped, and the
 * server must record his diagnostic as skipped. After either tap, both buttons must be disabled.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro;

import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.next;
import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity;

public class DiagnosticIntroTest extends AppTest {

    @Test
    public void startOpensTheTestAndSkipIsSentToTheServerAndCloses() {
        // The intent comes from the whole flow up to the intro: sign-in, dashboard, playlist, and
        // basic info with a school year that has the diagnostic.
        Intent introIntent = DiagnosticFlow.intro("Tom");

        DiagnosticIntroActivity intro = open(DiagnosticIntroActivity.class, introIntent);
        View start = intro.findViewById(R.id.start_btn);
        View skip = intro.findViewById(R.id.skip_btn);
        assertTrue(start.isEnabled() && skip.isEnabled());
        start.performClick();
        assertFalse(start.isEnabled() || skip.isEnabled());
        Intent test = next(intro, DiagnosticTestActivity.class);
        assertEquals("Tom", test.<Player>getParcelableExtra(DiagnosticTestActivity.ARG_PLAYER).name());

        // A new activity built from the same intent starts with both buttons enabled again.
        intro = open(DiagnosticIntroActivity.class, introIntent);
        View secondStart = intro.findViewById(R.id.start_btn);
        View secondSkip = intro.findViewById(R.id.skip_btn);
        secondSkip.performClick();
        assertFalse(secondStart.isEnabled() || secondSkip.isEnabled());
        waitUntil("the intro to close", intro::isFinishing);
        // get() throws if the demo account has no reader named Tom.
        assertEquals("skipped", server.readers(DEMO_EMAIL).stream().filter(r -> r.name.equals("Tom")).findFirst().get().diagnostic);
    }
}
