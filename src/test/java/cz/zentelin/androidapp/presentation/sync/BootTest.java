/*
 * Checks that a boot broadcast replaces a preset clock difference with the current one.
 */
package cz.zentelin.androidapp.presentation.sync;

import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.domain.common.utils.Utils;

public class BootTest extends AppTest {

    @Test
    public void bootStoresTheClockBaseline() {
        graph().getAuthRepository().setLastTimeDifference(12345L);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the queued main-thread work so the receiver handles the broadcast before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // The 1000 tolerance lets the receiver's reading and this later reading differ slightly.
        assertEquals(Utils.getCurrentDifference(), graph().getAuthRepository().getLastTimeDifference(), 1000);
    }
}
