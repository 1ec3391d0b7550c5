/*
 * Reports, for each item of a playlist stream, whether exercise data is present for it under a
 * given player. getItemsSyncedStatuses turns every emitted item into a state that pairs the item
 * with a sync flag. It then hands the combined stream and the caller's callbacks to the inherited
 * subscribe.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class PlaylistItemSyncStatusUseCase extends
        UseCase<PlaylistItemSyncStatusUseCase.PlaylistItemSyncState> {

    private final ExerciseRepository exerciseRepository;

    /**
     * Immutable pairing of an item with its sync flag, emitted once per sampled exercise data
     * value.
     */
    public static class PlaylistItemSyncState {

        public final PlaylistItem playlistItem;

        public final boolean isSynced;

        public PlaylistItemSyncState(PlaylistItem playlistItem, boolean isSynced) {
            this.playlistItem = playlistItem;
            this.isSynced = isSynced;
        }
    }

    @Inject
    public PlaylistItemSyncStatusUseCase(
            ExerciseRepository exerciseRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.exerciseRepository = exerciseRepository;
    }

    /**
     * flatMap runs one exercise data stream per item, so states of different items can arrive
     * interleaved. sample keeps only the latest value in each 500 ms window, so five updates in
     * one window give one state. An item whose data stream never emits gets no state, and an error
     * from any item's stream goes to onError.
     */
    public void getItemsSyncedStatuses(
            long playerId,
            Observable<PlaylistItem> allPlaylistItems,
            final Action1<PlaylistItemSyncState> onNext,
            final Action1<Throwable> onError) {

        // An item counts as synced once exercise data exists for it
        subscribe(allPlaylistItems
                .flatMap(item -> Observable.combineLatest(
                        Observable.just(item),
                        exerciseRepository
                                .getExerciseData(playerId, item.id())
                                .sample(500, TimeUnit.MILLISECONDS),
                        (item1, data) -> new PlaylistItemSyncState(item1, data != null))),
                onNext, onError);
    }
}
