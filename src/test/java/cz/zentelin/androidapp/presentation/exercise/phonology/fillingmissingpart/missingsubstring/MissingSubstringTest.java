/*
 * Plays the missing-syllable exercise through four words. The shown word is read from the letter
 * cells, with "_" for each hidden letter. A choice counts as right when putting its text in place
 * of the underscores gives one of the exercise's words. The first word is answered wrongly once,
 * checking the fail message and that the word stays, before every word is completed and the result
 * is checked.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class MissingSubstringTest extends ExerciseTest {

    /**
     * Four words with a syllable left out (di/dy-type, one line of choices): the first pick is a wrong syllable of the
     * word's group, which shows the fail feedback and keeps the word; then every word is completed.
     */
    @Test
    public void fillsTheMissingSyllables() {
        startExercise(ExerciseComponent.MISSING_SUBSTRING);
        List<String> words = new ArrayList<>();
        // Only the texts of the exercise words are kept; they are the answer key for choice.
        for (TextObject word : exerciseData().data()) words.add(word.text());
        ContentChoiceGroup choices = fragment().getView().findViewById(R.id.choice_list);

        // The test plays exactly four words, which is the objectsCount the sent result must carry.
        for (int task = 0; task < 4; task++) {
            // A null getSelectedChoices means nothing has been picked for this word yet, so a
            // click is taken as a new answer.
            waitUntil("the choices of word " + task, () -> choices.isEnabled() && choices.getChoiceCount() > 0
                    && choices.getSelectedChoices() == null);
            String shown = shownWord();
            if (task == 0) {
                click(choice(choices, shown, words, false));
                // The fail message is compared as fixed text rather than through the subject's
                // labels.
                assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
                assertEquals(shown, shownWord());
                // The test waits for the choices to be enabled and unselected again before it
                // answers the same word correctly.
                waitUntil("the word again", () -> choices.isEnabled() && choices.getSelectedChoices() == null);
            }
            ContentRadioView right = choice(choices, shown, words, true);
            click(right);
            // After the right pick the word reads with the syllable filled in and no underscores.
            assertEquals(fill(shown, right), shownWord());
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(80, sent.percent);
        assertEquals(4, sent.objectsCount);
    }

    /** The right or a wrong choice for the shown word: the right one completes a word of the exercise. */
    private static ContentRadioView choice(ContentChoiceGroup choices, String shown, List<String> words, boolean right) {
        // A one-element array holds the result because the lambda cannot assign a local variable.
        // Only the first choice that qualifies is kept.
        ContentRadioView[] found = new ContentRadioView[1];
        choices.applyToChoices((choice, index) -> {
            // A choice qualifies when whether its filled word is an exercise word equals right.
            // With right false, this picks a choice whose filled word is no exercise word.
            if (found[0] == null && words.contains(fill(shown, choice)) == right) found[0] = choice;
        });
        if (found[0] != null) return found[0];
        throw new AssertionError("no " + (right ? "right" : "wrong") + " choice for " + shown);
    }

    private static String fill(String shown, ContentRadioView choice) {
        // Replaces everything from the first "_" to the last with the choice text. For example,
        // "m__ka" with "is" gives "miska". A shown string without "_" makes indexOf return -1 and
        // substring throw.
        return shown.substring(0, shown.indexOf('_')) + choice.getContentText() + shown.substring(shown.lastIndexOf('_') + 1);
    }

    /** The word as the player sees it: hidden letters as "_". */
    private String shownWord() {
        ViewGroup text = fragment().getView().findViewById(R.id.missing_part_text_display);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < text.getChildCount(); i++) {
            // Every child is expected to hold a view tagged "text"; unlike the other shown
            // helpers, no child is read as a space.
            TextView letter = text.getChildAt(i).findViewWithTag("text");
            shown.append(letter.getVisibility() == View.VISIBLE ? letter.getText() : "_");
        }
        return shown.toString();
    }
}
