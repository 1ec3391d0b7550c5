/*
 * Plays every task of the syllable exercise. For each word it moves from the picture to the
 * syllable count and reads the word heard, then checks the instruction texts. It picks the right
 * count and marks each syllable's length from the word's data, then checks the word split into
 * syllables. In the first task only, it picks a wrong count first, which must show the fail
 * feedback and play the same word again. Last, it checks the percent shown and the values sent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis;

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
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E14 word-analyse-syllable: the reader sees the picture and hears the word, picks how many syllables it has, then
 * marks each syllable short or long, and sees the word split into syllables.
 */
public class WordAnalysisTest extends ExerciseTest {

    /**
     * Set before each test and read both by the test and by listen.
     */
    private HeardSounds sounds;

    @Before
    public void listen() {
        sounds = HeardSounds.listen();
    }

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void theSyllablesAreCountedAndTheirLengthsMarkedAndAWrongCountStartsTheWordAgain() {
        startExercise(ExerciseComponent.WORLD_ANALYSE_SYLLABLE);
        int tasks = exerciseData().settings().count();

        for (int task = 0; task < tasks; task++) {
            // The fragment's view is fetched anew at the start of each task.
            View screen = fragment().getView();
            TextObject word = listen(screen);
            assertEquals(exerciseData().settings().instruction_syllable_count(), text(screen, R.id.count_instructions));
            int syllables = word.syllables().size();

            // In the first task, it picks one syllable too many, for example "3" for a
            // two-syllable word. The fail must show and the count block hide, and continuing again
            // must play the same word.
            if (task == 0) {
                choose(screen.findViewById(R.id.choice_list_syllables_count), String.valueOf(syllables + 1));
                pressContinue();
                failShown();
                waitUntil("the word again", () -> screen.findViewById(R.id.syllables_count_block).getVisibility() == View.GONE);
                assertEquals(word, listen(screen));
            }
            choose(screen.findViewById(R.id.choice_list_syllables_count), String.valueOf(syllables));
            pressContinue();
            praiseShown();

            // Waits for the length block, which must hold one entry per syllable.
            waitUntil("the syllable lengths", () -> screen.findViewById(R.id.syllables_length_block).getVisibility() == View.VISIBLE);
            assertEquals(exerciseData().settings().instruction_syllable_lengths(), text(screen, R.id.length_instructions));
            ViewGroup lengths = screen.findViewById(R.id.choice_list_syllables_length);
            assertEquals(syllables, lengths.getChildCount());
            // Each entry's first child is the choice group. A long syllable is answered with "|",
            // a short one with ".".
            for (int i = 0; i < syllables; i++) {
                choose((ViewGroup) ((ViewGroup) lengths.getChildAt(i)).getChildAt(0), word.syllables().get(i).isLong() ? "|" : ".");
            }
            pressContinue();
            praiseShown();

            waitUntil("the word in syllables", () -> screen.findViewById(R.id.word_summary_block).getVisibility() == View.VISIBLE);
            // Collects the summary choices' texts in order; they must join back to the word and
            // number one per syllable.
            List<String> shown = new ArrayList<>();
            ((ContentChoiceGroup) screen.findViewById(R.id.word_summary)).applyToChoices((choice, i) -> shown.add(choice.getContentText()));
            assertEquals(word.text(), String.join("", shown));
            assertEquals(syllables, shown.size());
            pressContinue();
        }

        ExerciseResultActivity result = finishToResult();
        // Each task adds two right answers, the count and the lengths, and the run has one wrong
        // count. With 3 tasks, round(600f / 7) = round(85.7) = 86.
        int percent = Math.round(100f * 2 * tasks / (2 * tasks + 1));
        assertEquals(percent + "%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(percent, sent.percent);
        assertEquals(tasks, sent.objectsCount);
    }

    /** Goes on from the picture to the syllable count, where the word plays; returns the word heard. */
    private TextObject listen(View screen) {
        // Counts the sounds heard before continuing. The first sound recorded after that point is
        // taken as this word, whatever was heard earlier.
        int heardBefore = sounds.all().size();
        pressContinue();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.syllables_count_block).getVisibility());
        waitUntil("the word", () -> sounds.all().size() > heardBefore);
        // Only the first new sound is used; an id that is not in the exercise data fails the test.
        long heard = sounds.all().get(heardBefore);
        for (TextObject item : exerciseData().data()) {
            if (item.id() == heard) return item;
        }
        throw new AssertionError("heard no word of the exercise: " + heard);
    }

    /**
     * Matches only ContentRadioView children by their content text. It clicks the first match
     * after calling messageLeaves on its root view, and fails when no child matches.
     */
    private static void choose(ViewGroup choices, String text) {
        for (int i = 0; i < choices.getChildCount(); i++) {
            View choice = choices.getChildAt(i);
            if (choice instanceof ContentRadioView && ((ContentRadioView) choice).getContentText().equals(text)) {
                messageLeaves(choice.getRootView());
                choice.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** Waits for one of the subject's praises to show. */
    private void praiseShown() {
        // Idles 50 ms between polls so the screen can move on to the praise.
        waitUntil("a praise", () -> {
            idleFor(50);
            return praised();
        });
    }

    /** Waits for the subject's feedback on a wrong answer to show. */
    private void failShown() {
        // The subject's fail label is both the expected message and the wait's description.
        String fail = graph().getPlayerRepository().getSelectedSubject().labels().feedbackFail();
        waitUntil(fail, () -> {
            idleFor(50);
            return fail.equals(stateMessage());
        });
    }

    /**
     * True when the state message equals the text of any praise of the selected subject.
     */
    private boolean praised() {
        String message = stateMessage();
        return graph().getPlayerRepository().getSelectedSubject().praises().stream().anyMatch(praise -> praise.text().equals(message));
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
