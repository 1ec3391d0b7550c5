/*
 * Fetches the exercise data of one playlist item, saves it with the current time as its update
 * time, and then emits the exercise's text objects one at a time. The parser inherited from
 * SyncUseCase unwraps the reply before anything is stored.
 */
package cz.zentelin.androidapp.domain.sync.main;

import android.util.Log;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import javax.inject.Inject;

import rx.Observable;

public class SyncExerciseUseCase extends SyncUseCase {
    private ExerciseRepository exerciseRepository;

    @Inject
    public SyncExerciseUseCase(ExerciseRepository exerciseRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.exerciseRepository = exerciseRepository;
    }

    public Observable<TextObject> syncExercise(String accessToken, long playerId, long playlistItemId) {
        Log.d("SyncExerciseUseCase", "syncExercise() called with: playerId = [" + playerId + "], playlistItemId = [" + playlistItemId + "]");
        return getZentelinService().exerciseData(accessToken, playerId, playlistItemId)
                .map(exerciseDataResponse -> getApiResponseParser().handleResponse(exerciseDataResponse))
                .doOnNext(exerciseData -> {
                    exerciseRepository.saveExerciseData(exerciseData, playerId, playlistItemId);
                    exerciseRepository.setLastExerciseDataUpdater(playerId, playlistItemId, System.currentTimeMillis());
                })
                .map(ExerciseData::data)
                .flatMap(Observable::from);
    }
}
