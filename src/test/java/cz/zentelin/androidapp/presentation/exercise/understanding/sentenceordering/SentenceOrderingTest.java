/*
 * Shows a story, shuffles it, evaluates the wrong order, then drags every sentence back into place
 * and evaluates again. The continue button changes its label and role between these phases.
 * Evaluation marks the rows red or green. row and rows read positions through the layout manager.
 * drag plays a touch gesture on a row's handle with the choreographer paused.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class SentenceOrderingTest extends ExerciseTest {

    private static final List<String> PRAISES = List.of("Výborně!", "Správně!", "Skvělá práce!");

    @Test
    public void theShuffledSentencesAreDraggedBackIntoTheStoryAndAWrongOrderCostsTenPoints() {
        startExercise(ExerciseComponent.SENTENCE_ORDERING);
        View screen = fragment().getView();
        RecyclerView list = screen.findViewById(R.id.sentence_list);
        TextView about = screen.findViewById(R.id.about_text);
        TextView continueButton = screen().findViewById(R.id.continue_btn);
        // The colours are resolved from resources so they can be compared with
        // getCurrentTextColor.
        int red = ContextCompat.getColor(screen.getContext(), R.color.levebee_red);
        int green = ContextCompat.getColor(screen.getContext(), R.color.main_green);

        // first the story in its order, e.g. "Ráno vyšlo sluníčko." … by "Pohádka o včelce"
        String author = ((TextView) screen.findViewById(R.id.author_view)).getText().toString();
        List<String> story = new ArrayList<>();
        for (TextObject article : exerciseData().data()) {
            if (article.source().equals(author)) {
                // Sentences are taken in childObjects order, and articles sharing the same author
                // line would all be appended.
                for (TextObject sentence : article.childObjects()) story.add(sentence.text());
            }
        }
        assertEquals(story, rows(list));
        assertEquals("Přečti si příběh.", about.getText().toString());
        assertEquals("Zamíchat věty", continueButton.getText().toString());

        pressContinue();
        List<String> shuffled = rows(list);
        assertEquals("Seřaď věty ve správném pořadí.", about.getText().toString());
        assertEquals("Vyhodnotit", continueButton.getText().toString());
        // The shuffle must move every sentence away from its place.
        for (int i = 0; i < story.size(); i++) assertNotEquals(story.get(i), shuffled.get(i));

        // This evaluates the shuffled order unchanged.
        pressContinue();
        assertEquals("Zkus to znovu.", stateMessage());
        for (int i = 0; i < story.size(); i++) assertEquals(red, row(list, i).getCurrentTextColor());
        // The red marks clear after a while, and the next line checks that the order stays as
        // shuffled.
        waitUntil("the marks cleared", () -> row(list, 0).getCurrentTextColor() != red);
        assertEquals(shuffled, rows(list));

        for (int i = 0; i < story.size(); i++) {
            // Sentences before i are already in place, so each drag moves a row up; rows [C, A, B]
            // become [A, C, B] and then [A, B, C]. indexOf takes the first match, so sentences
            // must be distinct.
            int from = rows(list).indexOf(story.get(i));
            if (from != i) drag(list, from, i);
        }
        assertEquals(story, rows(list));
        pressContinue();
        assertTrue(PRAISES.contains(stateMessage()));
        for (int i = 0; i < story.size(); i++) assertEquals(green, row(list, i).getCurrentTextColor());

        ExerciseResultActivity result = finishToResult();
        // One failed evaluation before the right one gives 90.
        assertEquals("90%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.ok_btn);
        assertEquals(90, submitted.percent);
        // The id of the first article whose source is the author line.
        long article = exerciseData().data().stream().filter(a -> a.source().equals(author)).findFirst().get().id();
        assertEquals(String.valueOf(article), submitted.textObjectIds);
    }

    private static TextView row(RecyclerView list, int position) {
        // findViewByPosition finds only rows that are laid out, so every row must be on screen.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.text);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads every adapter item through row, so the whole list must be visible.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(row(list, i).getText().toString());
        return rows;
    }

    /** Holds the row's handle and moves the finger up until the row stands at the target place, then lets go. */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.getLayoutManager().findViewByPosition(from);
        View handle = row.findViewById(R.id.handle);
        int[] listAt = new int[2];
        int[] handleAt = new int[2];
        list.getLocationInWindow(listAt);
        handle.getLocationInWindow(handleAt);
        // Coordinates are relative to the list at the handle's centre, since the events go to the
        // list.
        float x = handleAt[0] - listAt[0] + handle.getWidth() / 2f;
        float y = handleAt[1] - listAt[1] + handle.getHeight() / 2f;
        // Target top minus row top minus a quarter row; a row at 300 of height 80 moving to 100
        // gives 100 - 300 - 20 = -220.
        float distance = list.getLayoutManager().findViewByPosition(to).getTop() - row.getTop() - row.getHeight() / 4f;

        // frames only as idleFor moves the clock: while held, the row asks for a new frame on every frame
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        // Every event of the gesture shares this down time.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each one tenth further along the distance.
        int steps = 10;
        for (int s = 1; s <= steps; s++) {
            idleFor(20);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + distance * s / steps, 0));
        }
        idleFor(20);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x, y + distance, 0));
        // Idles 500 ms after the release before frames run freely again.
        idleFor(500);
        ShadowChoreographer.setPaused(false);
    }
}
