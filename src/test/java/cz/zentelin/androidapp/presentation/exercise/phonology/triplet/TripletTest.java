/*
 * Plays the triplet exercise until a result activity is started. For each word it reads the hidden
 * letters, finds the word's id, and picks the picture tagged with that id, then the written word.
 * In the first task only, it picks a wrong picture first. It expects five tasks and a percent
 * matching one miss. Last, it builds the tasks through TripletStreamUseCase thirty times,
 * expecting five each time.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

import rx.observers.TestSubscriber;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class TripletTest extends ExerciseTest {

    /**
     * Each task plays a word: the player picks its picture, then the written word. The first pick is a wrong picture,
     * which shows the fail feedback and keeps the words hidden.
     */
    @Test
    public void picksPictureThenWordOfTheHeardWord() {
        startExercise(ExerciseComponent.TRIPLES);
        View root = fragment().getView();
        waitUntil("the loading to end", () -> root.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        ContentChoiceGroup pictures = root.findViewById(R.id.picture_choice_list);
        ContentChoiceGroup words = root.findViewById(R.id.text_choice_list);

        int tasks = 0;
        while (true) {
            // && binds tighter than ||, so this waits for a fresh task or for the next activity. A
            // fresh task means pictures are enabled, none is selected and the words are hidden.
            waitUntil("the next word or the end", () -> pictures.isEnabled() && pictures.getSelectedChoices() == null
                    && words.getVisibility() == View.INVISIBLE || shadowOf(screen()).peekNextStartedActivity() != null);
            if (shadowOf(screen()).peekNextStartedActivity() != null) break;
            // The last data item with the heard text gives the id. If none matches, -1 stays, and
            // no picture tag is expected to equal it.
            String word = heardWord(root.findViewById(R.id.text_display));
            long id = -1;
            for (TextObject to : exerciseData().data()) if (to.text().equals(word)) id = to.id();
            // heard is a copy so the lambdas below can use it.
            long heard = id;

            if (tasks == 0) {
                // Picture tags are cast to long, so each tag must be a Long. The wrong pick must
                // bring the fail message and keep the word choices hidden.
                click(choice(pictures, c -> (long) c.getTag() != heard));
                assertEquals("Zkus to znovu.", stateMessage());
                assertEquals(View.INVISIBLE, words.getVisibility());
            }
            click(choice(pictures, c -> (long) c.getTag() == heard));
            assertTrue(stateMessage(), stateMessage().matches("Výborně!|Správně!|Skvělá práce!"));
            assertEquals(View.VISIBLE, words.getVisibility());
            click(choice(words, c -> c.getContentText().equals(word)));
            // After the word is picked, the first child of the display's first child must be
            // visible.
            assertEquals(View.VISIBLE, ((ViewGroup) ((ViewGroup) root.findViewById(R.id.text_display)).getChildAt(0))
                    .getChildAt(0).getVisibility());
            tasks++;
        }

        List<TextObject> pool = exerciseData().data();
        assertTrue(pool.size() >= 5);
        assertEquals(5, tasks);
        // Each task adds two right picks, and the run has one wrong pick. With 5 tasks, percent =
        // round(10/11 * 100) = round(90.9) = 91.
        int percent = Math.round(2f * tasks / (2 * tasks + 1) * 100);
        ExerciseResultActivity result = finishToResult();
        assertEquals(percent + "%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(percent, sent.percent);

        // The words are drawn at random, so the use case builds the tasks many times over: five words each time.
        for (int run = 0; run < 30; run++) {
            // Each run gets its own copy of the pool. The first emission is read at once, so
            // getTextList must have emitted before it returns.
            TestSubscriber<List<TripletStreamUseCase.TripletExercise>> built = new TestSubscriber<>();
            graph().getTripletStreamUseCase().getTextList(new ArrayList<>(pool), built);
            assertEquals(5, built.getOnNextEvents().get(0).size());
        }
    }

    /** The word that plays: the hidden letters of the word display. */
    private static String heardWord(ViewGroup display) {
        StringBuilder word = new StringBuilder();
        // Each child of the display is searched for a view tagged "text". A child without one adds
        // nothing, and the letters found are joined in order.
        for (int i = 0; i < display.getChildCount(); i++) {
            View letter = display.getChildAt(i).findViewWithTag("text");
            if (letter != null) word.append(((TextView) letter).getText());
        }
        return word.toString();
    }

    /**
     * Returns the first choice the predicate accepts, in applyToChoices order, or fails with an
     * AssertionError when none does. The one-element array lets the lambda store the match.
     */
    private static ContentRadioView choice(ContentChoiceGroup group, Predicate<ContentRadioView> which) {
        ContentRadioView[] found = new ContentRadioView[1];
        group.applyToChoices((choice, index) -> {
            if (found[0] == null && which.test(choice)) found[0] = choice;
        });
        if (found[0] == null) throw new AssertionError("no such choice");
        return found[0];
    }
}
