/*
 * Test for E10, where letter sounds play and the reader builds the word from the offered letters.
 * `HeardSounds` records the ids of the played sound files, and `wordOf` maps those ids through the
 * settings' characters and requires the result to be one of the exercise's words. The first task
 * is spelled backwards to get the fail feedback and negative marks; the slots are then emptied and
 * the word is spelled correctly. The static helpers `spell`, `slots`, `spelled` and `assertState`
 * read the picker's guessed and options cards and are shared with `WordAnalysisTest`.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextCharacter;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E10: the word's letters are said one by one; the reader puts the word together from the offered letters. */
public class FillingLettersFromSelectionTest extends ExerciseTest {

    /**
     * Any of these three messages counts as praise.
     */
    private static final List<String> PRAISES = Arrays.asList("Výborně!", "Správně!", "Skvělá práce!");

    @After
    public void stopListening() {
        // Resets the file-descriptor transform that `listen` installed, so it does not reach later
        // tests.
        HeardSounds.stop();
    }

    @Test
    public void theHeardLettersArePutTogetherAndAWrongWordIsMarkedCountedAndCanBeCorrected() {
        // Listening starts before the exercise, so the first word's letters are recorded.
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.HEARING_SYNTHESIS);
        View picker = fragment().getView().findViewById(R.id.text_picker);
        int count = exerciseData().settings().count();

        for (int task = 0; task < count; task++) {
            // Each poll advances the clock by 100 ms so playback moves on. A word is ready when
            // the picker is visible, enabled and holds no letters.
            waitUntil("the next word", () -> {
                idleFor(100);
                return picker.getVisibility() == View.VISIBLE && picker.isEnabled() && spelled(picker).isEmpty();
            });
            // The letters heard since the last clear make up this task's word, and clearing keeps
            // the next task to its own letters.
            String word = wordOf(sounds.all());
            sounds.clear();
            assertEquals(word.length(), slots(picker).size());
            if (task == 0) {
                // Spelling the word backwards is wrong unless the word reads the same both ways.
                // Example: "abc" is spelled "cba".
                spell(picker, new StringBuilder(word).reverse().toString());
                assertEquals("Zkus to znovu.", stateMessage());
                assertState(picker, ContentRadioView.RADIO_STATE_NEGATIVE);
                // The slots are emptied only after the negative mark has reset.
                waitUntil("the wrong spelling to be unmarked", () -> slots(picker).get(0).getRadioState() == ContentRadioView.RADIO_STATE_DEFAULT);
                for (ContentRadioView slot : slots(picker)) {
                    // Tapping a filled slot removes its letter, so every slot ends up empty.
                    click(slot);
                }
                assertEquals("", spelled(picker));
            }
            spell(picker, word);
            assertTrue(stateMessage(), PRAISES.contains(stateMessage()));
            assertState(picker, ContentRadioView.RADIO_STATE_POSITIVE);
        }

        ExerciseResultActivity result = finishToResult();
        // With one failed attempt among the words, the screen is expected to show 80%.
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(80, sent.percent);
        assertEquals(count, sent.objectsCount);
    }

    /** The word the letters make, which must be one of the exercise's words. */
    private String wordOf(List<Long> letters) {
        StringBuilder word = new StringBuilder();
        // Each heard id adds the text of the character with that id. An id with no character adds
        // nothing, and `wordOf` then throws when the text fits no word.
        for (long id : letters) {
            for (TextCharacter letter : exerciseData().settings().characters()) {
                if (letter.id() == id) word.append(letter.text());
            }
        }
        for (TextObject each : exerciseData().data()) {
            if (each.text().contentEquals(word)) return word.toString();
        }
        throw new AssertionError("no word " + word + " of " + letters);
    }

    /** Taps the offered letters of the word in order (the letter picker of E9 and E10). */
    static void spell(View picker, String word) {
        for (char letter : word.toCharArray()) {
            // The options row is the first child of the options card.
            ViewGroup options = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.options_card)).getChildAt(0);
            ContentRadioView offered = null;
            // The first visible option with this letter is taken; a tapped option hides its text,
            // so a repeated letter uses another option.
            for (int i = 0; i < options.getChildCount() && offered == null; i++) {
                View option = options.getChildAt(i);
                if (option instanceof ContentRadioView && ((ContentRadioView) option).getContentText().equals(String.valueOf(letter))
                        && ((ContentRadioView) option).getContentTextVisibility() == View.VISIBLE) {
                    offered = (ContentRadioView) option;
                }
            }
            click(offered);
            assertEquals(View.INVISIBLE, offered.getContentTextVisibility());
        }
    }

    static List<ContentRadioView> slots(View picker) {
        // Slots are the `ContentRadioView` children of the guessed card's first child.
        ViewGroup guessed = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.guessed_card)).getChildAt(0);
        List<ContentRadioView> slots = new ArrayList<>();
        for (int i = 0; i < guessed.getChildCount(); i++) {
            if (guessed.getChildAt(i) instanceof ContentRadioView) slots.add((ContentRadioView) guessed.getChildAt(i));
        }
        return slots;
    }

    static String spelled(View picker) {
        StringBuilder spelled = new StringBuilder();
        for (ContentRadioView slot : slots(picker)) {
            // The texts of all slots are joined, so an empty result means every slot is empty.
            spelled.append(slot.getContentText());
        }
        return spelled.toString();
    }

    static void assertState(View picker, int state) {
        for (ContentRadioView slot : slots(picker)) {
            assertEquals(state, slot.getRadioState());
        }
    }

}
