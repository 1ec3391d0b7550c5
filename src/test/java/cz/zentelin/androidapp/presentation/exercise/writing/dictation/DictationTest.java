/*
 * Plays the dictation exercise through three words and types each word the presenter holds for the
 * current task. On the first word it gives two wrong answers: the solution stays hidden after the
 * first and shows the word after the second. Each word is then accepted despite a different case,
 * an exclamation mark and spaces around it. The result screen and the submitted result must show
 * 60% and the ids of the words played.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class DictationTest extends ExerciseTest {

    private static final List<String> PRAISES = List.of("Bezva!", "Přesně tak!");
    private static final String FAIL = "To není ono, zkus to ještě jednou.";

    @Test
    public void theHeardWordsAreTypedAndAfterTwoWrongTriesTheWordIsShown() {
        startExercise(ExerciseComponent.DICTATION);
        DictationFragment dictation = fragment();
        View screen = dictation.getView();
        EditText answer = screen.findViewById(R.id.task_edit);
        TextView solution = screen.findViewById(R.id.solution_hint_text);
        View continueButton = screen().findViewById(R.id.continue_btn);
        assertEquals("Napiš slovo, které slyšíš.", ((TextView) screen.findViewById(R.id.about_text)).getText().toString());

        Set<String> played = new HashSet<>();
        for (int task = 0; task < 3; task++) {
            waitUntil("word " + task, () -> continueButton.getVisibility() == View.VISIBLE);
            assertEquals("", answer.getText().toString());
            // the word the app plays for the task
            TextObject word = dictation.presenter.getTaskList().get(dictation.presenter.getCurrentTaskIndex() - 1);
            played.add(String.valueOf(word.id()));

            if (task == 0) {
                // A trailing extra letter makes the first try wrong while keeping the rest of the
                // word.
                answer.setText(word.text() + "x");
                pressContinue();
                assertEquals(FAIL, stateMessage());
                assertEquals(View.GONE, solution.getVisibility());
                // The second wrong try, with the extra letter moved to the front, is what reveals
                // the solution text.
                answer.setText("x" + word.text());
                pressContinue();
                assertEquals(FAIL, stateMessage());
                assertEquals(View.VISIBLE, solution.getVisibility());
                assertEquals(word.text(), solution.getText().toString());
            }
            // case, end marks and surrounding blanks do not count
            answer.setText(" " + word.text().toUpperCase() + "! ");
            pressContinue();
            assertTrue(PRAISES.contains(stateMessage()));
            // After a correct answer continue hides until the next word is ready, which the wait
            // at the top of the loop relies on.
            assertEquals(View.GONE, continueButton.getVisibility());
        }

        ExerciseResultActivity result = finishToResult();
        // Three correct answers against two failed tries, 3 of 5 checks, is expected to read 60%.
        assertEquals("60%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.ok_btn);
        assertEquals(60, submitted.percent);
        assertEquals(played, Set.of(submitted.textObjectIds.split(";")));
    }
}
