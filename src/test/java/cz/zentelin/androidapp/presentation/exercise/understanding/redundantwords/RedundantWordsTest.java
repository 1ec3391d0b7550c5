/*
 * Crosses out the words that do not belong to a story. The story is found by its author line,
 * which is the last flow child. Its first child object lists the misfit words separated by commas.
 * Each shown word is sorted into story or misfit by exact text. The test makes one wrong tap on a
 * word that belongs, then taps every misfit in order, and each one moves into the next solution
 * slot.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class RedundantWordsTest extends ExerciseTest {

    private static final List<String> PRAISES = List.of("Výborně!", "Správně!", "Skvělá práce!");

    @Test
    public void theWordsThatDoNotBelongAreCrossedOutAndAWrongTapIsCounted() {
        startExercise(ExerciseComponent.CROSSING_OUT_WORDS_FROM_TEXT);
        View screen = fragment().getView();
        ViewGroup text = screen.findViewById(R.id.fragment_redundant_words_text_flow_layout);
        ViewGroup solution = screen.findViewById(R.id.bottom_solution_layout);
        View continueButton = screen().findViewById(R.id.continue_btn);
        assertEquals("Klepni na slova, která do textu nepatří.",
                ((TextView) screen.findViewById(R.id.fragment_reading_brain_about_text)).getText().toString());

        // the story shown (by its author line) and its words that do not belong, e.g. "banán, letadlo, modrý"
        String author = ((TextView) text.getChildAt(text.getChildCount() - 1)).getText().toString();
        // The last object with that source wins, and if no object matches, story stays null and
        // the next line throws.
        TextObject story = null;
        for (TextObject candidate : exerciseData().data()) {
            if (candidate.source().equals(author)) story = candidate;
        }
        // Commas are removed before splitting, so "a, b" becomes ["a", "b"].
        List<String> misfits = Arrays.asList(story.childObjects().get(0).text().replace(",", "").split("\\s+"));

        List<String> storyWords = new ArrayList<>();
        List<TextView> misfitWords = new ArrayList<>();
        // The loop stops before the last child, which holds the author line.
        for (int i = 0; i < text.getChildCount() - 1; i++) {
            TextView word = (TextView) text.getChildAt(i);
            String shown = word.getText().toString().trim();
            // Sorting is by exact trimmed text against the misfit list.
            if (misfits.contains(shown)) misfitWords.add(word);
            else storyWords.add(shown);
        }
        // With the misfits taken out, the remaining words must be the story's words in their
        // order.
        assertEquals(Arrays.asList(story.text().split("\\s+")), storyWords);
        assertEquals(misfits.size(), misfitWords.size());
        assertEquals(misfits.size(), solution.getChildCount());
        // The first solution slot is empty and invisible before any tap.
        assertEquals(View.INVISIBLE, ((FrameLayout) solution.getChildAt(0)).getChildAt(0).getVisibility());
        assertTrue(continueButton.getVisibility() != View.VISIBLE);

        // The first child is taken to be a word that belongs to the story.
        TextView belongs = (TextView) text.getChildAt(0);
        click(belongs);
        assertEquals("Zkus to znovu.", stateMessage());
        // A wrong tap leaves the word in place.
        assertEquals(View.VISIBLE, belongs.getVisibility());

        for (int m = 0; m < misfitWords.size(); m++) {
            TextView misfit = misfitWords.get(m);
            click(misfit);
            assertTrue(PRAISES.contains(stateMessage()));
            assertEquals(View.GONE, misfit.getVisibility());
            // The m-th misfit tapped must land in the m-th slot, so the taps follow the slot
            // order.
            TextView slot = (TextView) ((FrameLayout) solution.getChildAt(m)).getChildAt(0);
            assertEquals(View.VISIBLE, slot.getVisibility());
            assertEquals(misfit.getText().toString().trim(), slot.getText().toString());
        }

        pressContinue();
        // Continue hides the solution panel.
        assertEquals(View.GONE, solution.getVisibility());
        ExerciseResultActivity result = finishToResult();
        // The expected value for this data with the single wrong tap.
        assertEquals("75%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.hard_btn);
        assertEquals(75, submitted.percent);
        assertEquals(String.valueOf(story.id()), submitted.textObjectIds);
    }
}
