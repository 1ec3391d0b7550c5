/*
 * Drives the scheme-matching exercise from start to submitted result. For each task it reads the
 * scheme's marks, then sorts the options into fitting and not fitting by rebuilding each option's
 * marks from the exercise data through schemeOf. It taps every fitting option, and on the first
 * task it taps one non-fitting option first. Across all tasks the reader therefore makes exactly
 * one miss. answer, praiseShown and failShown poll the feedback that follows each tap. The end
 * checks the percent on the result screen and the record StubServer received.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E13 scheme matching: the reader taps every word whose syllables (and their lengths) fit the scheme shown. */
public class WordToSchemaTest extends ExerciseTest {

    @Test
    public void everyWordFittingTheSchemeIsFoundAndAWordThatDoesNotFitIsCounted() {
        startExercise(ExerciseComponent.SCHEME_MATCHING);
        // Each round of the loop below is one task, and pressContinue at its end moves to the
        // next.
        int tasks = exerciseData().settings().count();
        int found = 0;

        for (int task = 0; task < tasks; task++) {
            View screen = fragment().getView();
            // The options appear after the fragment's view exists, so nothing is read until at
            // least one option is there.
            waitUntil("the scheme", () -> ((ViewGroup) screen.findViewById(R.id.options_layout)).getChildCount() > 0);
            assertEquals(exerciseData().settings().instruction(), text(screen, R.id.instruction_text));
            List<String> scheme = marks((ContentChoiceGroup) screen.findViewById(R.id.schema_layout).findViewById(R.id.syllable_length_list));
            List<View> fitting = new ArrayList<>();
            View notFitting = null;
            ViewGroup options = screen.findViewById(R.id.options_layout);
            for (int i = 0; i < options.getChildCount(); i++) {
                View option = options.getChildAt(i);
                // If several options do not fit, notFitting ends up as the last of them; the first
                // task needs at least one such option.
                if (schemeOf(text(option, R.id.text)).equals(scheme)) fitting.add(option);
                else notFitting = option;
            }
            // With 3 fitting words the counter reads "0", a space, the out-of label, a space and
            // "3" before any tap.
            String outOf = " " + exerciseData().settings().label_out_of() + " " + fitting.size();
            assertEquals("0" + outOf, text(screen, R.id.found_counter));

            if (task == 0) {
                // A wrong tap shows the negative background and the fail feedback, and the counter
                // stays at zero.
                answer(notFitting, R.drawable.content_radio_neg_bf);
                failShown();
                assertEquals("0" + outOf, text(screen, R.id.found_counter));
            }
            for (int i = 0; i < fitting.size(); i++) {
                // Continue stays hidden until every fitting word of the task has been tapped.
                assertNotEquals(View.VISIBLE, screen.getRootView().findViewById(R.id.continue_btn).getVisibility());
                answer(fitting.get(i), R.drawable.content_radio_pos_bf);
                praiseShown();
                assertEquals((i + 1) + outOf, text(screen, R.id.found_counter));
                // After a right tap the option shows its own length marks, and they must equal the
                // scheme's.
                assertEquals(scheme, marks((ContentChoiceGroup) fitting.get(i).findViewById(R.id.syllable_length_list)));
            }
            found += fitting.size();
            pressContinue();
        }

        ExerciseResultActivity result = finishToResult();
        // Right taps over right taps plus the one wrong tap; for example 3 tasks of 2 fitting
        // words give 100 * 6 / 7 = 85.7, rounded to 86.
        int percent = Math.round(100f * found / (found + 1));
        assertEquals(percent + "%", text(result.findViewById(android.R.id.content), R.id.percent_result));
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(percent, sent.percent);
        // objectsCount is the number of tasks, not the number of words tapped.
        assertEquals(tasks, sent.objectsCount);
    }

    /** Taps a word; the word's colour for a right or wrong answer shows a moment later. */
    private static void answer(View option, int colour) {
        messageLeaves(option.getRootView());
        option.performClick();
        // The background is read only after 800 ms of idle time, since the colour follows the
        // click a moment later.
        idleFor(800);
        // Compares the resource the background drawable was created from, not its pixels.
        assertEquals(colour, shadowOf(option.findViewById(R.id.wrapper).getBackground()).getCreatedFromResId());
    }

    /** The scheme a reader hears in the word: one mark per syllable, "|" long and "." short. */
    private List<String> schemeOf(String word) {
        // Exact-text linear search in which the first matching object wins; a word with long,
        // short, short syllables gives ["|", ".", "."].
        for (TextObject item : exerciseData().data()) {
            if (item.text().equals(word)) {
                List<String> marks = new ArrayList<>();
                for (Syllable syllable : item.syllables()) marks.add(syllable.isLong() ? "|" : ".");
                return marks;
            }
        }
        throw new AssertionError("no word " + word);
    }

    private static List<String> marks(ContentChoiceGroup lengths) {
        List<String> marks = new ArrayList<>();
        // Collects each choice's text in the order applyToChoices visits them, and the lists are
        // compared in that order.
        lengths.applyToChoices((choice, index) -> marks.add(choice.getContentText()));
        return marks;
    }

    /** Waits for one of the subject's praises to show. */
    private void praiseShown() {
        waitUntil("a praise", () -> {
            // Each poll idles 50 ms so that queued feedback can run before the message is read.
            idleFor(50);
            return praised();
        });
    }

    /** Waits for the subject's feedback on a wrong answer to show. */
    private void failShown() {
        // The fail text comes from the selected subject's labels and doubles as the wait's
        // description.
        String fail = graph().getPlayerRepository().getSelectedSubject().labels().feedbackFail();
        waitUntil(fail, () -> {
            idleFor(50);
            return fail.equals(stateMessage());
        });
    }

    private boolean praised() {
        String message = stateMessage();
        // Any of the selected subject's praises counts, matched against the current state message
        // by exact text.
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }

    private static String text(View in, int id) {
        // The id must name a TextView inside the given view, or the cast fails.
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
