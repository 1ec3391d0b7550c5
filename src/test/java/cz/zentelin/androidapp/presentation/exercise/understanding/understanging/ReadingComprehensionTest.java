/*
 * Answers the questions of two texts. The test first maps each question's text to its correct
 * answer and each source to its text. For each text it waits until a new article shows and checks
 * the article against its source. It then answers the two questions. On the first text the first
 * question is answered wrongly, evaluated, and corrected before it is evaluated again. The result
 * must show 80% for two objects.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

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

public class ReadingComprehensionTest extends ExerciseTest {

    /**
     * Two texts with two questions each, shown one after another. A wrong answer fails the evaluation with the fail
     * feedback and stays open to change; changed to the right one, the evaluation passes and continue opens the next
     * text.
     */
    @Test
    public void answersTheQuestionsOfEachText() {
        startExercise(ExerciseComponent.READING_COMPREHENSION);
        Map<String, String> rightAnswers = new HashMap<>();
        Map<String, String> sources = new HashMap<>();
        for (TextObject text : exerciseData().data()) {
            sources.put(text.source(), text.text());
            for (ArticleQuestion question : text.questions()) {
                // Questions are keyed by text, so equal questions share an entry, and if a
                // question has several correct answers the last one wins.
                for (ArticleAnswer answer : question.answers()) if (answer.isCorrect()) rightAnswers.put(question.text(), answer.text());
            }
        }
        View root = fragment().getView();
        ViewGroup questions = root.findViewById(R.id.question_list);
        TextView article = root.findViewById(R.id.article_view);
        TextView source = root.findViewById(R.id.author_view);
        TextView evaluate = screen().findViewById(R.id.continue_btn);

        // before holds the previous article so the wait can see the change.
        String before = "";
        for (int text = 0; text < 2; text++) {
            // A copy the lambda can capture.
            String previous = before;
            // Waits for a different article and for the evaluate button to be gone, which it stays
            // until answers are given.
            waitUntil("text " + text, () -> !article.getText().toString().equals(previous) && evaluate.getVisibility() == View.GONE);
            // Compares the article's first 20 characters with the source's text, so each article
            // must be at least 20 characters long.
            assertTrue(sources.get(source.getText().toString()).contains(article.getText().toString().substring(0, 20)));
            // Only the first text gets a wrong first answer, since text > 0 is false there.
            QuestionFormView first = answer(questions, rightAnswers, text > 0);
            answer(questions, rightAnswers, true);
            assertEquals("Vyhodnotit", evaluate.getText().toString());
            if (text == 0) {
                pressContinue();
                assertEquals("Zkus to znovu.", stateMessage());
                // After a failed evaluation the question stays enabled so its answer can be
                // changed.
                assertTrue(first.isEnabled());
                choose(first, rightAnswers, true);
            }
            pressContinue();
            // The message itself serves as the assertion message.
            assertTrue(stateMessage(), stateMessage().matches("Výborně!|Správně!|Skvělá práce!"));
            assertEquals("Pokračovat", evaluate.getText().toString());
            before = article.getText().toString();
            pressContinue();
        }

        ExerciseResultActivity result = finishToResult();
        // The expected value with one failed evaluation.
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(80, sent.percent);
        assertEquals(2, sent.objectsCount);
    }

    /** Answers the question showing and not yet answered, rightly or wrongly; returns it. */
    private static QuestionFormView answer(ViewGroup questions, Map<String, String> rightAnswers, boolean right) {
        for (int i = 0; i < questions.getChildCount(); i++) {
            QuestionFormView question = (QuestionFormView) questions.getChildAt(i);
            // The first visible question with no radio checked; after one answer, the next call
            // moves on to the next question.
            if (question.getVisibility() == View.VISIBLE && question.answerRadioList().stream().noneMatch(RadioButton::isChecked)) {
                choose(question, rightAnswers, right);
                return question;
            }
        }
        throw new AssertionError("no question to answer");
    }

    private static void choose(QuestionFormView question, Map<String, String> rightAnswers, boolean right) {
        String asked = ((TextView) question.findViewById(R.id.text)).getText().toString();
        for (RadioButton answer : question.answerRadioList()) {
            // right picks the correct answer and false picks the first other answer. For a
            // question missing from the map get returns null, so only a wrong answer can be found.
            if (answer.getText().toString().equals(rightAnswers.get(asked)) == right) {
                click(answer);
                return;
            }
        }
        throw new AssertionError("no answer for " + asked);
    }
}
