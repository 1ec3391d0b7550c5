/*
 * Checks the fast-naming grid of eight pictures in four columns and two rows. Clicking each
 * picture must play the sound of an exercise word without any state message. The eight clicks must
 * name eight different words. Continue then finishes the exercise, and the sent result carries -1
 * and lists every named id.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E5: a grid of pictures ("4x2") to name as fast as possible; each tap says the picture's word; no scoring. */
public class NamingOnRowTest extends ExerciseTest {

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void eachPictureOfTheGridSaysItsWordAndTheNamingIsSubmitted() {
        // Sounds are recorded from the start, so each click's sound can be read as the last one
        // heard.
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.FAST_NAMING);
        GridLayout grid = fragment().getView().findViewById(R.id.grid_layout);
        assertEquals(4, grid.getColumnCount());
        assertEquals(2, grid.getRowCount());
        assertEquals(8, grid.getChildCount());
        // Ids of the exercise words, which every played sound must be one of.
        List<Long> words = new ArrayList<>();
        for (TextObject word : exerciseData().data()) {
            words.add(word.id());
        }

        List<Long> named = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertTrue(grid.getChildAt(i) instanceof ImageView);
            click(grid.getChildAt(i));
            // Naming shows no feedback message, right or wrong.
            assertNull(stateMessage());
            assertTrue(words.contains(sounds.last()));
            named.add(sounds.last());
        }
        // Turning the ids into a set checks that the eight pictures said eight different words.
        assertEquals(8, new HashSet<>(named).size());
        assertEquals("Dokončit", ((TextView) screen().findViewById(R.id.continue_btn)).getText().toString());

        // The continue button reads "Dokončit" once every picture has been clicked, and pressing
        // it ends the exercise.
        pressContinue();
        ExerciseResultActivity result = finishToResult();
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.ok_btn);
        assertEquals(-1, sent.percent);
        // textObjectIds is one string of ids separated by ";", split here so each named id can be
        // looked up.
        List<String> sentIds = Arrays.asList(sent.textObjectIds.split(";"));
        for (long id : named) {
            assertTrue(sent.textObjectIds, sentIds.contains(String.valueOf(id)));
        }
    }
}
