/*
 * Downloads exercise data for several playlists in one request, stores each exercise locally with
 * a fresh update time, and reports progress through a MediaDownloadEventListener. syncAllExercise
 * joins the playlist ids, calls the service, and unwraps the reply with the parser inherited from
 * SyncUseCase. It saves every exercise before it notifies the callback. When a download is
 * requested, it then hands the text object ids referenced by those exercises, with the same
 * callback, to GetTextObjectConnectionsUseCase.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseDataList;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase;
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class SyncAllExerciseUseCase extends SyncUseCase {

    private final ExerciseRepository exerciseRepository;
    private final GetTextObjectConnectionsUseCase getTextObjectConnectionsUseCase;

    private final String TAG = "SyncAllExerciseUseCase";

    @Inject
    public SyncAllExerciseUseCase(ExerciseRepository exerciseRepository, GetTextObjectConnectionsUseCase getTextObjectConnectionsUseCase,
                                  ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.exerciseRepository = exerciseRepository;
        this.getTextObjectConnectionsUseCase = getTextObjectConnectionsUseCase;
    }

    public Observable<ExerciseDataList> syncAllExercise(String accessToken,
                                                        final long playerId,
                                                        final long subjectId,
                                                        final List<Long> playlistIds, Boolean willDownload, MediaDownloadEventListener callback) {
        final StringBuilder sb = new StringBuilder();

        // An empty id list returns an empty Observable without a request; this also keeps the
        // trailing-comma removal below from running on an empty builder, where index -1 would
        // throw.
        if(playlistIds.isEmpty()){
            return Observable.empty();
        }

        for (Long playlistId : playlistIds) {
            sb.append(playlistId).append(",");
        }
        // Drops the trailing comma: ids 3 and 7 build "3,7," and the request gets "3,7".
        sb.deleteCharAt(sb.length() - 1);
        return getZentelinService().allExerciseData(accessToken, playerId, sb.toString())
                .map(exerciseDataResponse -> getApiResponseParser().handleResponse(exerciseDataResponse))
                .doOnNext(exerciseDataList -> {
                    // The set merges ids that several exercises share, so each text object is
                    // requested only once.
                    Set<Long> textObjectIds = new HashSet<>();
                    for (ExerciseData e : exerciseDataList.exercises()) {
                        textObjectIds.addAll(TextObjectUtils.getTextObjectIdsFromExerciseData(e));

                        exerciseRepository.saveExerciseData(e, playerId, e.playlistItemId());
                        exerciseRepository.setLastExerciseDataUpdater(playerId, e.playlistItemId(), System.currentTimeMillis());
                    }

                    // The callback is told that the data sync finished before the text object sync
                    // starts; without willDownload it only receives the flag false.
                    if (willDownload) {
                        callback.onExerciseDataSyncCompleted(true);
                        runTextObjectConnectionSync(accessToken, playerId, subjectId, new ArrayList<>(textObjectIds), callback, true);
                    } else {
                        callback.onExerciseDataSyncCompleted(false);
                    }
                })
                .doOnError(throwable -> {
                    // The error goes to the callback and still reaches the subscriber, since
                    // doOnError does not consume it.
                    callback.onError(throwable);
                });
    }

    /**
     * syncAllExercise calls this with willDelete true and passes its player id as the reader id.
     */
    void runTextObjectConnectionSync(String accessToken, Long readerId, Long subjectId, List<Long> textObjectIds, MediaDownloadEventListener callback, boolean willDelete) {
        getTextObjectConnectionsUseCase.getTextObjectConnections(accessToken, readerId, subjectId, textObjectIds, callback, willDelete);
    }
}
