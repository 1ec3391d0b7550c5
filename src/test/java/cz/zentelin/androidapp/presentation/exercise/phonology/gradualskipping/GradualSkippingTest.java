/*
 * Plays the stepwise syllable-omitting exercise by following the sounds it plays. HeardSounds
 * records the played ids from setup until teardown. The first sound of a task identifies its word.
 * For each syllable, the test checks the repeat hint, the ordinal instruction, the faded word
 * without that syllable, and the growing list of words to check. The exercise has no scoring, so
 * the result screen shows 100% while -1 is sent.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping;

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
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E15 letter-or-syllable-omitting (stepwise, syllables): for each syllable of the word in turn the reader repeats the
 * word, is told which syllable to leave out, sees it fade away and keeps the result in the list of words to check.
 * The exercise has no scoring.
 */
public class GradualSkippingTest extends ExerciseTest {

    /**
     * Ids of the sounds played since listen, shared by every step of the test.
     */
    private HeardSounds sounds;

    @Before
    public void listen() {
        // Listening starts before each test, so the first recorded sound is the first word said.
        sounds = HeardSounds.listen();
    }

    @After
    public void stopListening() {
        // Stops recording so that a later test does not see these sounds.
        HeardSounds.stop();
    }

    @Test
    public void eachSyllableInTurnIsNamedAndLeftOutAndTheWordsAreKeptForChecking() {
        startExercise(ExerciseComponent.LETTER_OR_SYLLABLE_OMITTING);
        ExerciseSettings settings = exerciseData().settings();
        // Ordinals arrive as one comma-separated setting and are indexed per syllable below.
        String[] ordinals = settings.ordinals().split(",");
        View screen = fragment().getView();
        ViewGroup history = screen.findViewById(R.id.control_words_list);

        // A running count of the word sounds used so far across all tasks. Each repeat step uses
        // one sound, so it also indexes the next expected sound.
        int repeated = 0;
        for (int task = 0; task < settings.count(); task++) {
            // heardBefore is a final copy for the lambda; the task starts once a sound beyond
            // those already used is heard.
            int heardBefore = repeated;
            waitUntil("the word", () -> sounds.all().size() > heardBefore);
            TextObject word = word(sounds.all().get(heardBefore));
            List<String> syllables = syllables(word);
            assertEquals(settings.label_words_to_check(), text(screen, R.id.instruction_summary));
            // The list of words to check starts empty in each task.
            assertEquals(0, history.getChildCount());

            for (int left = 0; left < syllables.size(); left++) {
                assertEquals(settings.instruction_repeat_word(), text(screen, R.id.hint_text));
                // Each repeat step must have played the word's sound; repeated++ moves on to the
                // next recorded sound.
                assertEquals(word.id(), (long) sounds.all().get(repeated++));
                pressContinue();
                // Step left uses ordinals[left + 1], and the last step wraps to ordinals[0]. For
                // example, with three syllables the steps use ordinals 1, 2 and 0.
                String ordinal = left == syllables.size() - 1 ? ordinals[0] : ordinals[left + 1];
                assertEquals(settings.instruction_template().replace("{ordinal}", ordinal), text(screen, R.id.hint_text));
                pressContinue();
                // Two seconds of idling let the fade run before the disappearing text is read.
                idleFor(2000);
                ViewGroup disappearing = screen.findViewById(R.id.disappearing_text);
                assertEquals(View.VISIBLE, disappearing.getVisibility());
                // The visible slices must spell the word without the syllable of this step.
                assertEquals(without(syllables, left), shown(disappearing));
                pressContinue();
                // Only steps before the last are checked for the hidden fade and the list; after
                // the last step continue goes on to the next task.
                if (left < syllables.size() - 1) {
                    assertEquals(View.INVISIBLE, disappearing.getVisibility());
                    assertEquals(left + 1, history.getChildCount());
                    // The first child of the history shows the word just formed, so the newest
                    // entry sits at the top.
                    assertEquals(without(syllables, left), shown((ViewGroup) history.getChildAt(0)));
                }
            }
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        // The sent percent is -1 for this unscored exercise, while objectsCount equals the count
        // of words.
        assertEquals(-1, sent.percent);
        assertEquals(settings.count(), sent.objectsCount);
    }

    /**
     * Maps a heard sound id back to its exercise item; an id that no item has fails the test.
     */
    private TextObject word(long id) {
        for (TextObject item : exerciseData().data()) {
            if (item.id() == id) return item;
        }
        throw new AssertionError("heard no word of the exercise: " + id);
    }

    private static List<String> syllables(TextObject word) {
        List<String> syllables = new ArrayList<>();
        // start and end are character indices into the word text, with end exclusive as substring
        // takes them.
        for (Syllable syllable : word.syllables()) syllables.add(word.text().substring(syllable.start(), syllable.end()));
        return syllables;
    }

    private static String without(List<String> syllables, int left) {
        List<String> rest = new ArrayList<>(syllables);
        // remove(int) removes by index, not by value. For example, ["ma", "ma", "ka"] without
        // index 1 gives "maka".
        rest.remove(left);
        return String.join("", rest);
    }

    /** The slices of a word that can be seen. */
    private static String shown(ViewGroup word) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < word.getChildCount(); i++) {
            // Only visible children are joined, so faded slices drop out; each child is cast to
            // TextView.
            if (word.getChildAt(i).getVisibility() == View.VISIBLE) text.append(((TextView) word.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
