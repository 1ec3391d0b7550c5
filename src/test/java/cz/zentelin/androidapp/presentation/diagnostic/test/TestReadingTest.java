/*
 * Runs the reading test screen with and without the microphone permission. With it, start records
 * into a file in the app's files directory and starts a timer. Stop becomes usable after a second,
 * releases the recorder and starts the questions with the tracked time and the file name. Without
 * it, the screen asks for the permission on opening and again on start, and no recorder is made.
 * The recorder is reached by reflection through the screen's AudioHelper field.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test;

import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.AudioHelper;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity;

public class TestReadingTest extends AppTest {

    /**
     * These are the opening words of the reading text; both tests wait until the shown text starts
     * with them.
     */
    private static final String TEXT = "Byl jednou jeden malý ježek.";

    @Test
    public void theReadingIsRecordedAndTimedAndStopOpensTheQuestions() throws Exception {
        // The permission is granted before the screen opens, so it is in place when the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DiagnosticTestActivity test = DiagnosticFlow.open(DiagnosticTestActivity.class, DiagnosticFlow.test("Ema"));
        TextView text = test.findViewById(R.id.test_text);
        TextView timer = test.findViewById(R.id.timer);
        View start = test.findViewById(R.id.start_btn);
        View stop = test.findViewById(R.id.stop_btn);
        waitUntil("the test text", () -> text.getText().toString().startsWith(TEXT));
        assertFalse(stop.isEnabled());

        // the timer ticks in real time: each time it shows is kept, so a stalled test thread misses none
        List<String> shown = new CopyOnWriteArrayList<>();
        timer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        start.performClick();
        assertFalse(start.isEnabled());
        // This is the shadow of the MediaRecorder held by the screen's AudioHelper; keeping it
        // lets the released state be read after stop.
        ShadowMediaRecorder recorder = shadowOf(recorderOf(test));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(new File(test.getFilesDir(), "diagnostic-reader-recording.3gp").getAbsolutePath(), recorder.getOutputPath());
        waitUntil("a second on the timer", () -> shown.contains("00:01"));
        assertTrue(stop.isEnabled());

        stop.performClick();
        Intent questions = next(test, DiagnosticQuestionsActivity.class);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        // The tracked time is at least 1, matching the second seen on the timer.
        assertTrue(questions.getLongExtra(DiagnosticQuestionsActivity.ARG_TRACKED_TIME, 0) >= 1);
        // The file name is passed without its .3gp extension.
        assertEquals("diagnostic-reader-recording", questions.getStringExtra(DiagnosticQuestionsActivity.ARG_AUDIO_RECORDING_FILE_NAME));
    }

    @Test
    public void withoutTheMicrophoneNothingIsRecordedAndThePermissionIsAskedAgain() throws Exception {
        // The intent is built before the delegate is set, so only requests made by the test screen
        // itself are recorded.
        Intent testIntent = DiagnosticFlow.test("Ema");
        List<String[]> asked = new ArrayList<>();
        // ActivityCompat routes permission requests through this delegate first; returning false
        // lets each request go on as usual, so the delegate only records what was asked.
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                asked.add(permissions);
                return false;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        try {
            ActivityController<DiagnosticTestActivity> controller = Robolectric.buildActivity(DiagnosticTestActivity.class, testIntent).setup();
            DiagnosticTestActivity test = controller.get();
            // Opening the screen asks for the microphone exactly once.
            assertEquals(1, asked.size());
            assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.get(0));
            TextView text = test.findViewById(R.id.test_text);
            waitUntil("the test text", () -> text.getText().toString().startsWith(TEXT));

            test.findViewById(R.id.start_btn).performClick();
            // Runs what the click posted to the main looper before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // Either the screen holds no audio helper or the helper holds no recorder.
            assertNull(recorderOf(test));
            assertEquals(2, asked.size());
            assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.get(1));
            controller.pause().stop();
        } finally {
            // The delegate is static; resetting it in finally keeps it out of later tests, even
            // when an assertion fails.
            ActivityCompat.setPermissionCompatDelegate(null);
        }
    }

    /** The host's recorder that the screen's audio helper holds, if it made one. */
    private static MediaRecorder recorderOf(DiagnosticTestActivity test) throws Exception {
        // Reads the screen's first declared field of type AudioHelper, which is null when unset.
        Object helper = field(test, AudioHelper.class);
        return helper == null ? null : (MediaRecorder) field(helper, MediaRecorder.class);
    }

    /**
     * Returns the value of the first field declared by the owner's own class whose type is exactly
     * the given one; fields of subtypes or of superclasses are not matched.
     */
    private static Object field(Object owner, Class<?> type) throws Exception {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field.get(owner);
            }
        }
        // A missing field fails the test, which keeps it distinct from an unset recorder.
        throw new AssertionError("no " + type.getSimpleName() + " in " + owner.getClass().getSimpleName());
    }
}
