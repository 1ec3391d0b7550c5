/*
 * Drives the memory-net exercise through one full run. It first maps each question's text to its
 * correct answer's text from the exercise data. It then shows the net, waits for the countdown and
 * answers the first question wrongly and the second rightly. The failed check brings back the net
 * and only the failed question, which is then answered rightly. The run ends on the result screen
 * and checks the score sent to the stub server. The `answer` helper finds the visible, not yet
 * answered question and clicks a radio by comparing its text with that map.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ArticleAnswer;
import cz.zentelin.androidapp.data.model.ArticleQuestion;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.QuestionFormView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class NetsTest extends ExerciseTest {

    /**
     * The net of pictures shows with a ten-second countdown, then two questions about it come one by one. One wrong
     * answer fails the check and shows the same net again, in place of the first; after it only that question is
     * asked, and the right answer passes.
     */
    @Test
    public void answersQuestionsAboutTheMemorisedNet() {
        startExercise(ExerciseComponent.NETS);
        // Question text to correct answer text. A question with several correct answers keeps the
        // last one, and equal question texts in different nets overwrite each other.
        Map<String, String> remembered = new HashMap<>();
        for (TextObject net : exerciseData().data()) {
            for (ArticleQuestion question : net.questions()) {
                for (ArticleAnswer answer : question.answers()) if (answer.isCorrect()) remembered.put(question.text(), answer.text());
            }
        }
        View root = fragment().getView();
        ViewGroup questions = root.findViewById(R.id.questionList);
        TextView timer = root.findViewById(R.id.timer);
        ViewGroup net = root.findViewById(R.id.gridView);
        // Kept so the repeat can be checked to show the same number of net views.
        int netViews = net.getChildCount();
        assertEquals(View.VISIBLE, net.getVisibility());
        assertEquals("Zapamatuj si, co je v síti.", ((TextView) root.findViewById(R.id.hintText)).getText().toString());
        waitUntil("the countdown", () -> timer.getVisibility() == View.VISIBLE && timer.getText().toString().equals("10"));

        waitUntil("the first question", () -> questions.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, questions.getChildAt(0).getVisibility());
        assertEquals(View.GONE, questions.getChildAt(1).getVisibility());
        assertEquals(View.GONE, net.getVisibility());
        answer(questions, remembered, false);
        // This call only finds a question if answering the first one made the second visible,
        // because `answer` skips hidden questions.
        answer(questions, remembered, true);
        // Both question views are still in the list when the check is pressed.
        assertEquals(2, questions.getChildCount());
        pressContinue();
        assertEquals("To není ono, zkus to ještě jednou.", stateMessage());

        pressContinue();
        assertEquals(View.VISIBLE, net.getVisibility());
        assertEquals(netViews, net.getChildCount());
        assertEquals(View.GONE, questions.getVisibility());
        waitUntil("the question again", () -> questions.getVisibility() == View.VISIBLE);
        // On the retry only the question that was answered wrongly is rebuilt.
        assertEquals(1, questions.getChildCount());
        answer(questions, remembered, true);
        pressContinue();
        assertTrue(stateMessage(), stateMessage().matches("Bezva!|Přesně tak!"));
        assertEquals(View.VISIBLE, net.getVisibility());

        pressContinue();
        ExerciseResultActivity result = finishToResult();
        // With one failed check followed by a pass, the screen is expected to show 67%, and the
        // same figure must reach the stub server.
        assertEquals("67%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(67, sent.percent);
        assertEquals(2, sent.objectsCount);
    }

    /** Answers the question showing and not yet answered, rightly or wrongly. */
    private static void answer(ViewGroup questions, Map<String, String> remembered, boolean right) {
        for (int i = 0; i < questions.getChildCount(); i++) {
            QuestionFormView question = (QuestionFormView) questions.getChildAt(i);
            // Hidden questions and questions with any radio already checked are skipped, so
            // repeated calls move on to the next question.
            if (question.getVisibility() != View.VISIBLE || question.answerRadioList().stream().anyMatch(RadioButton::isChecked)) continue;
            String asked = ((TextView) question.findViewById(R.id.text)).getText().toString();
            for (RadioButton answer : question.answerRadioList()) {
                // Comparing the equality with `right` picks the correct text when `right` is true,
                // and the first differing text when it is false. If the question's text has no
                // entry, `get` gives null, no answer matches for a right answer, and the loop goes
                // on to the next question.
                if (answer.getText().toString().equals(remembered.get(asked)) == right) {
                    click(answer);
                    return;
                }
            }
        }
        // Reached when no visible, unanswered question had a fitting answer.
        throw new AssertionError("no question to answer");
    }
}
