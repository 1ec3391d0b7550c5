/*
 * Test for E12, where two words play and the reader picks the two sounds in which they differ.
 * `HeardSounds` is installed before each test and reset after it. For each task, `listenToThePair`
 * waits for two more sounds and finds the annotations of the data words with those ids. The test
 * checks both hints and, on the first task, picks two wrong options, waits for the fail feedback,
 * empties the slots and then picks the right pair. The result screen and the data sent to the stub
 * server must show 80% and every task.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E12 hearing differentiation: two words play, then the reader picks the two sounds in which they differ. */
public class AuditoryDifferentiationTest extends ExerciseTest {

    private HeardSounds sounds;

    @Before
    public void listen() {
        // Installed before the exercise starts, so the first pair is recorded.
        sounds = HeardSounds.listen();
    }

    @After
    public void stopListening() {
        // Resets the file-descriptor transform so later tests are not affected.
        HeardSounds.stop();
    }

    @Test
    public void eachPairPlaysThenTheDifferingSoundsArePickedAndAWrongPickIsCounted() {
        startExercise(ExerciseComponent.HEARING_DIFFERENTIATION);
        int tasks = exerciseData().settings().count();

        for (int task = 0; task < tasks; task++) {
            // Each task plays exactly two words, so task n's pair is heard at positions 2n and 2n
            // + 1. Example: task 1 reads sounds 2 and 3.
            List<String> answer = listenToThePair(2 * task);
            assertEquals(exerciseData().settings().instruction_repeat_words(), hint());
            pressContinue();
            assertEquals(View.VISIBLE, fragment().getView().findViewById(R.id.text_picker).getVisibility());
            // After continue, the picker shows and the hint switches to the unordered instruction.
            assertEquals(exerciseData().settings().instruction_unordered(), hint());

            if (task == 0) {
                List<String> wrong = new ArrayList<>(options());
                // `removeAll` drops every copy of the right sounds, so the first two that remain
                // are both wrong; this needs at least two other options.
                wrong.removeAll(answer);
                pick(wrong.subList(0, 2));
                failShown();
                waitUntil("the wrong mark to clear", () -> guessed().get(0).getRadioState() == ContentRadioView.RADIO_STATE_DEFAULT);
                // Clicking each filled slot empties it before the right pick.
                for (ContentRadioView slot : guessed()) slot.performClick();
            }
            pick(answer);
            // A right pick marks the first slot positive.
            assertEquals(ContentRadioView.RADIO_STATE_POSITIVE, guessed().get(0).getRadioState());
            praiseShown();
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        // The stub server must receive the played playlist item's id.
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(80, sent.percent);
        assertEquals(tasks, sent.objectsCount);
    }

    /** Lets both words of the pair play; returns the sounds in which the two heard words differ. */
    private List<String> listenToThePair(int heardBefore) {
        waitUntil("the pair of words", () -> {
            // Each poll advances the clock by 500 ms, so the pair plays and the continue button
            // can appear.
            idleFor(500);
            return sounds.all().size() >= heardBefore + 2
                    && screen().findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE;
        });
        List<Long> pair = sounds.all().subList(heardBefore, heardBefore + 2);
        List<String> answer = new ArrayList<>();
        for (TextObject item : exerciseData().data()) {
            for (TextObject word : item.childObjects()) {
                // Every child word whose id is one of the pair adds its annotation. If the pair's
                // ids appear in more than two child words, the count check that follows fails.
                if (pair.contains(word.id())) answer.add(word.annotation());
            }
        }
        assertEquals(2, answer.size());
        return answer;
    }

    private void pick(List<String> letters) {
        for (String letter : letters) {
            for (ContentRadioView option : radios(R.id.options_card)) {
                // Only options whose text is still visible are picked; a picked option hides its
                // text.
                if (option.getContentText().equals(letter) && option.getContentTextVisibility() == View.VISIBLE) {
                    messageLeaves(option.getRootView());
                    option.performClick();
                    break;
                }
            }
        }
        // Lets the app react to the last pick before the caller checks marks or messages.
        idleFor(100);
    }

    private List<String> options() {
        List<String> texts = new ArrayList<>();
        for (ContentRadioView option : radios(R.id.options_card)) texts.add(option.getContentText());
        return texts;
    }

    private List<ContentRadioView> guessed() {
        return radios(R.id.guessed_card);
    }

    private List<ContentRadioView> radios(int card) {
        // The radios are the `ContentRadioView` children of the card's first child.
        ViewGroup row = (ViewGroup) ((ViewGroup) fragment().getView().findViewById(card)).getChildAt(0);
        List<ContentRadioView> radios = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ContentRadioView) radios.add((ContentRadioView) row.getChildAt(i));
        }
        return radios;
    }

    /** Waits for one of the subject's praises to show. */
    private void praiseShown() {
        waitUntil("a praise", () -> {
            idleFor(50);
            return praised();
        });
    }

    /** Waits for the subject's feedback on a wrong answer to show. */
    private void failShown() {
        // The fail text comes from the selected subject's labels, not from a fixed string.
        String fail = graph().getPlayerRepository().getSelectedSubject().labels().feedbackFail();
        waitUntil(fail, () -> {
            idleFor(50);
            return fail.equals(stateMessage());
        });
    }

    private boolean praised() {
        String message = stateMessage();
        // Any of the selected subject's praise texts counts as praise.
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }

    private String hint() {
        return ((TextView) fragment().getView().findViewById(R.id.hint_text)).getText().toString();
    }
}
