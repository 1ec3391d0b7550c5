/*
 * Opens the diagnostic summary at the end of the whole flow. With no question answered yes for
 * Ema, the recommendation title shows, the list holds the recommendation texts, and next starts
 * the playlist for Ema. With the three listed questions answered yes for Tom, the title is gone
 * and the list is empty.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary;

import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.next;
import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.open;
import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;

public class DiagnosticSummaryTest extends AppTest {

    @Test
    public void theRecommendationsShowAndNextOpensThePlaylist() {
        DiagnosticSummaryActivity summary = open(DiagnosticSummaryActivity.class, DiagnosticFlow.summary("Ema"));
        ViewGroup list = summary.findViewById(R.id.recommendations_view);
        assertTrue(summary.findViewById(R.id.recommendation_title).isShown());
        assertNotNull(withText(list, "Porozumění: Porozumění textu"));
        assertNotNull(withText(list, "Porozumění: Pořadí vět"));
        assertNotNull(withText(list, "\u2022 Porozumění textu je potřeba posílit."));

        summary.findViewById(R.id.next_button).performClick();
        // Next must hand the same player on to the playlist screen.
        Intent playlist = next(summary, PlaylistActivity.class);
        assertEquals("Ema", playlist.<Player>getParcelableExtra(PlaylistActivity.ARG_PLAYER).name());
    }

    @Test
    public void withNoRecommendationTheTitleIsHidden() {
        // Answering yes to these three questions yields no recommendation.
        DiagnosticSummaryActivity summary = open(DiagnosticSummaryActivity.class, DiagnosticFlow.summary("Tom",
                "Převyprávělo, o čem text byl.", "Odpovědělo, kdo v textu vystupoval.", "Vzpomnělo si, jak text skončil."));
        assertEquals(View.GONE, summary.findViewById(R.id.recommendation_title).getVisibility());
        // The list is empty as well, not just hidden under a gone title.
        assertEquals(0, ((ViewGroup) summary.findViewById(R.id.recommendations_view)).getChildCount());
    }
}
