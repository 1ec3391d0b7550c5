/*
 * Plays the diacritics exercise through four words, each shown with some marks missing. For each
 * word it finds the exercise word the letters stand for by stripping marks from every candidate,
 * then taps each letter until it shows the right form and expects a praise. On the first word it
 * first presses continue unchanged and checks the failure message and which letters are marked
 * wrong. At the end the result screen and the submitted result must show 80% and the ids of
 * exactly the words played.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.correctingletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class CorrectingLettersTest extends ExerciseTest {

    private static final List<String> PRAISES = List.of("Bezva!", "Přesně tak!");

    @Test
    public void tapsPutBackTheDiacriticsOfEachWordAndAWrongWordIsCounted() {
        startExercise(ExerciseComponent.DIACRITICS_VARIATIONS);
        View screen = fragment().getView();
        ViewGroup words = screen.findViewById(R.id.choice_layout);
        View continueButton = screen().findViewById(R.id.continue_btn);
        assertEquals("Klepnutím na písmeno změníš čárku nebo háček.",
                ((TextView) screen.findViewById(R.id.about_text)).getText().toString());

        Set<String> played = new HashSet<>();
        View previous = null;
        // The previous word view is kept so each pass waits for a new word rather than re-reading
        // the one just solved.
        for (int task = 0; task < 4; task++) {
            View shownWord = previous;
            // shownWord is a fresh local because the lambda needs an effectively final value; the
            // wait passes only once a single word view other than the last one shows and continue
            // is visible.
            waitUntil("word " + task, () -> words.getChildCount() == 1 && words.getChildAt(0) != shownWord
                    && continueButton.getVisibility() == View.VISIBLE);
            previous = words.getChildAt(0);
            List<ContentRadioView> letters = letters(words);
            StringBuilder shown = new StringBuilder();
            for (ContentRadioView letter : letters) shown.append(letter.getContentText());
            // the word the reader hears: the one of the exercise's words that reads so without its marks
            TextObject word = null;
            // The last candidate whose mark-free text matches the shown letters wins; if none
            // matches, word stays null and the next line throws.
            for (TextObject candidate : exerciseData().data()) {
                if (plain(candidate.text()).equals(shown.toString())) word = candidate;
            }
            // The shown word must differ from the correct one, so at least one mark has to be put
            // back.
            assertNotEquals(word.text(), shown.toString());
            // Set.add returns false for an id seen before, so no word may be played twice.
            assertTrue(played.add(String.valueOf(word.id())));

            if (task == 0) {
                pressContinue();
                assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
                for (int i = 0; i < letters.size(); i++) {
                    // A letter must be marked negative exactly when it differs from the character
                    // at the same index of the correct word, e.g. shown "c" against wanted "č".
                    boolean wrong = !letters.get(i).getContentText().equals(word.text().substring(i, i + 1));
                    assertEquals(wrong, letters.get(i).getRadioState() == ContentRadioView.RADIO_STATE_NEGATIVE);
                }
                assertEquals(View.VISIBLE, continueButton.getVisibility());
            }
            for (int i = 0; i < letters.size(); i++) {
                String wanted = word.text().substring(i, i + 1);
                // At most three taps per letter; if the wanted form never shows, the assertion
                // below fails.
                for (int taps = 0; taps < 3 && !letters.get(i).getContentText().equals(wanted); taps++) {
                    click(letters.get(i));
                }
                assertEquals(wanted, letters.get(i).getContentText());
            }
            pressContinue();
            assertTrue(PRAISES.contains(stateMessage()));
            for (ContentRadioView letter : letters) {
                assertNotEquals(ContentRadioView.RADIO_STATE_NEGATIVE, letter.getRadioState());
            }
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.easy_btn);
        assertEquals(80, submitted.percent);
        // The server gets the played ids joined with ';', and order does not matter because both
        // sides are sets.
        assertEquals(played, Set.of(submitted.textObjectIds.split(";")));
    }

    private static List<ContentRadioView> letters(ViewGroup words) {
        List<ContentRadioView> letters = new ArrayList<>();
        // The letters sit in the first child of the single word view; children that are not
        // ContentRadioView are skipped.
        ViewGroup group = (ViewGroup) ((ViewGroup) words.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ContentRadioView) letters.add((ContentRadioView) group.getChildAt(i));
        }
        return letters;
    }

    private static String plain(String word) {
        // NFD splits each marked letter into a base letter plus combining marks, and \p{M} removes
        // the marks, e.g. "běží" becomes "bezi".
        return Normalizer.normalize(word, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
