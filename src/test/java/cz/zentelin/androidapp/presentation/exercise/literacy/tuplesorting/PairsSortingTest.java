/*
 * Runs the pairs-sorting exercise: two pages of five animal–young rows in a first and a second
 * column, with the third column hidden. It checks the page as dealt, expects the fail message and
 * a negative mark on the first row, and waits for the mark to reset. Then, on each page, it drags
 * every young card into the row of its animal and checks again. The pairs come from each data
 * item's first and second child objects, and rows are matched through the cards' tags via
 * `Columns`.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class PairsSortingTest extends ExerciseTest {

    /**
     * Two pages of five word pairs (animal – its young): checking the page as it comes marks the wrong rows and shows
     * the fail feedback; the player then drags the young into place and checks each page again.
     */
    @Test
    public void dragsTheWordsIntoPairs() {
        startExercise(ExerciseComponent.PAIRS_SORTING);
        Map<TextObject, TextObject> pairs = new HashMap<>();
        // Each pair's first child object is the animal and its second child object is the young.
        for (TextObject pair : exerciseData().data()) pairs.put(pair.childObjects().get(0), pair.childObjects().get(1));
        View root = fragment().getView();
        ViewGroup animals = root.findViewById(R.id.firstColumn);
        ViewGroup young = root.findViewById(R.id.secondColumn);
        assertEquals(View.GONE, root.findViewById(R.id.thirdColumn).getVisibility());
        TextView check = screen().findViewById(R.id.continue_btn);
        waitUntil("the first page", () -> young.getChildCount() == 5 && check.getVisibility() == View.VISIBLE);

        // Pressing check at once tests the page as dealt; the test expects at least its first row
        // to be wrong.
        pressContinue();
        assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
        assertEquals(ContentRadioView.RADIO_STATE_NEGATIVE, ((ContentRadioView) young.getChildAt(0)).getRadioState());
        waitUntil("the page to check again", () -> check.getVisibility() == View.VISIBLE);
        // The negative mark is cleared once check is offered again.
        assertEquals(ContentRadioView.RADIO_STATE_DEFAULT, ((ContentRadioView) young.getChildAt(0)).getRadioState());

        for (int page = 0; page < 2; page++) {
            waitUntil("page " + page, () -> check.getVisibility() == View.VISIBLE && young.getChildCount() == 5);
            for (int row = 0; row < 5; row++) {
                // Rows above `row` are already in place, so the matching young card sits at `row`
                // or below and is dragged up. Example: if row 0's young sits at row 3, this calls
                // `drag(young, 3, 0)`. When it already sits at `row`, the distance is zero and
                // nothing moves.
                Columns.drag(young, Columns.rowOf(young, pairs.get(Columns.item(animals, row))), row);
            }
            for (int row = 0; row < 5; row++) {
                assertEquals(pairs.get(Columns.item(animals, row)), Columns.item(young, row));
            }
            pressContinue();
            assertTrue(stateMessage(), stateMessage().matches("Bezva!|Přesně tak!"));
            // After a passed check even the last row is marked positive.
            assertEquals(ContentRadioView.RADIO_STATE_POSITIVE, ((ContentRadioView) young.getChildAt(4)).getRadioState());
        }

        ExerciseResultActivity result = finishToResult();
        // One failed check and two passed ones are expected to give 67%.
        assertEquals("67%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.hard_btn);
        assertEquals(67, sent.percent);
        // Ten objects, which is two pages of five pairs.
        assertEquals(10, sent.objectsCount);
    }
}
