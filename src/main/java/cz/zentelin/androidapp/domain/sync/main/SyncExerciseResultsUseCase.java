/*
 * Uploads locally stored exercise results that have not been sent yet, and flags them as sent once
 * the server reply is parsed. syncExerciseResults reads the unsynced list from the repository and
 * skips empty lists. encodeResultsToMap turns each result into form-style key/value pairs, which
 * go to the service in one submit request. The repository is then told which results were sent.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.SubmitResultsResponse;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SyncExerciseResultsUseCase extends SyncUseCase {
    private ExerciseRepository exerciseRepository;

    @Inject
    public SyncExerciseResultsUseCase(ExerciseRepository exerciseRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.exerciseRepository = exerciseRepository;
    }

    /**
     * Uploads all unsynced results in one request. The results sent are marked synced only after
     * handleResponse returns, so a failed parse leaves them unsynced.
     */
    public Observable<SubmitResultsResponse> syncExerciseResults(String accessToken, long readerId) {
        Utils.notEmpty(accessToken, "AccessToken == null");
        return exerciseRepository.getUnsyncedResults()
                .filter(exerciseResults -> exerciseResults != null && exerciseResults.size() > 0)
                .flatMap(exerciseResults ->
                        getZentelinService().submitResults(accessToken, readerId, encodeResultsToMap(exerciseResults))
                                .map(submitResultsResponseResponse -> getApiResponseParser().handleResponse(submitResultsResponseResponse))
                                .doOnNext(submitResultsResponse -> exerciseRepository.markAllResultsSynced(exerciseResults)));
    }

    public static Map<String, String> encodeResultsToMap(List<ExerciseResult> results) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < results.size(); ++i) {
            final ExerciseResult result = results.get(i);
            // Keys carry the list index, so the second result's percent goes under
            // results[1][percent], and two results give 14 entries. The HashMap keeps no order, so
            // the index inside each key is what ties one result's fields together.
            final String prefix = "results[" + i + "]";
            map.put(prefix + "[id]", "" + result.playlistItemId());
            map.put(prefix + "[percent]", "" + result.percent());
            map.put(prefix + "[objectsCount]", "" + result.objectsCount());
            map.put(prefix + "[time]", "" + result.duration());
            // Sends the string form of the id collection as a single value.
            map.put(prefix + "[textObjectIds]", "" + result.textObjectsIds());
            map.put(prefix + "[feeling]", result.feeling());
            // The timestamp is sent as ISO 8601 text built from the stored milliseconds, not as
            // the raw number.
            map.put(prefix + "[date]", Utils.timestampToDateInISO8601(result.millisTimestamp()));
        }
        return map;
    }
}
