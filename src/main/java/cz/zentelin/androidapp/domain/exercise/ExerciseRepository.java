/*
 * Declares how exercise data, keyed by player id and playlist item id, is read reactively or
 * synchronously and saved. It also covers how exercise results are stored, listed and marked as
 * synced, and how per-item update timestamps are kept.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseResult;

import java.util.List;

import rx.Observable;

public interface ExerciseRepository {
    Observable<ExerciseData> getExerciseData(long playerId, long playlistItemId);

    ExerciseData getExerciseDataSync(long playerId, long playlistItemId);

    boolean isExerciseDataForPlaylistItem(long playerId, long playlistItemId);

    void saveExerciseData(ExerciseData data, long playerId, long playlistItemId);

    Observable<String> getPlayerExerciseDataUpdates(long playerId);

    /**
     * PostExerciseResultUseCase passes saved as true once the server call and response parsing
     * succeed, and as false when either fails.
     */
    void saveExerciseResult(ExerciseResult exerciseResult, boolean saved);

    Observable<List<ExerciseResult>> getLatestResultsSince(long lastUpdate);

    Observable<List<ExerciseResult>> getUnsyncedResults();

    void markAllResultsSynced(List<ExerciseResult> sentResults);

    long getLastExerciseDataUpdater(long playerId, long playlistItemId);

    void setLastExerciseDataUpdater(long playerId, long playlistItemId, long timestamp);

    void clear();
}
