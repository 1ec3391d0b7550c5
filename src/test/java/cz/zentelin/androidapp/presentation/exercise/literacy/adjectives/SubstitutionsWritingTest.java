/*
 * Plays the adjective-writing exercise against the synced exercise data. The accepted words are
 * first gathered from the data, keyed by the sentence text without its gap marker. For each
 * sentence on screen, the visible words are joined to find its key, and the test writes into the
 * single gap. The two wrong attempts on the first of three sentences lead to the 60% checked at
 * the end.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.WordPlaceholderView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class SubstitutionsWritingTest extends ExerciseTest {

    /**
     * Three sentences, each with a gap to write an adjective into. A word the sentence does not accept shows the fail
     * feedback, and a second one also shows an accepted word; an accepted word (in any case, with spaces around)
     * passes to the next sentence.
     */
    @Test
    public void writesAnAcceptedWordIntoEachGap() {
        startExercise(ExerciseComponent.SUBSTITUTIONS_WRITING);
        // Only the first substitution of each sentence is read, since each sentence has one gap.
        Map<String, List<String>> accepted = new HashMap<>();
        for (TextObject sentence : exerciseData().data()) {
            List<String> words = new ArrayList<>();
            for (TextObject word : sentence.substitutions().get(0).correct()) words.add(word.text());
            // The "[1] " marker is removed so the key matches the visible words joined around the
            // gap.
            accepted.put(sentence.text().replace("[1] ", ""), words);
        }
        View root = fragment().getView();
        ViewGroup sentence = root.findViewById(R.id.taskWordGroup);
        TextView solution = root.findViewById(R.id.solution);
        View check = screen().findViewById(R.id.continue_btn);

        for (int task = 0; task < 3; task++) {
            // A sentence is ready when the check button is back and the gap is empty, which is
            // also how the test knows the previous sentence has moved on.
            waitUntil("sentence " + task, () -> check.getVisibility() == View.VISIBLE && gap(sentence).length() == 0);
            List<String> words = wordsFor(sentence, accepted);
            EditText gap = gap(sentence);
            if (task == 0) {
                for (int attempt = 1; attempt <= 2; attempt++) {
                    // The same wrong text is entered twice: the fail message shows both times, the
                    // check button hides, and the solution stays empty after the first attempt but
                    // shows the first accepted word after the second.
                    gap.setText("modrý pes");
                    pressContinue();
                    assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
                    assertEquals(View.GONE, check.getVisibility());
                    assertEquals(attempt == 2 ? words.get(0) : "", solution.getText().toString());
                }
            }
            // The last accepted word is entered in capitals with spaces around it, so the check
            // has to ignore both case and surrounding whitespace.
            gap.setText(" " + words.get(words.size() - 1).toUpperCase() + " ");
            pressContinue();
            assertTrue(stateMessage(), stateMessage().matches("Bezva!|Přesně tak!"));
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("60%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        // The 60% is checked on both the screen and the server, and the object count is the three
        // sentences.
        assertEquals(60, sent.percent);
        assertEquals(3, sent.objectsCount);
    }

    /**
     * Returns the edit field inside the first placeholder among the sentence's children, and fails
     * the test when the sentence has no gap.
     */
    private static EditText gap(ViewGroup sentence) {
        for (int i = 0; i < sentence.getChildCount(); i++) {
            if (sentence.getChildAt(i) instanceof WordPlaceholderView) {
                return (EditText) ((WordPlaceholderView) sentence.getChildAt(i)).getInnerView();
            }
        }
        throw new AssertionError("no gap");
    }

    /** The words the shown sentence accepts. */
    private static List<String> wordsFor(ViewGroup sentence, Map<String, List<String>> accepted) {
        // The text of every child except the placeholder is joined and trimmed, which rebuilds the
        // sentence as it was keyed from the data.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < sentence.getChildCount(); i++) {
            View word = sentence.getChildAt(i);
            if (!(word instanceof WordPlaceholderView)) shown.append(((TextView) word).getText());
        }
        List<String> words = accepted.get(shown.toString().trim());
        // A sentence that is not in the map fails the test and names the text that was shown.
        if (words == null) throw new AssertionError("unknown sentence " + shown);
        return words;
    }
}
