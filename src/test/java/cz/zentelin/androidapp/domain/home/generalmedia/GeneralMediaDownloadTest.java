package cz.zentelin.androidapp.domain.home.generalmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.depinject.component.BaseComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.home.generalmedia.GeneralMediaDownloadListener;

/** General sounds of each subject, fetched from the backend into the app's files one after another (PRDownloader stand-in). */
public class GeneralMediaDownloadTest extends AppTest {

    @Test
    public void everySubjectsSoundsAreSavedUnderTheSubjectsFileNames() throws Exception {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        BaseComponent graph = ZentelinApplication.getBaseComponent();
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
        waitUntil("the general media", () -> completed[0] || error[0] != null);

        assertNull(error[0]);
        assertTrue(graph.getSubjectMediaDownloadedRepository().getAllGeneralMediaDownloaded());
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        String[][] expected = {{"1", "countdown.1"}, {"1", "correct.1"}, {"1", "correct.2"}, {"1", "correct.3"},
                {"2", "countdown.2"}, {"2", "correct.4"}, {"2", "correct.5"}};
        for (String[] sound : expected) {
            File file = new File(files, "subject-" + sound[0] + "-file-" + sound[1] + ".mp3");
            assertTrue(file.getName(), file.isFile());
            try (InputStream served = new URL(server.baseUrl().replace("api/v3/", "media/general/") + sound[0] + "/" + sound[1] + ".mp3").openStream()) {
                assertArrayEquals(file.getName(), served.readAllBytes(), Files.readAllBytes(file.toPath()));
            }
        }
        assertEquals(expected.length, files.list((dir, name) -> name.startsWith("subject-")).length);
    }
}
