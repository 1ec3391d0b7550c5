/*
 * Plays the word-choice substitution exercise against the synced data: the first correct word of
 * every gap in every sentence goes into one set. For each of the four gaps, the test finds the gap
 * with the blue border and picks a choice by whether its text is in that set. One wrong pick on
 * the first gap is followed by right picks. After that single miss the result is 80%, while the
 * server receives the count of three sentences.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Substitution;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.WordPlaceholderView;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class SubstitutionsTest extends ExerciseTest {

    /**
     * Three sentences with four gaps: the player picks a word for the marked gap and checks it. A wrong word is marked
     * red with the fail feedback and the gap stays empty; the right word fills the gap and the next gap or sentence
     * follows.
     */
    @Test
    public void picksTheRightWordForEachGap() {
        startExercise(ExerciseComponent.SUBSTITUTIONS);
        Set<String> right = new HashSet<>();
        for (TextObject sentence : exerciseData().data()) {
            // The set covers all sentences, so a word that is right for any gap counts as right
            // when a choice is picked.
            for (Substitution gap : sentence.substitutions()) right.add(gap.correct().get(0).text());
        }
        View root = fragment().getView();
        ContentChoiceGroup words = root.findViewById(R.id.choiceList);
        ViewGroup sentence = root.findViewById(R.id.taskWordGroup);
        View check = screen().findViewById(R.id.continue_btn);

        for (int gap = 0; gap < 4; gap++) {
            // A gap is ready when three choices are offered and none is selected, which also shows
            // the previous gap has been cleared.
            waitUntil("the words for gap " + gap, () -> words.getChoiceCount() == 3 && words.getSelectedChoices() == null);
            // The check button stays hidden until a word is selected.
            assertEquals(View.GONE, check.getVisibility());
            WordPlaceholderView marked = markedGap(sentence);
            if (gap == 0) {
                ContentRadioView wrong = choice(words, right, false);
                click(wrong);
                pressContinue();
                assertEquals("To není ono, zkus to ještě jednou.", stateMessage());
                assertEquals(ContentRadioView.RADIO_STATE_NEGATIVE, wrong.getRadioState());
                // After a wrong pick the gap's inner view is invisible, not gone, so it keeps its
                // place in the sentence.
                assertEquals(View.INVISIBLE, marked.getInnerView().getVisibility());
                assertEquals(View.GONE, check.getVisibility());
            }
            ContentRadioView word = choice(words, right, true);
            click(word);
            pressContinue();
            assertTrue(stateMessage(), stateMessage().matches("Bezva!|Přesně tak!"));
            assertEquals(ContentRadioView.RADIO_STATE_POSITIVE, word.getRadioState());
            assertEquals(View.VISIBLE, marked.getInnerView().getVisibility());
            // The gap shows the picked word, and the gap's text is trimmed before comparing.
            assertEquals(word.getContentText(), ((TextView) marked.getInnerView()).getText().toString().trim());
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(80, sent.percent);
        // The object count is the three sentences, not the four gaps.
        assertEquals(3, sent.objectsCount);
    }

    /** The gap the player fills now: the one with the blue border. */
    private static WordPlaceholderView markedGap(ViewGroup sentence) {
        for (int i = 0; i < sentence.getChildCount(); i++) {
            View word = sentence.getChildAt(i);
            // The border is recognised through the Robolectric shadow of the drawable, by the
            // resource id it was created from; children without a background are skipped.
            if (word instanceof WordPlaceholderView && word.getBackground() != null
                    && shadowOf(word.getBackground()).getCreatedFromResId() == R.drawable.blue_border_bg) {
                return (WordPlaceholderView) word;
            }
        }
        throw new AssertionError("no marked gap");
    }

    private static ContentRadioView choice(ContentChoiceGroup words, Set<String> right, boolean isRight) {
        // The lambda cannot assign a local variable, so a one-element array holds the choice it
        // finds.
        ContentRadioView[] found = new ContentRadioView[1];
        words.applyToChoices((choice, index) -> {
            // Only the first matching choice is kept, in the order the group applies its choices.
            if (found[0] == null && right.contains(choice.getContentText()) == isRight) found[0] = choice;
        });
        // The test fails when no choice matches, for example when all three choices are right.
        if (found[0] == null) throw new AssertionError("no such word");
        return found[0];
    }
}
