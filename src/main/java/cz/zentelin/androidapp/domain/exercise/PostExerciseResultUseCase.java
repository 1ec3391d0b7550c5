/*
 * Sends one exercise result to the server and records locally whether that worked. An access token
 * is flat-mapped into a submitResults call carrying the result's reader id and a map encoded from
 * a one-item list, and the response goes through ApiResponseParser. The result is then saved with
 * saved set to true on success or false on failure. Both paths also clear TextObjectUtils' pending
 * text object list.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.SubmitResultsResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;

import java.util.Collections;

import javax.inject.Inject;

import rx.Observer;

public class PostExerciseResultUseCase extends RemoteUseCase<SubmitResultsResponse> {

    private final ExerciseRepository exerciseRepository;

    @Inject
    public PostExerciseResultUseCase(ExerciseRepository exerciseRepository, GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
        this.exerciseRepository = exerciseRepository;
    }

    public void postResult(ExerciseResult exerciseResult, Observer<SubmitResultsResponse> observer) {
        // handleResponse runs inside map, so if it throws, the error travels down the same chain
        // and the doOnError branch stores the result as unsaved.
        subscribe(getAccessToken()
                .flatMap(accessToken -> getZentelinService().submitResults(accessToken, exerciseResult.readerId(), SyncExerciseResultsUseCase.encodeResultsToMap(Collections.singletonList(exerciseResult))))
                .map(response -> getApiResponseParser().handleResponse(response))
                .doOnNext(response -> {
                    // Runs before the observer's onNext, so the local record is already marked as
                    // sent when the caller sees the response.
                    exerciseRepository.saveExerciseResult(exerciseResult, true);
                    TextObjectUtils.clearTextObjectListToSend();
                })
                .doOnError(e -> {
                    // doOnError only adds side effects here. The error still reaches the observer
                    // after the result has been stored with false.
                    exerciseRepository.saveExerciseResult(exerciseResult, false);
                    TextObjectUtils.clearTextObjectListToSend();
                }),
                observer);
    }
}
