/*
 * Plays every task of the first-letter exercise. For each task, it collects the three word sounds
 * heard and derives their common first letter, then finds the matching card among the three
 * letters. In the first task only, it picks a wrong card before the right one. It then checks the
 * 80% result and the values sent. HeardSounds is started inside the test and stopped after every
 * test, and the recorded sounds are cleared between tasks.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E11: three words are said; the reader picks, of three letters, the one all of them begin with. */
public class DeterminingFirstLastTest extends ExerciseTest {

    private static final List<String> PRAISES = Arrays.asList("Výborně!", "Správně!", "Skvělá práce!");

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void theCommonFirstLetterOfTheHeardWordsIsChosenAndAWrongLetterIsMarkedAndCounted() {
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.SELECT_FIRST_LAST_ITEM);
        View screen = fragment().getView();
        ContentChoiceGroup letters = screen.findViewById(R.id.choice_list);
        // The task count comes from the exercise settings and drives the loop below.
        int count = exerciseData().settings().count();

        for (int task = 0; task < count; task++) {
            List<String> words = new ArrayList<>();
            // Rebuilds the list on each poll from every sound heard since the last clear. It keeps
            // only ids that name a word of the exercise data, and waits until exactly three are
            // found.
            waitUntil("three words", () -> {
                words.clear();
                for (long id : sounds.all()) {
                    String word = wordOf(id);
                    if (word != null) words.add(word);
                }
                return words.size() == 3;
            });
            // Clearing here and again after the right answer keeps sounds played while answering
            // out of the next task's three words.
            sounds.clear();
            // All three words must begin with the same letter, which becomes the expected answer;
            // the assertion message lists the words.
            char first = words.get(0).charAt(0);
            for (String word : words) {
                assertEquals(words.toString(), first, word.charAt(0));
            }
            assertEquals("Jakou hláskou začínají všechna slova?", ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());
            assertEquals(View.GONE, screen().findViewById(R.id.continue_btn).getVisibility());

            ContentRadioView right = null;
            ContentRadioView wrong = null;
            assertEquals(3, letters.getChildCount());
            // Each of the three cards must show its letter. The card equal to the first letter is
            // right, and wrong ends as the last card that differs.
            for (int i = 0; i < letters.getChildCount(); i++) {
                ContentRadioView letter = (ContentRadioView) letters.getChildAt(i);
                assertEquals(View.VISIBLE, letter.getContentTextVisibility());
                if (letter.getContentText().equals(String.valueOf(first))) {
                    right = letter;
                } else {
                    wrong = letter;
                }
            }
            assertNotNull(words.toString(), right);
            // Only the first task gets a wrong pick. It must bring the fail message and mark the
            // card negative before the right card is picked; this single miss is why 80% is
            // expected.
            if (task == 0) {
                choose(wrong);
                pressContinue();
                assertEquals("Zkus to znovu.", stateMessage());
                assertEquals(ContentRadioView.RADIO_STATE_NEGATIVE, wrong.getRadioState());
            }
            choose(right);
            pressContinue();
            assertTrue(stateMessage(), PRAISES.contains(stateMessage()));
            assertEquals(ContentRadioView.RADIO_STATE_POSITIVE, right.getRadioState());
            sounds.clear();
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(80, sent.percent);
        assertEquals(count, sent.objectsCount);
    }

    /**
     * A pick must show the continue button, which the following pressContinue needs.
     */
    private void choose(ContentRadioView letter) {
        click(letter);
        assertEquals(View.VISIBLE, screen().findViewById(R.id.continue_btn).getVisibility());
    }

    /**
     * Maps a sound id to the text of the data word with that id. Any other id gives null, so such
     * sounds are skipped.
     */
    private String wordOf(long id) {
        for (TextObject word : exerciseData().data()) {
            if (word.id() == id) return word.text();
        }
        return null;
    }
}
