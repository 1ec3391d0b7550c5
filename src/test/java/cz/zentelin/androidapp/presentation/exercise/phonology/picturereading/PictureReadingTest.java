/*
 * Runs the picture-reading exercise end to end. It rebuilds the article as text, with each picture
 * replaced by a marker, and checks that text. It then clicks two pictures and checks the sound
 * heard and the word in the latest popup. Last, it finishes the exercise and checks what is sent.
 * HeardSounds is started inside the test and stopped after every test.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.phonology.HeardSounds;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

/** E6: a text with pictures in place of some words; a picture tells its word (tooltip and sound); no scoring. */
public class PictureReadingTest extends ExerciseTest {

    @After
    public void stopListening() {
        HeardSounds.stop();
    }

    @Test
    public void theTextShowsPicturesForItsWordsWhichTellTheirWordAndTheReadingIsSubmitted() {
        // Listening begins before the exercise starts, so sounds played from the first screen on
        // can be read.
        HeardSounds sounds = HeardSounds.listen();
        startExercise(ExerciseComponent.PAINTED_READING);
        ViewGroup article = fragment().getView().findViewById(R.id.exercise_root_layout);

        StringBuilder text = new StringBuilder();
        List<View> pictures = new ArrayList<>();
        // Walks the article's direct children in order. An ImageView becomes "[] " and every other
        // child is cast to TextView, so a child of any other type fails with a ClassCastException.
        // The text views carry their own spacing, as the expected string shows with "[] ." before
        // each full stop.
        for (int i = 0; i < article.getChildCount(); i++) {
            View item = article.getChildAt(i);
            if (item instanceof ImageView) {
                pictures.add(item);
                text.append("[] ");
            } else {
                text.append(((TextView) item).getText());
            }
        }
        assertEquals("Na zahradě sedí [] a u plotu běží [] . Ve vodě plave [] a na stromě sedí [] . ", text.toString());

        // pictures.get(1) is the second picture. The popup is read as the latest one on
        // Robolectric's shadow application, so it must be the popup this click opened.
        click(pictures.get(1));
        assertEquals(Long.valueOf(101), sounds.last());
        PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(tooltip);
        assertTrue(tooltip.isShowing());
        assertEquals("pes", text(tooltip.getContentView()));
        // The fourth picture opens a new popup, and getLatestPopupWindow now returns that one
        // rather than the first.
        click(pictures.get(3));
        assertEquals(Long.valueOf(110), sounds.last());
        assertEquals("sova", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        assertEquals("Dokončit", ((TextView) screen().findViewById(R.id.continue_btn)).getText().toString());

        // Even with no scoring, the result screen shows 100%, while the server is sent a percent
        // of -1 and the id of the text read.
        pressContinue();
        ExerciseResultActivity result = finishToResult();
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result sent = feel(R.id.easy_btn);
        assertEquals(-1, sent.percent);
        assertEquals("501", sent.textObjectIds);
    }

    /**
     * Finds the first non-empty text depth-first. A TextView gives its text, and a ViewGroup gives
     * the first non-empty text among its children. Any other view, or a tree with no text, gives
     * "".
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) return text;
            }
        }
        return "";
    }
}
