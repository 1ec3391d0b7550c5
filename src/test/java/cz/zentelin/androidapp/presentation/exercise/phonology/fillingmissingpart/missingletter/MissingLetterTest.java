/*
 * Plays the missing-letter exercise through every task. The word is read from the letter cells,
 * and each task must show its picture and exactly one gap among the first three characters. The
 * word is matched to an exercise item, and the letter at the gap is clicked. Only the first task
 * is answered wrongly once, with another offered letter, to check the fail feedback and that the
 * gap stays. The result screen and the result sent to the stub server are checked at the end.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/**
 * E19 missing letter: a word is shown with its picture and one of its first letters left out, and the reader picks
 * the missing letter from the letters offered.
 */
public class MissingLetterTest extends MissingPartTest {

    @Test
    public void theMissingLetterIsPickedAndAWrongLetterLeavesTheGapOpen() {
        startExercise(ExerciseComponent.MISSING_LETTER);
        int tasks = exerciseData().settings().count();
        View screen = fragment().getView();
        ViewGroup word = screen.findViewById(R.id.per_char_text_display);
        ContentChoiceGroup options = screen.findViewById(R.id.choice_list);

        for (int task = 0; task < tasks; task++) {
            waitUntil("a word with a gap", () -> shown(word).contains("_") && options.isEnabled());
            // Each task must show its picture.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.task_image).getVisibility());
            assertEquals(exerciseData().settings().instruction(), ((TextView) screen.findViewById(R.id.hint_text)).getText().toString());
            String gap = shown(word);
            // Counts underscores as the length lost when they are removed. For example, "_es" has
            // length 3 and "es" has length 2, so the gap count is 1.
            assertEquals(1, gap.length() - gap.replace("_", "").length());
            // The gap index is taken on the trimmed string, so it counts from the first letter
            // shown.
            assertTrue("the gap is one of the first three letters", gap.indexOf('_') < 3);
            TextObject item = itemShown(gap);
            // The missing letter is the item's character at the gap index. This lines up because
            // itemShown only accepts an item of the same length as the trimmed screen string.
            String missing = String.valueOf(item.text().charAt(gap.indexOf('_')));
            List<String> choices = choices(options);
            assertTrue(choices.contains(missing));

            if (task == 0) {
                // choices is a fresh list from choices(options), so removing the right letter
                // leaves only wrong ones; get(0) then needs at least two letters to have been
                // offered.
                choices.remove(missing);
                choose(options, choices.get(0));
                failShown();
                assertEquals(gap, shown(word));
                waitUntil("the word again", options::isEnabled);
                assertEquals(gap, shown(word));
            }
            // In the first task the right letter is picked only after the wrong one; in every
            // other task it is the only pick.
            choose(options, missing);
            praiseShown();
            assertEquals(item.text(), shown(word));
        }

        ExerciseResultActivity result = finishToResult();
        assertEquals("80%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        // feel presses the ok button, and the result it returns is checked for the playlist item,
        // the 80% score and one object per task.
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(playlistItem.id(), sent.playlistItemId);
        assertEquals(80, sent.percent);
        assertEquals(tasks, sent.objectsCount);
    }

    /** The word of the exercise that reads as the word with the gap. */
    private TextObject itemShown(String gap) {
        for (TextObject item : exerciseData().data()) {
            // Each "_" becomes the regex ".", which matches any single character. For example, gap
            // "_es" gives the pattern ".es", which matches "pes". The first item that fits is
            // returned.
            if (item.text().length() == gap.length() && item.text().matches(gap.replace('_', '.'))) return item;
        }
        throw new AssertionError("no word " + gap);
    }

    /** The word as it reads on screen, "_" where a letter is hidden. */
    private static String shown(ViewGroup word) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < word.getChildCount(); i++) {
            View cell = word.getChildAt(i);
            if (!(cell instanceof ViewGroup)) {
                text.append(' ');
                continue;
            }
            TextView letter = cell.findViewWithTag("text");
            text.append(letter.getVisibility() == View.VISIBLE ? letter.getText() : "_");
        }
        // trim drops the spaces that non-letter cells add at either end, so the gap index can be
        // used directly on the item text.
        return text.toString().trim();
    }
}
