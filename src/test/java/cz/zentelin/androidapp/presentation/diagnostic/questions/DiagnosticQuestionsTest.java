/*
 * Runs the flow to the questions screen. It then checks that the recording plays back with a seek
 * bar that follows it, and that the answers and the tracked time reach the server. The recorded
 * file is given a 10-second length up front. The questions are tapped, one of them twice, and done
 * must start the summary with a result of three stats.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions;

import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.next;
import static cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.DiagnosticResult;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticFlow;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity;
import cz.zentelin.stubserver.StubServer;

public class DiagnosticQuestionsTest extends AppTest {

    @Test
    public void theAnswersAndTimeAreSavedAndTheRecordingPlaysBack() {
        // This is the same path the reading test records into, in the app's files directory.
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "diagnostic-reader-recording.3gp");
        // Registers a length of 10 000 ms for that path with the media player shadow, so playback
        // can be timed: 5 s in, it is halfway.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Intent intent = DiagnosticFlow.questions("Ema");
        ActivityController<DiagnosticQuestionsActivity> controller = Robolectric.buildActivity(DiagnosticQuestionsActivity.class, intent).setup();
        DiagnosticQuestionsActivity questions = controller.get();
        ViewGroup list = questions.findViewById(R.id.question_view);
        waitUntil("the questions", () -> withText(list, "Porozumění") != null);
        assertNotNull(withText(list, "Průběh čtení"));

        SeekBar seekBar = questions.findViewById(R.id.audio_progress);
        assertEquals(View.VISIBLE, questions.findViewById(R.id.audio_layout).getVisibility());
        // The seek bar stays disabled until playback starts.
        assertFalse(seekBar.isEnabled());
        questions.findViewById(R.id.audio_control_button).performClick();
        assertTrue(seekBar.isEnabled());
        // Moves the main looper's clock five of the ten seconds; the test expects progress 50 at
        // that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil("the seek bar to follow the playback", () -> seekBar.getProgress() == 50);

        withText(list, "Převyprávělo, o čem text byl.").performClick();
        withText(list, "Zaměňovalo podobná písmena.").performClick();
        View changedMind = withText(list, "Vracelo se ve čtení zpět.");
        // Tapping the same check box twice leaves it unanswered, so only the two other questions
        // show up in the saved answers.
        changedMind.performClick();
        changedMind.performClick();
        questions.findViewById(R.id.done_button).performClick();
        Intent summary = next(questions, DiagnosticSummaryActivity.class);
        List<StubServer.Diagnostic> saved = server.diagnostics();
        assertEquals(1, saved.size());
        assertEquals("1;4", saved.get(0).answers);
        // The saved time is the one the reading screen put into the intent, read with 0 as the
        // default.
        assertEquals(intent.getLongExtra(DiagnosticQuestionsActivity.ARG_TRACKED_TIME, 0), saved.get(0).time);
        DiagnosticResult result = summary.getParcelableExtra(DiagnosticSummaryActivity.ARG_DIAGNOSTIC_RESULT);
        assertEquals(3, result.stats().size());
        controller.pause();
    }
}
