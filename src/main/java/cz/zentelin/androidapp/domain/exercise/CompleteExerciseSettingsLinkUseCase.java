/*
 * Builds a settings page link for the current user: it takes the first access token the inherited
 * token stream emits, appends it to a URL supplied by the caller as an access_token query
 * parameter, and delivers the finished string to the caller's callbacks through the base class's
 * subscribe.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import javax.inject.Inject;

import rx.functions.Action1;

public class CompleteExerciseSettingsLinkUseCase extends RemoteUseCase<String> {

    @Inject
    public CompleteExerciseSettingsLinkUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
    }

    /**
     * The URL must already have a query part, because the token is joined with '&': "page?id=5"
     * with token "abc" gives "page?id=5&access_token=abc". In RxJava 1, first() fails with
     * NoSuchElementException if the token stream completes empty, and that failure reaches
     * onError.
     */
    public void getSettingsLink(String uncompleteUrl, Action1<String> onNext, Action1<Throwable> onError) {
        subscribe(getAccessToken().first()
                .map(accessToken -> uncompleteUrl + "&access_token=" + accessToken),
                onNext,
                onError);
    }

}
