/*
 * Signs in to the test server and runs the general-media download for subjects 1 and 2, watching
 * the listener callbacks. On success every listed sound must be saved under the subject's local
 * name, byte for byte as served, with nothing extra, and the repository must mark all general
 * media downloaded. A refused access token and a stopped server must each give their own error
 * message, and neither may mark the media downloaded.
 */
package cz.zentelin.androidapp.domain.home.generalmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.depinject.component.BaseComponent;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.home.generalmedia.GeneralMediaDownloadListener;

/** General sounds of each subject, fetched from the backend into the app's files one after another (PRDownloader stand-in). */
public class GeneralMediaDownloadTest extends AppTest {

    @Test
    public void everySubjectsSoundsAreSavedUnderTheSubjectsFileNames() throws Exception {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        BaseComponent graph = ZentelinApplication.getBaseComponent();
        // One-element arrays let the anonymous listener store results that the test thread then
        // reads.
        boolean[] completed = new boolean[1];
        String[] error = new String[1];

        graph.getDownloadGeneralMediaUseCase().getGeneralMedia(new Long[]{1L, 2L}, new GeneralMediaDownloadListener() {
            @Override
            public void onDownloadCompleted() {
                completed[0] = true;
            }

            @Override
            public void onDownloadError(String message) {
                error[0] = message;
            }
        });
        // Stops at success or at the first error, so a failure shows up through the null check
        // rather than as a timeout.
        waitUntil("the general media", () -> completed[0] || error[0] != null);

        assertNull(error[0]);
        assertTrue(graph.getSubjectMediaDownloadedRepository().getAllGeneralMediaDownloaded());
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Subject id and server file name: four sounds for subject 1, three for subject 2.
        String[][] expected = {{"1", "countdown.1"}, {"1", "correct.1"}, {"1", "correct.2"}, {"1", "correct.3"},
                {"2", "countdown.2"}, {"2", "correct.4"}, {"2", "correct.5"}};
        for (String[] sound : expected) {
            // Local name pattern, e.g. subject-2-file-correct.4.mp3.
            File file = new File(files, "subject-" + sound[0] + "-file-" + sound[1] + ".mp3");
            assertTrue(file.getName(), file.isFile());
            // The served copy sits under media/general/<subject>/<name>.mp3 beside the API base,
            // built by swapping the api/v3/ segment.
            try (InputStream served = new URL(server.baseUrl().replace("api/v3/", "media/general/") + sound[0] + "/" + sound[1] + ".mp3").openStream()) {
                assertArrayEquals(file.getName(), served.readAllBytes(), Files.readAllBytes(file.toPath()));
            }
        }
        // Exactly seven subject- files, one per expected sound.
        assertEquals(expected.length, files.list((dir, name) -> name.startsWith("subject-")).length);
    }

    @Test
    public void aListTheServerRefusesOrThatCannotBeFetchedIsReportedAsAnError() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        BaseComponent graph = ZentelinApplication.getBaseComponent();
        AuthRepository auth = graph.getAuthRepository();
        Token token = auth.getToken().toBlocking().first();
        // Keeps the refresh token but stores an access token the server refuses, with a
        // 3600-second lifetime counted from the recent sign-in.
        auth.saveToken(Token.create("access-token-the-server-no-longer-knows", 3600, token.refresh_token(), "bearer"));
        Context context = RuntimeEnvironment.getApplication();

        // The server's refusal surfaces as server_error.
        assertEquals(context.getString(R.string.server_error), downloadError(graph));

        // With the server down nothing can be fetched, which gives the subject-media message
        // instead.
        server.stop();
        assertEquals(context.getString(R.string.media_not_downloaded_for_subject), downloadError(graph));
        assertFalse(graph.getSubjectMediaDownloadedRepository().getAllGeneralMediaDownloaded());
    }

    /**
     * Returns the listener's first outcome; a completion is stored as "completed", so an
     * unexpected success fails the equality check instead of timing out.
     */
    private static String downloadError(BaseComponent graph) {
        String[] error = new String[1];
        graph.getDownloadGeneralMediaUseCase().getGeneralMedia(new Long[]{1L, 2L}, new GeneralMediaDownloadListener() {
            @Override
            public void onDownloadCompleted() {
                error[0] = "completed";
            }

            @Override
            public void onDownloadError(String message) {
                error[0] = message;
            }
        });
        waitUntil("the general media", () -> error[0] != null);
        return error[0];
    }
}
