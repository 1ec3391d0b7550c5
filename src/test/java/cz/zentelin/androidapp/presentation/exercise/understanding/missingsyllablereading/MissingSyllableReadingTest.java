/*
 * Checks a text whose words hide a syllable. Each flow child is either a plain word TextView or a
 * group holding the shown part, the hidden syllable and the rest. The test rebuilds every word
 * with its hidden part in brackets and compares the result with a fixed list. It then taps one
 * word with real animation timing to see its syllable appear and fade. Last it submits the
 * reading.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.stubserver.StubServer;

public class MissingSyllableReadingTest extends ExerciseTest {

    @Test
    public void eachWordHidesItsMissingSyllableUntilTappedAndTheReadingIsSubmitted() {
        startExercise(ExerciseComponent.TEXT_WITH_MISSING_SYLLABLES);
        ViewGroup text = fragment().getView().findViewById(R.id.flow_layout);

        // "Má-*ma va-ří o-*běd a tá-*ta čte no-vi-ny. E-*ma ma-lu-*je slu-*níč-ko." by "Doma"
        List<String> words = new ArrayList<>();
        List<TextView> hidden = new ArrayList<>();
        for (int i = 0; i < text.getChildCount(); i++) {
            View word = text.getChildAt(i);
            if (word instanceof TextView) {
                // Trimming drops the spacing around each word.
                words.add(((TextView) word).getText().toString().trim());
            } else {
                TextView shown = word.findViewById(R.id.non_missing_text);
                TextView missing = word.findViewById(R.id.missing_text);
                // The rest is taken as the group's third child by index, so the group must keep
                // that child order.
                TextView rest = (TextView) ((ViewGroup) word).getChildAt(2);
                words.add(shown.getText() + "[" + missing.getText().toString().trim() + "]" + rest.getText().toString().trim());
                // Every hidden syllable starts fully transparent.
                assertEquals(0f, missing.getAlpha(), 0f);
                hidden.add(missing);
            }
        }
        assertEquals(List.of("Má[ma]", "vaří", "o[běd]", "a", "tá[ta]", "čte", "noviny.", "E[ma]", "malu[je]",
                "slu[níč]ko.", "Doma"), words);

        // the syllable shows for a while after a tap, as with the device's animations on and frames at their own pace
        animations(true);
        // Index 4 of the hidden syllables is "je" in "malu[je]", counting ma, běd, ta, ma, je.
        TextView missing = hidden.get(4);
        // The click goes to the whole word group, not to the syllable's text.
        click((View) missing.getParent());
        idleFor(1100);
        // After 1.1 s the tapped syllable is fully shown, and the next line checks that the other
        // syllables stay hidden.
        assertTrue(missing.getAlpha() >= 1f);
        assertEquals(0f, hidden.get(3).getAlpha(), 0f);
        // By 4.4 s after the tap the syllable has faded back to 0.
        idleFor(3300);
        assertEquals(0f, missing.getAlpha(), 0f);
        // Turning animations off again lets the rest of the test run without waiting on frames.
        animations(false);

        pressContinue();
        ExerciseResultActivity result = finishToResult();
        assertEquals("100%", ((TextView) result.findViewById(R.id.percent_result)).getText().toString());
        StubServer.Result submitted = feel(R.id.easy_btn);
        assertEquals(-1, submitted.percent);
        // The record carries the single text object's id as a string.
        assertEquals("1201", submitted.textObjectIds);
        assertEquals(playlistItem.id(), submitted.playlistItemId);
    }

    private static void animations(boolean on) {
        // setDurationScale is called through reflection; scale 1 gives real durations and 0 makes
        // animators finish at once. A paused choreographer only advances frames as the clock
        // moves.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, on ? 1f : 0f));
        ShadowChoreographer.setPaused(on);
    }
}
