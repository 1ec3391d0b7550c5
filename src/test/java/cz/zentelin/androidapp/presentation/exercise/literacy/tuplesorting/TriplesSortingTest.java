/*
 * Runs the triples-sorting exercise, where a row is complete when its sound, picture and word
 * cards all carry the same text object. The exercise has no check button: each drag is judged as
 * it lands. A first drag that swaps two words must leave five rows and no message. The loop then
 * keeps completing the top row, with the word fixed and the sound or picture dragged to row 0,
 * until the result activity is started. Each completed row must bring praise and leave fewer rows
 * after one second.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class TriplesSortingTest extends ExerciseTest {

    /**
     * Two pages of five rows (sound, picture, word). A drag that completes no row leaves every row in place with no
     * praise; each drag that completes a row praises and fades that row out, and the next page follows a cleared one.
     */
    @Test
    public void dragsSoundPictureAndWordIntoRows() {
        startExercise(ExerciseComponent.TRIPLES_SORTING);
        View root = fragment().getView();
        ViewGroup sounds = root.findViewById(R.id.firstColumn);
        ViewGroup pictures = root.findViewById(R.id.secondColumn);
        ViewGroup words = root.findViewById(R.id.thirdColumn);
        waitUntil("the first page", () -> words.getChildCount() == 5);
        // The continue button stays hidden because rows are judged on every drag.
        assertEquals(View.GONE, screen().findViewById(R.id.continue_btn).getVisibility());

        TextObject moved = Columns.item(words, 0);
        Columns.drag(words, 0, 1);
        assertEquals(moved, Columns.item(words, 1));
        idleFor(1000);
        // A drag that completes no row shows no message.
        assertNull(stateMessage());
        assertEquals(5, words.getChildCount());

        int praised = 0;
        while (true) {
            messageLeaves(root.getRootView());
            // The loop goes on while a page has rows and its first sound card is enabled, and
            // stops once the next activity has been started.
            waitUntil("a page to sort or the end", () -> words.getChildCount() > 0 && sounds.getChildAt(0).isEnabled()
                    || shadowOf(screen()).peekNextStartedActivity() != null);
            if (shadowOf(screen()).peekNextStartedActivity() != null) break;
            int rows = words.getChildCount();
            TextObject word = Columns.item(words, 0);
            // If row 0's sound already matches the word, the picture is dragged; otherwise the
            // sound is.
            ViewGroup column = Columns.item(sounds, 0).equals(word) ? pictures : sounds;
            // The drag completes the row when the sound already matched, or when the picture
            // already matches and only the sound is moved.
            boolean completes = column == pictures || Columns.item(pictures, 0).equals(word);
            Columns.drag(column, Columns.rowOf(column, word), 0);
            if (completes) {
                assertTrue(stateMessage(), stateMessage().matches("Bezva!|Přesně tak!"));
                praised++;
                idleFor(1000);
                // The completed row fades out and leaves the column.
                assertTrue(words.getChildCount() < rows);
            }
        }
        assertTrue(praised >= 2);

        ExerciseResultActivity result = finishToResult();
        // No failed attempt is counted, so 100% is expected.
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(100, sent.percent);
        assertEquals(10, sent.objectsCount);
    }
}
