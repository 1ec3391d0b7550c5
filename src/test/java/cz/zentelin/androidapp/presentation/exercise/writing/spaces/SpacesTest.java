/*
 * Plays the sentence-splitting exercise through two sentences shown as letters with tappable gaps
 * between them. It finds the exercise sentence whose text without spaces equals the shown letters,
 * then taps the gap after each word except the last and expects a praise. On the first sentence it
 * first opens one gap, checks it widens to the expanded size, gets the failure message and taps
 * the gap again. The result must show 67% and the ids of the sentences played.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.spaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class SpacesTest extends ExerciseTest {

    private static final List<String> PRAISES = List.of("Bezva!", "Přesně tak!");

    @Test
    public void tapsOpenTheSpacesBetweenTheWordsAndAWrongSpaceIsCounted() {
        startExercise(ExerciseComponent.SPLIT_THE_SENTENCE);
        View screen = fragment().getView();
        ViewGroup row = screen.findViewById(R.id.task_words_group);
        View continueButton = screen().findViewById(R.id.continue_btn);
        // An opened gap is expected to take exactly this pixel width.
        int open = screen.getResources().getDimensionPixelSize(R.dimen.expanded_space);
        assertEquals("Klepnutím vlož mezery mezi slova.", ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());

        Set<String> played = new HashSet<>();
        View previous = null;
        for (int task = 0; task < 2; task++) {
            View shownFirst = previous;
            // Waiting for a new first child tells the next sentence apart from the one just
            // solved.
            waitUntil("sentence " + task, () -> continueButton.getVisibility() == View.VISIBLE && row.getChildAt(0) != shownFirst);
            previous = row.getChildAt(0);

            // letter, gap, letter, gap, … letter: the sentence the reader hears, e.g. "Pes běží domů.", run together
            StringBuilder letters = new StringBuilder();
            List<View> gaps = new ArrayList<>();
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                // Row children alternate, so even indexes are letters and odd ones are gaps.
                if (i % 2 == 0) letters.append(((TextView) child).getText());
                else gaps.add(child);
            }
            TextObject sentence = null;
            for (TextObject candidate : exerciseData().data()) {
                // The last matching candidate wins; if none matches, the assertNotNull below
                // reports the shown letters.
                if (candidate.text().replace(" ", "").equals(letters.toString())) sentence = candidate;
            }
            assertNotNull(letters.toString(), sentence);
            assertTrue(played.add(String.valueOf(sentence.id())));
            // There is one gap between each pair of neighbouring letters, so n letters give n - 1
            // gaps.
            assertEquals(letters.length() - 1, gaps.size());

            if (task == 0) {
                click(gaps.get(0));
                assertEquals(open, gaps.get(0).getLayoutParams().width);
                pressContinue();
                assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
                // The second tap on the same gap closes it again before the correct gaps are
                // opened.
                click(gaps.get(0));
            }
            String[] words = sentence.text().split(" ");
            // end is the index of the last letter of the word just passed, and gap end lies right
            // after it: for "Pes běží domů." end becomes 2 after "Pes" and 6 after "běží", and the
            // last word gets no gap.
            int end = -1;
            for (int w = 0; w < words.length - 1; w++) {
                end += words[w].length();
                click(gaps.get(end));
            }
            pressContinue();
            // The praise is waited for, and String.valueOf keeps a null message from failing the
            // check before it shows.
            waitUntil("a praise", () -> PRAISES.contains(String.valueOf(stateMessage())));
            assertEquals(View.GONE, continueButton.getVisibility());
        }

        ExerciseResultActivity result = finishToResult();
        // Two correct sentences against one failed try, 2 of 3, is expected to round to 67%.
        assertEquals("67%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.easy_btn);
        assertEquals(67, submitted.percent);
        assertEquals(played, Set.of(submitted.textObjectIds.split(";")));
    }
}
