package cz.zentelin.androidapp.presentation.sync.gcm;

import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Build;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cz.zentelin.androidapp.AppTest;

public class PushTokenTest extends AppTest {

    @Test
    public void aNewTokenIsSentWithTheDeviceDataAndStoredAndAnUnchangedOneIsNotSentAgain() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        SyncGcmListenerService service = Robolectric.buildService(SyncGcmListenerService.class).create().get();

        service.onNewToken("token-1");
        waitUntil("the token stored", () -> graph().getAuthRepository().getGcmTokenSync().equals("token-1"));
        Map<String, String> device = device("token-1");
        assertEquals(String.valueOf(server.user(DEMO_EMAIL).id), device.get("userId"));
        assertEquals("android", device.get("os"));
        assertEquals(Build.MODEL, device.get("model"));
        assertEquals(Build.MANUFACTURER, device.get("manufacturer"));
        assertEquals("30002000", device.get("version_code"));

        ShadowLog.clear();
        service.onNewToken("token-1");
        // The send of an unchanged token ends in an error, which the app reports through Utils.logThrowable.
        waitUntil("the unchanged token's send ended", () -> ShadowLog.getLogsForTag("FirebaseCrashlytics").size() > 0);
        assertSame(device, device("token-1"));
        assertEquals(1, server.deviceInfos().size());
    }

    private Map<String, String> device(String token) {
        for (Map<String, String> device : server.deviceInfos()) {
            if (token.equals(device.get("device_id"))) return device;
        }
        throw new AssertionError("the server holds no device " + token);
    }
}
