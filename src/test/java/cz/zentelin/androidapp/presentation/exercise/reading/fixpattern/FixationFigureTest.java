/*
 * Checks the fixation figure against the distinct word lengths of the exercise data. The expected
 * order of line lengths is built first. The test then records the newest line's length after each
 * continue press until the button hides. The result is submitted with a feeling and no score.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.stubserver.StubServer;

/** E2: the fixation figure stacks the words from the shortest to the longest and back, one line per continue. */
public class FixationFigureTest extends ExerciseTest {

    @Test
    public void theWordsGrowToThePeakAndShrinkBackAndTheReadingIsSubmitted() {
        startExercise(ExerciseComponent.FIXATION_FIGURE);
        ViewGroup lines = fragment().getView().findViewById(R.id.content_layout);
        View next = screen().findViewById(R.id.continue_btn);
        // The TreeSet keeps each length once and in ascending order, so two words of equal length
        // give one line.
        TreeSet<Integer> lengths = new TreeSet<>();
        for (TextObject word : exerciseData().data()) {
            lengths.add(word.text().length());
        }
        List<Integer> pyramid = new ArrayList<>(lengths);
        // The descending copy drops its first element, the peak, so the peak appears once; lengths
        // {3, 5, 7} give 3, 5, 7, 5, 3.
        pyramid.addAll(new ArrayList<>(lengths.descendingSet()).subList(1, lengths.size()));

        waitUntil("the first line", () -> lines.getChildCount() == 1);
        List<Integer> read = new ArrayList<>();
        while (next.getVisibility() == View.VISIBLE) {
            // Each press must add exactly one line, and the newest sits at index read.size().
            assertEquals(read.size() + 1, lines.getChildCount());
            read.add(((TextView) lines.getChildAt(read.size())).getText().length());
            pressContinue();
        }
        assertEquals(pyramid, read);

        finishToResult();
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        // Percent -1 means the reading is not scored.
        assertEquals(-1, sent.percent);
        assertEquals("ok", sent.feeling);
    }
}
