/*
 * Plays the pexeso exercise by tapping cards at their screen centres. First it checks that a word
 * and a card of another word turn back after the retry message. Then it pairs the first visible
 * card with its match, once per pair. After each pair it waits for the counter and a praise, and
 * checks that both cards become invisible and the row of found pairs grows. The exercise has no
 * scoring, so the result screen shows 100% while -1 is sent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E17 pexeso: the reader turns over two cards at a time; a word and its picture make a pair, which leaves the grid
 * for the row of pairs found, while two cards that do not match turn back. The exercise has no scoring.
 */
public class PexesoTest extends ExerciseTest {

    @Test
    public void cardsThatMatchLeaveTheGridAndCardsThatDoNotTurnBack() {
        startExercise(ExerciseComponent.PEXESO);
        ExerciseSettings settings = exerciseData().settings();
        View screen = fragment().getView();
        ViewGroup grid = screen.findViewById(R.id.grid_layout);
        ViewGroup found = screen.findViewById(R.id.recap_layout);
        List<PexesoPieceView> cards = new ArrayList<>();
        // Cards are read once in grid order; paired cards stay children and are only hidden, so
        // the list stays valid.
        for (int i = 0; i < grid.getChildCount(); i++) cards.add((PexesoPieceView) grid.getChildAt(i));
        // The number of pairs is the card count divided by the group size; with a group of 2, 18
        // cards give 9.
        int pairs = cards.size() / settings.group();
        assertEquals(18, cards.size());
        assertEquals(counter(settings, 0, pairs), text(screen, R.id.found_text));
        // The settings hint is dismissed before the first tap.
        dismissTheSettingsHint();

        PexesoPieceView first = cards.get(0);
        // A card whose word differs from the first card's, so the two cannot match.
        PexesoPieceView other = cards.stream().filter(card -> !sameWord(card, first)).findFirst().get();
        touch(first);
        touch(other);
        assertTrue(first.isFaceUp() && other.isFaceUp());
        message("Zkus to znovu.");
        // Once the retry message shows, both cards are face down again and stay in the grid with
        // the counter unchanged.
        assertFalse(first.isFaceUp() || other.isFaceUp());
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(counter(settings, 0, pairs), text(screen, R.id.found_text));

        for (int pair = 1; pair <= pairs; pair++) {
            // The first card still visible is one that has not been paired yet.
            PexesoPieceView card = cards.stream().filter(c -> c.getVisibility() == View.VISIBLE).findFirst().get();
            PexesoPieceView match = cards.stream().filter(c -> c != card && sameWord(c, card)).findFirst().get();
            // A match must differ in display type, so a word pairs with its picture and never with
            // another word card.
            assertNotEquals(card.getDisplayType(), match.getDisplayType());
            touch(card);
            touch(match);
            // done is a final copy of pair for the lambda.
            int done = pair;
            waitUntil("the pair to be taken", () -> {
                idleFor(100);
                // The counter is compared with the whole expected label, so both the count and the
                // total must match.
                return text(screen, R.id.found_text).equals(counter(settings, done, pairs));
            });
            waitUntil("the praise", () -> {
                idleFor(100);
                return praised();
            });
            assertEquals(View.INVISIBLE, card.getVisibility());
            assertEquals(View.INVISIBLE, match.getVisibility());
            // The row of found pairs gains one child per pair.
            assertEquals(pair, found.getChildCount());
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(-1, sent.percent);
        assertEquals(settings.count(), sent.objectsCount);
    }

    /** A finger taps the card at its centre on the screen, which it reaches only where the card shows. */
    private void touch(View card) {
        // The root view is passed to messageLeaves before the tap.
        messageLeaves(card.getRootView());
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        // The centre comes from the card's position on screen plus half its width and height.
        int x = at[0] + card.getWidth() / 2, y = at[1] + card.getHeight() / 2;
        Rect shown = new Rect();
        // The tap is dispatched at screen coordinates, so the card's visible rectangle must
        // contain the centre; a covered or off-screen centre fails here instead of tapping
        // something else.
        assertTrue("a card out of reach at " + x + "," + y, card.getGlobalVisibleRect(shown) && shown.contains(x, y));
        tap(x, y);
    }

    /** A word and its picture show the same word. */
    private static boolean sameWord(PexesoPieceView a, PexesoPieceView b) {
        // The texts are compared ignoring case, so a word card and its picture match even when
        // their capitalisation differs.
        return a.getContent().text().equalsIgnoreCase(b.getContent().text());
    }

    private static String counter(ExerciseSettings settings, int found, int pairs) {
        // Builds the counter text in the form label, count, label, total. For example, the labels
        // "Found" and "of" with 2 of 9 give "Found 2 of 9".
        return settings.label_found_groups() + " " + found + " " + settings.label_out_of() + " " + pairs;
    }

    /**
     * Polls every 100 ms until the state message equals the expected text.
     */
    private void message(String expected) {
        waitUntil(expected, () -> {
            idleFor(100);
            return expected.equals(stateMessage());
        });
    }

    /**
     * True when the state message equals the text of any praise of the selected subject.
     */
    private boolean praised() {
        String message = stateMessage();
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }

    /**
     * Returns the text of the TextView with the given id.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
