/*
 * Runs the reading-technique exercise by reading the newest word after each continue press for as
 * long as the button is visible. It checks the number of words and that every word comes from the
 * exercise data. It then checks that the result screen shows 100% while the submitted record has
 * percent -1 and the easy feeling. Finally the result activity must be finishing.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E1: the reading technique shows the words one by one in a line, one per continue; nothing is scored. */
public class ReadingTechniqueTest extends ExerciseTest {

    @Test
    public void theWordsAppearOneByOneInALineAndTheReadingIsSubmitted() {
        startExercise(ExerciseComponent.READING_TECHNIQUE);
        ViewGroup line = fragment().getView().findViewById(R.id.exercise_root_layout);
        TextView next = screen().findViewById(R.id.continue_btn);
        List<String> words = new ArrayList<>();
        for (TextObject word : exerciseData().data()) {
            words.add(word.text());
        }

        waitUntil("the first word", () -> line.getChildCount() == 1);
        // The button label is compared literally, so a change to that string breaks this line.
        assertEquals("Pokračovat", next.getText().toString());
        List<String> read = new ArrayList<>();
        while (next.getVisibility() == View.VISIBLE) {
            // Each press adds exactly one word to the line, and the newest sits at index
            // read.size().
            assertEquals(read.size() + 1, line.getChildCount());
            read.add(((TextView) line.getChildAt(read.size())).getText().toString());
            pressContinue();
        }
        assertEquals(exerciseData().settings().count(), read.size());
        // containsAll checks membership only, not order or repeats.
        assertTrue(words.containsAll(read));

        ExerciseResultActivity result = finishToResult();
        // The screen shows 100% even though the submitted percent is -1.
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(-1, sent.percent);
        assertEquals("easy", sent.feeling);
        assertEquals(read.size(), sent.objectsCount);
        // Pressing a feeling button closes the result activity.
        assertTrue(result.isFinishing());
    }
}
