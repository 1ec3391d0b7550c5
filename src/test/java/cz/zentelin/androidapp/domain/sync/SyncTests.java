package cz.zentelin.androidapp.domain.sync;

import static cz.zentelin.androidapp.AppTest.waitUntil;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cz.zentelin.androidapp.data.model.DashboardSubject;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.Playlist;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.data.model.PlaylistSubject;
import cz.zentelin.androidapp.depinject.component.BaseComponent;
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobDataType;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager.JobSyncState;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper.DataSyncEvent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;

/** What the background-job tests share: the app's graph, its stored readers, and the sync events it posts. */
public final class SyncTests {

    private SyncTests() {
    }

    public static BaseComponent graph() {
        return ZentelinApplication.getBaseComponent();
    }

    public static List<PlayerWithSubjectLicences> storedPlayers() {
        return graph().getPlayerRepository().getPlayers().toBlocking().first();
    }

    /** Queues the user-dashboard sync as the dashboard does, and returns the stored reader of that name. */
    public static Player syncedPlayer(String name) {
        graph().getQueueJobManager().syncUserDashboard();
        Player[] player = new Player[1];
        waitUntil("reader " + name + " stored", () -> {
            for (PlayerWithSubjectLicences p : storedPlayers()) {
                if (p.getPlayer().name().equals(name)) player[0] = p.getPlayer();
            }
            return player[0] != null;
        });
        return player[0];
    }

    /** The subject the dashboard selects when the user has chosen none: the default one. */
    public static long selectDefaultSubject() {
        for (DashboardSubject subject : graph().getPlayerRepository().getSubjects().toBlocking().first()) {
            if (subject.isDefault()) graph().getPlayerRepository().setSelectedSubject(subject);
        }
        return graph().getPlayerRepository().getSelectedSubject().id();
    }

    /** The items of the reader's stored playlists in the subject. */
    public static List<PlaylistItem> storedItems(Player player, long subjectId) {
        List<PlaylistItem> items = new ArrayList<>();
        for (PlaylistSubject subject : graph().getPlaylistRepository().getPlayerDashboard(player.id()).toBlocking().first().subjects()) {
            if (subject.id() == subjectId) {
                for (Playlist playlist : subject.playlists()) items.addAll(playlist.items());
            }
        }
        return items;
    }

    public static boolean exercisesStored(Player player, List<PlaylistItem> items) {
        for (PlaylistItem item : items) {
            if (!graph().getExerciseRepository().isExerciseDataForPlaylistItem(player.id(), item.id())) return false;
        }
        return true;
    }

    /** A data message as Firebase hands it to the service: the sender under "from", the payload as string extras. */
    public static RemoteMessage message(String... payload) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1029384756");
        for (int i = 0; i < payload.length; i += 2) {
            bundle.putString(payload[i], payload[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** Collects the DataSyncEvents the jobs post on the default EventBus. */
    public static final class SyncEvents {
        public final List<DataSyncEvent> events = new CopyOnWriteArrayList<>();

        public SyncEvents() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(DataSyncEvent event) {
            events.add(event);
        }

        public boolean has(JobSyncState state, JobDataType type) {
            for (DataSyncEvent event : events) {
                if (event.syncState == state && event.dataType == type) return true;
            }
            return false;
        }

        public void unregister() {
            EventBus.getDefault().unregister(this);
        }
    }
}
