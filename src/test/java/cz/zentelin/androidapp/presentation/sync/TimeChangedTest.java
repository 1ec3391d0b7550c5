/*
 * Checks that a clock-change broadcast leaves the stored clock difference unchanged and writes a
 * log entry under the receiver's tag.
 */
package cz.zentelin.androidapp.presentation.sync;

import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cz.zentelin.androidapp.AppTest;

public class TimeChangedTest extends AppTest {

    @Test
    public void aClockChangeIsComparedWithTheBaselineWhichStays() {
        graph().getAuthRepository().setLastTimeDifference(12345L);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // Idling the main looper delivers the broadcast before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12345L, graph().getAuthRepository().getLastTimeDifference());
        // The log entry shows the receiver ran, since the stored value stays the same.
        assertFalse(ShadowLog.getLogsForTag("TimeChangedReceiver").isEmpty());
    }
}
