/*
 * Persists exercise data, update timestamps and exercise results in SharedPreferences through
 * MyPrefser. Exercise data for each user lives in its own preferences file, opened lazily and
 * cached in readerStores. Timestamps and the result list live in the injected shared prefser. All
 * results are stored as one list of ExerciseResultState under a single key. Each save or
 * sync-marking reads the whole list, applies its change and writes the list back, and the query
 * methods work on the list as read when they are called.
 */
package cz.zentelin.androidapp.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class PrefExerciseRepository implements ExerciseRepository {

    private static final String EXERCISE_DATA_LAST_UPDATE = "EXERCISE_DATA_LAST_UPDATE";
    private static final String EXERCISE_DATA = "PREF_EXERCISE_DATA";
    /**
     * The user id is appended to this prefix to name each user's file, so user 42 gets a file
     * ending in "_42".
     */
    private static final String EXERCISE_STORE_FILE = "cz.zentelin.androidapp.data.pref.EXERCISE_STORE_FILE_";
    private static final String EXERCISE_RESULT = "PREF_EXERCISE_RESULT";
    private final MyPrefser prefser;
    /**
     * Maps a user id to that user's opened store, so each file is opened once per repository
     * instance.
     */
    private final HashMap<Long, MyPrefser> readerStores;
    private Context context;
    private final static String EXERCISE_IS_REFRESHING = "EXERCISE_IS_REFRESHING";
    private final static String EXERCISE_TASK_LIST = "EXERCISE_TASK_LIST";

    @Inject
    public PrefExerciseRepository(MyPrefser prefser, Context context) {
        this.prefser = prefser;
        this.context = context;
        readerStores = new HashMap<>();
    }

    /**
     * Get Store handler for user Id.
     *
     * @param userId -
     * @return MyPrefser
     */
    private MyPrefser getPlayerStore(long userId) {
        // The store is created on the first request for a user and reused on every later one.
        if (!readerStores.containsKey(userId)) {
            readerStores.put(userId, newStore(userId));
        }
        return readerStores.get(userId);
    }

    private MyPrefser newStore(long userId) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(EXERCISE_STORE_FILE + userId, Context.MODE_PRIVATE);
        // Reuses the shared prefser's JSON converter so per-user data is serialized the same way
        // as everything else.
        return new MyPrefser(sharedPreferences, prefser.getJsonConverter());
    }

    @Override
    public Observable<ExerciseData> getExerciseData(long userId, long playlistItemId) {
        String prefKey = getKey(userId, playlistItemId);
        MyPrefser store = getPlayerStore(userId);
        return store.getAndObserve(prefKey, ExerciseData.class, null);
    }

    /**
     * Get Exercise Data by item Id.
     *
     * @param userId         userId
     * @param itemId itemId
     * @return ExerciseData
     */
    @Override
    public ExerciseData getExerciseDataSync(long userId, long itemId) {
        String prefKey = getKey(userId, itemId);
        MyPrefser store = getPlayerStore(userId);
        return store.get(prefKey, ExerciseData.class, null);
    }

    @Override
    public Observable<String> getPlayerExerciseDataUpdates(long playerId) {
        // startWith("") gives each subscriber an immediate emission before any preference actually
        // changes.
        return getPlayerStore(playerId).observePreferences().startWith("");
    }

    @Override
    public void setLastExerciseDataUpdater(long userId, long itemId, long timeStamp) {
        // Timestamps go to the shared prefser, not the per-user store, under a key such as
        // "EXERCISE_DATA_LAST_UPDATE7_12" for user 7 and item 12.
        String prefKey = EXERCISE_DATA_LAST_UPDATE + userId + "_" + itemId;
        prefser.put(prefKey, timeStamp);
    }

    @Override
    public long getLastExerciseDataUpdater(long userId, long itemId) {
        String prefKey = EXERCISE_DATA_LAST_UPDATE + userId + "_" + itemId;
        // Returns 0 when no timestamp was ever stored for this pair.
        return prefser.get(prefKey, Long.class, 0L);
    }

    @Override
    public boolean isExerciseDataForPlaylistItem(long playerId, long playlistItemId) {
        // Data counts as present when loading it gives a non-null value.
        return getPlayerStore(playerId).get(getKey(playerId, playlistItemId), ExerciseData.class, null) != null;
    }

    @Override
    public void saveExerciseData(ExerciseData exerciseData, long playerId, long playlistItemId) {
        String prefKey = getKey(playerId, playlistItemId);
        getPlayerStore(playerId).put(prefKey, exerciseData);
    }

    private String getKey(long userId, long itemId) {
        // User 7 and item 12 give "PREF_EXERCISE_DATA7_12", which is looked up inside that user's
        // own file.
        return EXERCISE_DATA + userId + "_" + itemId;
    }

    @Override
    public void saveExerciseResult(ExerciseResult exerciseResult, boolean isSynced) {
        // The trailing {} creates an anonymous subclass, which the MyTypeToken constructor needs
        // in order to read List<ExerciseResultState> from its generic superclass.
        MyTypeToken<List<ExerciseResultState>> typeToken = new MyTypeToken<List<ExerciseResultState>>() {
        };
        // An empty list stands in when nothing is stored yet. Every call appends one entry,
        // duplicates included, then rewrites the whole list.
        List<ExerciseResultState> results = prefser.get(EXERCISE_RESULT, typeToken, new ArrayList<>());
        results.add(new ExerciseResultState(exerciseResult, isSynced));
        prefser.put(EXERCISE_RESULT, results);
    }

    @Override
    public Observable<List<ExerciseResult>> getUnsyncedResults() {
        MyTypeToken<List<ExerciseResultState>> typeToken = new MyTypeToken<List<ExerciseResultState>>() {
        };
        List<ExerciseResultState> results = prefser.get(EXERCISE_RESULT, typeToken, new ArrayList<>());
        // The list is read when this method runs, not at subscription. toList emits a single list,
        // which is empty when every result is synced.
        return Observable.defer(() -> Observable.from(results))
                .filter(result -> !result.isSynced)
                .map(result -> result.exerciseResult).toList();
    }

    @Override
    public Observable<List<ExerciseResult>> getLatestResultsSince(long lastSyncTime) {
        MyTypeToken<List<ExerciseResultState>> typeToken = new MyTypeToken<List<ExerciseResultState>>() {
        };
        List<ExerciseResultState> results = prefser.get(EXERCISE_RESULT, typeToken, new ArrayList<>());

        // Keeps the newest result per playlist item at or after lastSyncTime. With results
        // (1,t100), (1,t300), (2,t200) and lastSyncTime 50, sorting newest first gives 300, 200,
        // 100, and distinct then drops (1,t100).
        return Observable.defer(() -> Observable.from(results))
                .map(state -> state.exerciseResult)
                .filter(result -> result.millisTimestamp() >= lastSyncTime)
                .toSortedList((result, result2) -> Long.compare(result2.millisTimestamp(), result.millisTimestamp()))
                .flatMap(list -> Observable.from(list))
                .distinct(ExerciseResult::playlistItemId)
                .toList();
    }

    @Override
    public void markAllResultsSynced(List<ExerciseResult> sentResults) {
        MyTypeToken<List<ExerciseResultState>> typeToken = new MyTypeToken<List<ExerciseResultState>>() {
        };
        List<ExerciseResultState> results = prefser.get(EXERCISE_RESULT, typeToken, new ArrayList<>());
        // Entries are flagged synced, not removed, so the stored list keeps every result. A result
        // stored after the batch was read is not among the sent ones and stays unsynced.
        List<ExerciseResultState> newResults = new ArrayList<>(results.size());
        for (ExerciseResultState oldState : results) {
            newResults.add(new ExerciseResultState(oldState.exerciseResult,
                    oldState.isSynced || sentResults.contains(oldState.exerciseResult)));
        }
        prefser.put(EXERCISE_RESULT, newResults);
    }

    @Override
    public void clear() {
        // Only stores opened through this instance are cleared and dropped from the cache.
        // Timestamps and results in the shared prefser are left as they are.
        Iterator<Map.Entry<Long, MyPrefser>> iterator = readerStores.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().clear();
            iterator.remove();
        }
    }

    /**
     * Pairs a result with its synced flag; it is the element type of the stored result list.
     */
    static class ExerciseResultState {
        public final ExerciseResult exerciseResult;
        public final boolean isSynced;

        ExerciseResultState(ExerciseResult exerciseResult, boolean isSynced) {
            this.exerciseResult = exerciseResult;
            this.isSynced = isSynced;
        }
    }
}
