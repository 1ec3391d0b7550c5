/*
 * Drives reader playlist sync through the push service's onMessageReceived, with offline mode set
 * for the selected subject. A READER_DASHBOARD message for one reader must store her exercises,
 * text-object connections, image and sound rows, and non-empty files. While that download runs
 * with the server holding media, a second reader's message must store his dashboard but only queue
 * his download. The queued download is reported through the Set callback when the first one
 * finishes. waitForDownloads keeps waiting as long as new files keep appearing.
 */
package cz.zentelin.androidapp.domain.sync.main;

import static cz.zentelin.androidapp.domain.sync.SyncTests.exercisesStored;
import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static cz.zentelin.androidapp.domain.sync.SyncTests.message;
import static cz.zentelin.androidapp.domain.sync.SyncTests.selectDefaultSubject;
import static cz.zentelin.androidapp.domain.sync.SyncTests.storedItems;
import static cz.zentelin.androidapp.domain.sync.SyncTests.syncedPlayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDbObject;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDbObject;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDbObject;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent;
import cz.zentelin.androidapp.domain.home.playlist.PresenterSyncMediaListener;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;

public class PlaylistMediaSyncTest extends AppTest {

    private SyncGcmListenerService push;
    private SubjectMediaDownloadRepository downloads;

    @Before
    public void startService() {
        // Built through Robolectric with onCreate run, so the test can deliver data messages the
        // way Firebase would.
        push = Robolectric.buildService(SyncGcmListenerService.class).create().get();
        downloads = graph().getSubjectMediaDownloadedRepository();
    }

    @Test
    public void anOfflineModeSubjectGetsItsMediaConnectionsRowsAndFiles() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        long subjectId = selectDefaultSubject();
        // Offline mode is switched on for the default subject; these tests expect media downloads
        // for it.
        downloads.saveSubjectOfflineMode(subjectId, true);

        // A READER_DASHBOARD data message carrying Ema's id starts her playlist sync.
        push.onMessageReceived(message("type", "READER_DASHBOARD", "readerId", String.valueOf(ema.id())));

        waitForDownloads("Ema's media downloaded", () -> downloads.getPlayerSubjectMediaDownloadCompleted(subjectId, ema.id()));
        assertTrue(exercisesStored(ema, storedItems(ema, subjectId)));
        List<TextObjectConnectionDbObject> connections =
                graph().getTextObjectConnectionRepository().loadAllForSubject(subjectId).blockingFirst();
        assertFalse(connections.isEmpty());
        List<ImageDbObject> images = graph().getImageRepository().loadAll().blockingFirst();
        List<SoundDbObject> sounds = graph().getSoundRepository().loadAll().blockingFirst();
        // Each connection row has one image row and one sound row.
        assertEquals(connections.size(), images.size());
        assertEquals(connections.size(), sounds.size());
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        for (TextObjectConnectionDbObject connection : connections) {
            // Local names are subject-<subject id>-file-<text object id> with .png and .mp3
            // suffixes; both files must be non-empty.
            File image = new File(filesDir, "subject-" + subjectId + "-file-" + connection.getTextObjectId() + ".png");
            File sound = new File(filesDir, "subject-" + subjectId + "-file-" + connection.getTextObjectId() + ".mp3");
            assertTrue(image.getName(), image.length() > 0);
            assertTrue(sound.getName(), sound.length() > 0);
        }
        for (ImageDbObject image : images) {
            assertTrue(new File(image.getLocalFilePath()).exists());
        }
        // The job has finished and is no longer downloading.
        assertFalse(SyncPlaylistAndDownloadMediaJob.INSTANCE.isDownloading());
    }

    @Test
    public void whileOneReadersMediaDownloadAnotherReadersSyncIsQueued() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        Player tom = syncedPlayer("Tom");
        long subjectId = selectDefaultSubject();
        downloads.saveSubjectOfflineMode(subjectId, true);
        // Copy-on-write lists, since the listener may be called from a thread other than the
        // test's.
        List<Set<QueuedDownload>> reported = new CopyOnWriteArrayList<>();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        SyncPlaylistAndDownloadMediaJob.INSTANCE.setSyncMediaListener(new PresenterSyncMediaListener() {
            @Override
            public void onMediaDownloadCompleted() {
            }

            @Override
            public void onMediaDownloadCompleted(Set<QueuedDownload> queuedDownloads) {
                reported.add(new HashSet<>(queuedDownloads));
            }

            @Override
            public void onMediaDownloadEvent(MediaDownloadProgressEvent event) {
            }

            @Override
            public void onSyncError(Throwable throwable) {
                errors.add(throwable);
            }
        });

        push.onMessageReceived(message("type", "READER_DASHBOARD", "readerId", String.valueOf(ema.id())));
        // Tom's message must arrive while Ema's download is still running.
        waitUntil("Ema's download running", () -> SyncPlaylistAndDownloadMediaJob.INSTANCE.isDownloading());
        // Ema's files wait on the server until Tom's sync has stored his dashboard and decides while hers still runs.
        server.holdMedia();
        push.onMessageReceived(message("type", "READER_DASHBOARD", "readerId", String.valueOf(tom.id())));
        // Tom's sync gets as far as storing his dashboard while Ema's media is still held.
        waitUntil("Tom's dashboard stored", () -> graph().getPlaylistRepository().isDashboardForPlayer(tom.id()));
        server.releaseMedia();

        waitForDownloads("Ema's download reported", () -> !reported.isEmpty());
        assertTrue(downloads.getPlayerSubjectMediaDownloadCompleted(subjectId, ema.id()));
        // Ema's finish reports exactly one queued download: Tom in this subject.
        assertEquals(Collections.singleton(new QueuedDownload(subjectId, tom.id())), reported.get(0));
        assertTrue(graph().getPlaylistRepository().isDashboardForPlayer(tom.id()));
        // Tom's media and exercises are not yet downloaded; his download was only queued.
        assertFalse(downloads.getPlayerSubjectMediaDownloadCompleted(subjectId, tom.id()));
        assertFalse(exercisesStored(tom, storedItems(tom, subjectId)));
        assertTrue(errors.isEmpty());
    }

    /** Waits while files keep arriving in the files dir: each download may take its time, the whole set longer. */
    private static void waitForDownloads(String what, BooleanSupplier done) {
        // Each round waits until done or until the file count grows past the count read at the
        // start of the round. A new file starts a fresh wait, so the whole set may take longer
        // than one waitUntil, as long as files keep arriving.
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        while (!done.getAsBoolean()) {
            int files = filesDir.list().length;
            waitUntil(what, () -> done.getAsBoolean() || filesDir.list().length > files);
        }
    }
}
