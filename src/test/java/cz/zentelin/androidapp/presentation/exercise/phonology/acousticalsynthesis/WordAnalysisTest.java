/*
 * Test for E9, where a word is said and pictured and the reader spells it from the offered
 * letters. For each task it waits for an empty, enabled picker and takes the last heard sound's id
 * as the id of a data word. It reuses the picker helpers of `FillingLettersFromSelectionTest`. As
 * there, the first word is spelled backwards to get the fail feedback, emptied and then spelled
 * correctly, and the run must end at 80% with every task counted.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionTest.assertState;
import static cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionTest.slots;
import static cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionTest.spell;
import static cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionTest.spelled;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E9: the word is said and pictured; the reader spells it from the offered letters, letter by letter. */
public class WordAnalysisTest extends ExerciseTest {

    /**
     * Any of these three messages counts as praise.
     */
    private static final List<String> PRAISES = Arrays.asList("Výborně!", "Správně!", "Skvělá práce!");

    @After
    public void stopListening() {
        // Resets the file-descriptor transform so later tests are not affected.
        HeardSounds.stop();
    }

    @Test
    public void eachHeardWordIsSpelledAndAWrongSpellingIsMarkedCountedAndCanBeCorrected() {
        // Listening starts before the exercise, so the first word's sound is recorded.
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.WORD_ANALYSE_LETTER);
        View picker = fragment().getView().findViewById(R.id.text_picker);
        int count = exerciseData().settings().count();

        for (int task = 0; task < count; task++) {
            // Each poll advances the clock by 100 ms so the word plays. A word is ready when the
            // picker is visible, enabled and empty.
            waitUntil("the next word", () -> {
                idleFor(100);
                return picker.getVisibility() == View.VISIBLE && picker.isEnabled() && spelled(picker).isEmpty();
            });
            // The word is the one whose sound was played last. If nothing has been heard, unboxing
            // the null for `wordOf` throws a NullPointerException.
            String word = wordOf(sounds.last());
            assertEquals(word.length(), slots(picker).size());
            if (task == 0) {
                // A backwards spelling fails unless the word reads the same both ways.
                spell(picker, new StringBuilder(word).reverse().toString());
                assertEquals("Zkus to znovu.", stateMessage());
                assertState(picker, ContentRadioView.RADIO_STATE_NEGATIVE);
                waitUntil("the wrong spelling to be unmarked", () -> slots(picker).get(0).getRadioState() == ContentRadioView.RADIO_STATE_DEFAULT);
                for (ContentRadioView slot : slots(picker)) {
                    // Tapping each filled slot returns its letter.
                    click(slot);
                }
                assertEquals("", spelled(picker));
            }
            spell(picker, word);
            assertTrue(stateMessage(), PRAISES.contains(stateMessage()));
            assertState(picker, ContentRadioView.RADIO_STATE_POSITIVE);
        }

        ExerciseResultActivity result = finishToResult();
        // One failed attempt among the words is expected to give 80%.
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(80, sent.percent);
        assertEquals(count, sent.objectsCount);
    }

    /**
     * A heard id that matches no data word fails the test.
     */
    private String wordOf(long id) {
        for (TextObject word : exerciseData().data()) {
            if (word.id() == id) return word.text();
        }
        throw new AssertionError("no word " + id);
    }
}
