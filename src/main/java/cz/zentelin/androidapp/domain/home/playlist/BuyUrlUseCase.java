/*
 * Builds a web URL for the markets page of a given player, carrying the current access token, and
 * delivers it through the UseCase subscribe helper to the onNext and onError callbacks.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import rx.Observable;
import rx.functions.Action1;

public class BuyUrlUseCase extends UseCase<String> {
    private final AuthRepository authRepository;

    public BuyUrlUseCase(AuthRepository authRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
    }

    public void getUrl(final long playerId, Action1<String> onNext, Action1<Throwable> onError) {
        // Skips tokens whose isEmpty() is true and keeps only the first remaining one, so at most
        // one URL is emitted; in RxJava 1, first() sends NoSuchElementException to onError if the
        // token stream ends with no usable token.
        Observable<String> urlObservable = authRepository.getToken()
                .filter(token -> !token.isEmpty())
                .first()
                .map(Token::access_token)
                .map(accessToken -> "https://dev-server.example"
                    + "/cs/app/reader-dashboard/markets?frameMode=1&"
                    + "access_token=" + accessToken
                    + "&access_reader=" + playerId
                );

        subscribe(urlObservable, onNext, onError);
    }
}
