/*
 * Fills the gaps of a story whose words come from the first data object split on whitespace. Flow
 * children are matched by index: FrameLayouts are gaps, and every other child must equal the story
 * word at that index. Gaps are filled in order once each becomes selected, and the first gap gets
 * one wrong card first. The progress bar and the final percent are then checked against the number
 * of gaps.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.BeeProgressBar;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class MissingWordsTest extends ExerciseTest {

    /**
     * Any one of these texts counts as praise after a right answer.
     */
    private static final List<String> PRAISES = List.of("Výborně!", "Správně!", "Skvělá práce!");

    @Test
    public void eachGapTakesTheWordOfTheStoryAndAWrongWordIsCounted() {
        startExercise(ExerciseComponent.FILLING_WORDS_INTO_TEXT);
        View screen = fragment().getView();
        ViewGroup text = screen.findViewById(R.id.flow_layout);
        ViewGroup answers = screen.findViewById(R.id.bottom_answers_layout);
        assertEquals("Vyber slovo, které patří do mezery.", ((TextView) screen.findViewById(R.id.about_text)).getText().toString());

        // the story the reader knows: "Včelka Mája letěla ráno na louku. …"
        String[] story = exerciseData().data().get(0).text().split("\\s+");
        // The flow holds one child more than the story has words, and the loop below reads only
        // the story's part.
        assertEquals(story.length + 1, text.getChildCount());
        List<FrameLayout> gaps = new ArrayList<>();
        for (int i = 0; i < story.length; i++) {
            View word = text.getChildAt(i);
            if (word instanceof FrameLayout) {
                gaps.add((FrameLayout) word);
                // A gap's word view stays invisible until the gap is filled.
                assertEquals(View.INVISIBLE, ((FrameLayout) word).getChildAt(0).getVisibility());
            } else {
                assertEquals(story[i], ((TextView) word).getText().toString().trim());
            }
        }
        assertTrue(gaps.size() > 1);
        BeeProgressBar progress = screen().findViewById(R.id.message_text);

        for (int g = 0; g < gaps.size(); g++) {
            FrameLayout gap = gaps.get(g);
            // The test waits for each gap to become the selected one rather than assuming it at
            // once.
            waitUntil("gap " + g, gap::isSelected);
            // A gap's index in the flow is the index of its missing word in the story.
            String word = story[text.indexOfChild(gap)];
            if (g == 0) {
                ContentRadioCardView wrong = option(answers, word, false);
                click(wrong);
                assertEquals("Zkus to znovu.", stateMessage());
                assertEquals(ContentRadioCardView.RADIO_STATE_NEGATIVE, wrong.getRadioState());
                // A wrong card is marked negative and leaves the gap unfilled.
                assertEquals(View.INVISIBLE, gap.getChildAt(0).getVisibility());
            }
            ContentRadioCardView right = option(answers, word, true);
            click(right);
            assertTrue(PRAISES.contains(stateMessage()));
            // each filled gap moves the bar on, the last one to the end
            assertEquals((g + 1) * 100 / gaps.size(), Math.round(progress.getProgress() * 100));
            assertEquals(ContentRadioCardView.RADIO_STATE_POSITIVE, right.getRadioState());
            assertEquals(View.VISIBLE, gap.getChildAt(0).getVisibility());
            assertEquals(word, ((TextView) gap.getChildAt(0)).getText().toString());
        }

        // Right taps over right taps plus the one wrong tap; for example 3 gaps give 300 / 4 = 75.
        int percent = Math.round(gaps.size() * 100f / (gaps.size() + 1));
        ExerciseResultActivity result = finishToResult();
        assertEquals(percent + "%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.ok_btn);
        assertEquals(percent, submitted.percent);
        // The record carries the single story's id as a string.
        assertEquals("1301", submitted.textObjectIds);
    }

    /** The first answer card whose word is (or is not) the given one. */
    private static ContentRadioCardView option(ViewGroup answers, String word, boolean same) {
        // With same true this returns the first card showing the word, and with false the first
        // card showing any other word. Every child must be a ContentRadioCardView, or the cast
        // fails.
        for (int i = 0; i < answers.getChildCount(); i++) {
            ContentRadioCardView card = (ContentRadioCardView) answers.getChildAt(i);
            if (card.getContentText().equals(word) == same) return card;
        }
        throw new AssertionError("no card " + (same ? "with " : "other than ") + word);
    }
}
