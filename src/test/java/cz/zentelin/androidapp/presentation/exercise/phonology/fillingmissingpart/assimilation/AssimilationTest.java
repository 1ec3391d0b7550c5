/*
 * Plays the assimilation exercise through every task. In each task it reads the word from the
 * letter cells, with "_" where a letter is hidden. It matches that word to an exercise item and
 * clicks the item's written letter. Only the first task is answered wrongly once, with the similar
 * letter, to check that the fail feedback shows and the gap stays open. The result screen and the
 * result sent to the stub server are checked at the end.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Assimilation;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E18 assimilation: a word is shown with the letter at its end left out, and the reader chooses between the letter
 * written and the one heard.
 */
public class AssimilationTest extends MissingPartTest {

    @Test
    public void theLetterWrittenIsChosenAndTheLetterHeardLeavesTheGapOpen() {
        startExercise(ExerciseComponent.ASSIMILATION);
        // The number of tasks comes from the exercise settings and later has to equal objectsCount
        // in the sent result.
        int tasks = exerciseData().settings().count();
        View screen = fragment().getView();
        ViewGroup word = screen.findViewById(R.id.missing_part_text_display);
        ContentChoiceGroup options = screen.findViewById(R.id.choice_list);

        for (int task = 0; task < tasks; task++) {
            // Waiting for both a gap and enabled choices keeps the completed word of the previous
            // task from being read as the new one.
            waitUntil("a word with a gap", () -> shown(word).contains("_") && options.isEnabled());
            assertEquals(exerciseData().settings().instruction(), ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());
            String gap = shown(word);
            // The item is found from both the gap and the offered letters, so two items with the
            // same gapped text but different letter pairs are told apart.
            TextObject item = itemShown(gap, choices(options));
            // Only the first assimilation entry of an item is used, both here and in itemShown.
            Assimilation missing = item.assimilation().get(0);

            // Only the first task tries the similar letter. The fail feedback must appear, the gap
            // must stay, and the choices must be enabled again before the right letter is picked.
            if (task == 0) {
                choose(options, missing.similar());
                failShown();
                assertEquals(gap, shown(word));
                waitUntil("the word again", options::isEnabled);
                assertEquals(gap, shown(word));
            }
            choose(options, missing.letter());
            praiseShown();
            // After the praise, the full item text with no gap is shown.
            assertEquals(item.text(), shown(word));
        }

        ExerciseResultActivity result = finishToResult();
        // The result screen shows 80% and the same 80 is sent, together with the playlist item id
        // and one object per task.
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(80, sent.percent);
        assertEquals(tasks, sent.objectsCount);
    }

    /** The word of the exercise that the gap and the two letters offered stand for. */
    private TextObject itemShown(String gap, List<String> choices) {
        // Returns the first item that fits. An item fits when its text, with the character at the
        // assimilation position replaced by "_", equals the screen string; for example, "hrad" at
        // position 3 becomes "hra_".
        for (TextObject item : exerciseData().data()) {
            Assimilation missing = item.assimilation().get(0);
            StringBuilder withGap = new StringBuilder(item.text());
            withGap.setCharAt(missing.position(), '_');
            // The choices are compared as sets, so the order in which the two letters are offered
            // does not matter.
            if (withGap.toString().equals(gap)
                    && new HashSet<>(choices).equals(new HashSet<>(Arrays.asList(missing.letter(), missing.similar())))) {
                return item;
            }
        }
        throw new AssertionError("no word " + gap + " with " + choices);
    }

    /** The word as it reads on screen, "_" where a letter is hidden. */
    private static String shown(ViewGroup word) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < word.getChildCount(); i++) {
            View cell = word.getChildAt(i);
            // A child that is not a ViewGroup holds no letter and is read as a space; this version
            // does not trim those spaces.
            if (!(cell instanceof ViewGroup)) {
                text.append(' ');
                continue;
            }
            TextView letter = cell.findViewWithTag("text");
            // A letter whose view is not VISIBLE reads as "_", so there is one underscore per
            // hidden cell.
            text.append(letter.getVisibility() == View.VISIBLE ? letter.getText() : "_");
        }
        return text.toString();
    }
}
