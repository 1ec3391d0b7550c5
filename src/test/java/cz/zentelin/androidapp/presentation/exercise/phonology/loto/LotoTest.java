/*
 * Plays the loto exercise: in each of six tasks, the asked letter must match the last sound
 * played, and the test clicks the grid card that carries it. In the first task the test first
 * clicks a wrong card twice. It checks that the card turns red, that the card's letter is said,
 * that the retry message shows, and that the card's color comes back after three seconds. The grid
 * is 3x2, the continue button stays hidden, and the result is 86% and is sent with the hard
 * button.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E8: the letter asked for is shown and said; the reader finds its card in the 3x2 grid until every card is found. */
public class LotoTest extends ExerciseTest {

    /**
     * The praises accepted after a right card, compared as fixed texts.
     */
    private static final List<String> PRAISES = Arrays.asList("Výborně!", "Správně!", "Skvělá práce!");

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void everyLetterIsFoundOnItsCardAndAWrongCardTurnsRedAndIsCountedOnce() {
        // Sounds are recorded from before the start, so the first asked letter's sound is
        // captured.
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.LOTO);
        View screen = fragment().getView();
        TextView asked = screen.findViewById(R.id.task_text);
        GridLayout grid = screen.findViewById(R.id.grid_layout);
        assertEquals(3, grid.getColumnCount());
        assertEquals(2, grid.getRowCount());
        assertEquals(6, grid.getChildCount());
        assertEquals("Najdi písmeno, které slyšíš.", ((TextView) screen.findViewById(R.id.about_text)).getText().toString());
        assertEquals(View.GONE, screen().findViewById(R.id.continue_btn).getVisibility());
        // Colors are resolved from resources so they can be compared with the current text color
        // of a card.
        int red = ContextCompat.getColor(screen.getContext(), R.color.negative_state);
        int green = ContextCompat.getColor(screen.getContext(), R.color.main_green);

        // The previous asked letter starts as the empty string, so the first wait ends on any
        // shown letter.
        String previous = "";
        for (int task = 0; task < 6; task++) {
            String shown = previous;
            // shown is a final copy for the lambda; the wait ends when the asked letter changes.
            waitUntil("the next letter", () -> !asked.getText().toString().equals(shown));
            previous = asked.getText().toString();
            // The asked letter must equal the letter of the last sound played, which letter looks
            // up by id.
            assertEquals(previous, letter(sounds.last()));
            TextView card = null;
            TextView other = null;
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView each = (TextView) grid.getChildAt(i);
                if (each.getText().toString().equals(previous)) {
                    card = each;
                } else if (each.getCurrentTextColor() != green) {
                    other = each;
                }
            }
            assertNotNull(previous, card);
            if (task == 0) {
                int before = other.getCurrentTextColor();
                click(other);
                assertEquals(red, other.getCurrentTextColor());
                // Clicking the red card again makes the app say that card's letter, which is
                // checked after SOUND_MILLIS.
                click(other);
                idleFor(SOUND_MILLIS);
                assertEquals(other.getText().toString(), letter(sounds.last()));
                assertEquals("Zkus to znovu.", stateMessage());
                idleFor(3000);
                // Three seconds later the wrong card has its earlier color again and the asked
                // letter is unchanged.
                assertEquals(before, other.getCurrentTextColor());
                assertEquals(previous, asked.getText().toString());
            }
            click(card);
            // A found card turns green, which also keeps it out of the choice of later wrong
            // cards.
            assertEquals(green, card.getCurrentTextColor());
            idleFor(SOUND_MILLIS);
            assertTrue(stateMessage(), PRAISES.contains(stateMessage()));
        }

        ExerciseResultActivity result = finishToResult();
        // 86% is both shown on the result screen and sent with the hard button.
        assertEquals("86%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.hard_btn);
        assertEquals(86, sent.percent);
    }

    private String letter(long id) {
        for (TextObject letter : exerciseData().data()) {
            if (letter.id() == id) return letter.text();
        }
        // An unknown id yields null, so the assertEquals above fails with the asked letter in its
        // message.
        return null;
    }
}
