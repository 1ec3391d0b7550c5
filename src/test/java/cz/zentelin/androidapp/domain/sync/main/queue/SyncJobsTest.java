/*
 * Drives each QueueJobManager sync job against the test server after signing in with the demo
 * account. It then waits for two things: the data the job stores through the graph's repositories,
 * and the success or failure event the job posts. A SyncEvents listener is created before each
 * test and unregistered after it, so a test only sees the events of its own jobs. Because the jobs
 * finish later, every check of stored data or reported state goes through waitUntil instead of
 * asserting right after the call. Expected values come from the server's own records of the demo
 * account's readers, playlists, results and points, and are compared with what the repositories
 * return.
 */
package cz.zentelin.androidapp.domain.sync.main.queue;

import static cz.zentelin.androidapp.domain.sync.SyncTests.exercisesStored;
import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static cz.zentelin.androidapp.domain.sync.SyncTests.selectDefaultSubject;
import static cz.zentelin.androidapp.domain.sync.SyncTests.storedPlayers;
import static cz.zentelin.androidapp.domain.sync.SyncTests.syncedPlayer;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.EXERCISE_DATA;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.EXERCISE_RESULT;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.PLAYER_DASHBOARD;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.PLAYER_LIBRARY;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.PLAYER_LICENCE;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.PLAYER_POINTS;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.PLAYER_STORE;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType.USER_DASHBOARD;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobSyncState.FAIL;
import static cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobSyncState.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlayerPoints;
import cz.zentelin.androidapp.data.model.PlayerStore;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.data.model.SubjectLibrary;
import cz.zentelin.androidapp.data.remote.response.SubmitResultsResponse;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences;
import cz.zentelin.androidapp.domain.sync.SyncTests.SyncEvents;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;
import cz.zentelin.stubserver.StubServer;
import rx.Observable;

public class SyncJobsTest extends AppTest {

    /**
     * Collects the job-state events posted during one test. A new instance is made in listen, so
     * an event from an earlier test cannot satisfy a has check here.
     */
    private SyncEvents events;
    /**
     * The graph's job manager. Tests start jobs through it but read results back through the
     * graph's repositories, not through the manager.
     */
    private QueueJobManager jobs;

    @Before
    public void listen() {
        events = new SyncEvents();
        jobs = graph().getQueueJobManager();
    }

    @After
    public void stopListening() {
        events.unregister();
    }

    @Test
    public void userDashboardJobStoresTheReadersAndTheLicenceJobTheirRefusedLicences() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);

        // Only the dashboard job is started here, yet the test later waits for a PLAYER_LICENCE
        // success as well, so that job is expected to follow from this one.
        jobs.syncUserDashboard();

        // Requires both readers to be stored and each to already carry licences. Checking only the
        // count could pass before the licences have been written.
        waitUntil("both readers with licences", () -> storedPlayers().size() == 2
                && !storedPlayers().get(0).getReaderSubjectLicences().subjects().isEmpty()
                && !storedPlayers().get(1).getReaderSubjectLicences().subjects().isEmpty());
        // Stored players are matched to the server's readers by position, so storedPlayers is
        // expected to list them in the server's order.
        List<StubServer.Reader> readers = server.readers(DEMO_EMAIL);
        for (int i = 0; i < 2; i++) {
            PlayerWithSubjectLicences stored = storedPlayers().get(i);
            assertEquals(readers.get(i).id, stored.getPlayer().id());
            assertEquals(readers.get(i).name, stored.getPlayer().name());
            for (SubjectLicence licence : stored.getReaderSubjectLicences().subjects()) {
                // Every licence the demo readers hold must come out invalid, both by its own flag
                // and by Utils.isLicenceValid against the current time.
                assertFalse(licence.licence().isValid());
                assertFalse(Utils.isLicenceValid(licence, Calendar.getInstance()));
            }
        }
        // The events may lag behind the stored data, so they are awaited separately after the data
        // checks.
        waitUntil("both jobs reported", () -> events.has(SUCCESS, USER_DASHBOARD) && events.has(SUCCESS, PLAYER_LICENCE));
    }

    @Test
    public void playerDashboardJobStoresThePlaylistAndQueuesTheMissingExercises() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");

        // The second argument is true. The test expects the job both to store the playlist and to
        // queue exercise-data jobs for its items.
        jobs.syncPlayerDashboard(ema, true);

        waitUntil("Ema's playlist stored", () -> graph().getPlaylistRepository().isDashboardForPlayer(ema.id()));
        // Flattens the stored dashboard into every item of every playlist of every subject. This
        // makes the count comparable with all of reader 0's items on the server.
        List<PlaylistItem> items = new ArrayList<>();
        graph().getPlaylistRepository().getPlayerDashboard(ema.id()).toBlocking().first().subjects()
                .forEach(subject -> subject.playlists().forEach(playlist -> items.addAll(playlist.items())));
        assertEquals(serverItemIds(0).size(), items.size());
        // The exercise data arrives through follow-up EXERCISE_DATA jobs, so it is awaited apart
        // from the playlist.
        waitUntil("every exercise of the playlist stored", () -> exercisesStored(ema, items));
        waitUntil("both jobs reported", () -> events.has(SUCCESS, PLAYER_DASHBOARD) && events.has(SUCCESS, EXERCISE_DATA));
    }

    @Test
    public void exerciseDataJobSkipsFreshDataUnlessForced() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        List<Long> ids = serverItemIds(0);
        ExerciseRepository exercises = graph().getExerciseRepository();
        // Both items get an update time 60 000 ms in the past. The unforced job for the first item
        // is expected to treat that as fresh and skip it.
        long updatedAMinuteAgo = System.currentTimeMillis() - 60_000;
        exercises.setLastExerciseDataUpdater(ema.id(), ids.get(0), updatedAMinuteAgo);
        exercises.setLastExerciseDataUpdater(ema.id(), ids.get(1), updatedAMinuteAgo);

        // The two jobs differ only in the force flag: false for item 0, true for item 1.
        jobs.syncExerciseData(ema, item(ids.get(0)), false);
        jobs.syncExerciseData(ema, item(ids.get(1)), true);

        // Only the forced job syncs: it stores the exercise, then its update time, then reports.
        waitUntil("the forced job's update time and report", () -> events.has(SUCCESS, EXERCISE_DATA)
                && exercises.getLastExerciseDataUpdater(ema.id(), ids.get(1)) > updatedAMinuteAgo);
        // Item 1 now has stored data. Item 0 has none and still holds exactly the minute-old time,
        // so its job neither fetched nor touched the timestamp.
        assertTrue(exercises.isExerciseDataForPlaylistItem(ema.id(), ids.get(1)));
        assertFalse(exercises.isExerciseDataForPlaylistItem(ema.id(), ids.get(0)));
        assertEquals(updatedAMinuteAgo, exercises.getLastExerciseDataUpdater(ema.id(), ids.get(0)));
    }

    @Test
    public void allExerciseDataJobStoresEveryListedExercise() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        // Takes the first three of reader 0's items and keeps the fourth out of the job. Reader 0
        // must have at least four items on the server, or subList and get(3) throw.
        List<Long> ids = serverItemIds(0).subList(0, 3);
        List<PlaylistItem> items = Arrays.asList(item(ids.get(0)), item(ids.get(1)), item(ids.get(2)));

        jobs.syncAllExerciseData(ema, items);

        // The job stores each exercise, then its update time, and reports last.
        ExerciseRepository exercises = graph().getExerciseRepository();
        // Waits until every one of the three ids has an update time above 0, together with the
        // job's report.
        waitUntil("the job's report and the three update times", () -> events.has(SUCCESS, EXERCISE_DATA)
                && ids.stream().allMatch(id -> exercises.getLastExerciseDataUpdater(ema.id(), id) > 0));
        assertTrue(exercisesStored(ema, items));
        for (long id : ids) {
            // Each stored sync record must point back to the playlist item it was fetched for.
            assertEquals(id, exercises.getExerciseDataSync(ema.id(), id).playlistItemId());
        }
        // The fourth item was not in the list handed to the job, so nothing may be stored for it.
        assertFalse(exercises.isExerciseDataForPlaylistItem(ema.id(), serverItemIds(0).get(3)));
    }

    @Test
    public void playerLibraryJobStoresTheSelectedSubjectsLibrary() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        syncedPlayer("Ema");
        // The library is looked up by the subject id returned here, while the job itself is called
        // with 0.
        long subjectId = selectDefaultSubject();

        jobs.syncPlayerLibrary(0);

        // Before the job finishes, the library may be null or have no items, so both cases keep
        // the wait going.
        waitUntil("the library stored", () -> {
            SubjectLibrary library = graph().getPlayerMetadataRepository().getLibrary(subjectId).toBlocking().first();
            return library != null && !library.items().isEmpty();
        });
        SubjectLibrary library = graph().getPlayerMetadataRepository().getLibrary(subjectId).toBlocking().first();
        assertFalse(library.items().get(0).text().isEmpty());
        assertFalse(library.items().get(0).metadata().title().isEmpty());
        waitUntil("the job reported", () -> events.has(SUCCESS, PLAYER_LIBRARY));
    }

    @Test
    public void exerciseResultJobSendsTheUnsyncedResultsAndPointJobStoresTheAwardedPoints() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        long itemId = serverItemIds(0).get(0);
        ExerciseRepository exercises = graph().getExerciseRepository();
        // The result is saved with false as the second argument, and the job is expected to find
        // it among the unsynced results. Of its values, 90 and 75 are checked on the server below
        // as percent and time.
        exercises.saveExerciseResult(ExerciseResult.create(ema.id(), itemId, 90, 8, "11,12", 75, ExerciseResult.FEELING_OK,
                System.currentTimeMillis()), false);

        jobs.syncExerciseResults(ema.id());

        // Exactly one result must reach the server: the single saved one, sent once.
        waitUntil("the result on the server", () -> server.results().size() == 1);
        StubServer.Result result = server.results().get(0);
        assertEquals(itemId, result.playlistItemId);
        assertEquals(90, result.percent);
        assertEquals(75, result.time);
        // Once the server has it, the local result must drop out of the unsynced list.
        waitUntil("the result marked synced", () -> exercises.getUnsyncedResults().toBlocking().first().isEmpty());
        waitUntil("the job reported", () -> events.has(SUCCESS, EXERCISE_RESULT));

        // Started only after the result job has reported, so the two jobs do not overlap.
        jobs.syncPoints(ema.id());

        StubServer.Reader reader = server.readers(DEMO_EMAIL).get(0);
        waitUntil("the points stored", () -> graph().getPlayerMetadataRepository().getPoints(ema.id()).toBlocking().first().total() > 0);
        PlayerPoints points = graph().getPlayerMetadataRepository().getPoints(ema.id()).toBlocking().first();
        assertEquals(reader.total(), points.total());
        // Available points are total minus spent; for example, a total of 120 with 20 spent gives
        // 100.
        assertEquals(reader.total() - reader.spent(), points.available());
        waitUntil("the job reported", () -> events.has(SUCCESS, PLAYER_POINTS));
    }

    @Test
    public void aResultStoredWhileTheBatchIsOnItsWayStaysUnsynced() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");
        List<Long> itemIds = serverItemIds(0);
        ExerciseRepository exercises = graph().getExerciseRepository();
        exercises.saveExerciseResult(ExerciseResult.create(ema.id(), itemIds.get(0), 90, 8, "11,12", 75, ExerciseResult.FEELING_OK,
                System.currentTimeMillis()), false);
        // Calls the use case directly with a raw access token instead of going through the job
        // manager. This lets the test save another result between building the Observable and
        // subscribing to it.
        String accessToken = graph().getAuthRepository().getToken().toBlocking().first().access_token();
        Observable<SubmitResultsResponse> sending = new SyncExerciseResultsUseCase(exercises, graph().getApiService(),
                graph().getApiResponseParser()).syncExerciseResults(accessToken, ema.id());
        // This result is saved after the Observable is built but before toBlocking subscribes. The
        // test expects the batch to be fixed at that earlier point, so this result is not sent.
        ExerciseResult later = ExerciseResult.create(ema.id(), itemIds.get(1), 60, 5, "13", 40, ExerciseResult.FEELING_HARD,
                System.currentTimeMillis());
        exercises.saveExerciseResult(later, false);

        // single() subscribes and also requires exactly one response.
        sending.toBlocking().single();

        assertEquals(1, server.results().size());
        // The unsynced list must equal exactly [later]. Marking the sent batch as synced must not
        // sweep in a result saved in the meantime.
        assertEquals(Arrays.asList(later), exercises.getUnsyncedResults().toBlocking().first());
    }

    @Test
    public void storeJobStoresTheReadersStore() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Player ema = syncedPlayer("Ema");

        jobs.syncStore(ema.id());

        waitUntil("the store stored", () -> !graph().getPlayerMetadataRepository().getStore(ema.id()).toBlocking().first().items().isEmpty());
        PlayerStore store = graph().getPlayerMetadataRepository().getStore(ema.id()).toBlocking().first();
        assertFalse(store.items().get(0).name().isEmpty());
        // The store's item links carry the player's id as a reader= parameter.
        assertTrue(store.items().get(0).marketUrl().contains("reader=" + ema.id()));
        waitUntil("the job reported", () -> events.has(SUCCESS, PLAYER_STORE));
    }

    @Test
    public void aJobTheServerRefusesReportsFailAndStoresNothing() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);

        // No player was synced under 4040. The test expects the job to report FAIL for it and to
        // leave the store empty.
        jobs.syncStore(4040);

        waitUntil("the job reported", () -> events.has(FAIL, PLAYER_STORE));
        // Reading the store for that id is expected to give an object with an empty item list, not
        // an error.
        assertTrue(graph().getPlayerMetadataRepository().getStore(4040).toBlocking().first().items().isEmpty());
    }

    /**
     * Gathers the item ids of every playlist of one reader, in playlist order and then item order,
     * as the server holds them for the demo account. The reader argument is an index into
     * server.readers, not a reader id.
     */
    private List<Long> serverItemIds(int reader) {
        List<Long> ids = new ArrayList<>();
        for (StubServer.ReaderPlaylist playlist : server.readers(DEMO_EMAIL).get(reader).playlists) {
            for (StubServer.Item item : playlist.items) ids.add(item.id);
        }
        return ids;
    }

    /** The playlist item as the exercise screen hands it on: the item's id is what the jobs use. */
    private static PlaylistItem item(long id) {
        // Only the id and the "item " + id title carry values. The other fields are nulls, zeros
        // and empty strings, which the jobs under test must not depend on.
        return PlaylistItem.create(id, null, 0, 0, null, null, 1, 1, "", "item " + id, "");
    }
}
