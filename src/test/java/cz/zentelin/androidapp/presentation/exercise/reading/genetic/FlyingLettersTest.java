/*
 * Follows each word's letters as they appear. After the first letter it idles one sound length per
 * round and appends any newly added letter until continue shows. It then checks that the assembled
 * word is one of the exercise's words. After the last word continue is gone, and the submitted
 * count must equal the words read.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.stubserver.StubServer;

/** E3: each word's letters fly in one by one, each after the previous letter's sound; continue comes with the last. */
public class FlyingLettersTest extends ExerciseTest {

    @Test
    public void theLettersOfEachWordFlyInOneByOneAndTheReadingIsSubmitted() {
        startExercise(ExerciseComponent.FLYING_LETTERS);
        ViewGroup letters = fragment().getView().findViewById(R.id.root_layout);
        View next = screen().findViewById(R.id.continue_btn);
        List<String> words = new ArrayList<>();
        for (TextObject word : exerciseData().data()) {
            words.add(word.text());
        }

        List<String> read = new ArrayList<>();
        for (int w = 0; w < exerciseData().settings().count(); w++) {
            waitUntil("the first letter", () -> letters.getChildCount() == 1);
            // The word starts as the first letter, and its length always equals the number of
            // letter views read so far.
            StringBuilder word = new StringBuilder(((TextView) letters.getChildAt(0)).getText());
            while (next.getVisibility() != View.VISIBLE) {
                // Only one letter is taken per round, so this fails if two letters arrive during a
                // single wait.
                assertEquals(word.length(), letters.getChildCount());
                idleFor(SOUND_MILLIS);
                if (letters.getChildCount() > word.length()) word.append(((TextView) letters.getChildAt(word.length())).getText());
            }
            // The word itself serves as the assertion message.
            assertTrue(word.toString(), words.contains(word.toString()));
            read.add(word.toString());
            pressContinue();
        }
        // After the last word the button is GONE rather than merely invisible.
        assertEquals(View.GONE, next.getVisibility());

        finishToResult();
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(-1, sent.percent);
        // The submitted count must equal the number of words assembled.
        assertEquals(read.size(), sent.objectsCount);
    }
}
