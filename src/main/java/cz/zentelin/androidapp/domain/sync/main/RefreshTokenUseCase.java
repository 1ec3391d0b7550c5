/*
 * Exchanges a refresh token for a new token with the remote service, using client credentials from
 * an AuthHandler built over the auth repository and security utils. A successful token is saved
 * through that handler. A 401 API error logs the user out, and any other error is logged.
 * GetAccessTokenUseCase calls this when the stored token has expired.
 */
package cz.zentelin.androidapp.domain.sync.main;

import android.util.Log;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthHandler;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class RefreshTokenUseCase extends SyncUseCase {
    private final LogoutUseCase logoutUseCase;
    private final AuthHandler authHelper;
    private AuthRepository authRepository;

    @Inject
    public RefreshTokenUseCase(ZentelinService zentelinService, LogoutUseCase logoutUseCase,
                               ApiResponseParser apiResponseParser, AuthRepository authRepository, SecurityUtils securityUtils) {
        super(zentelinService, apiResponseParser);
        this.logoutUseCase = logoutUseCase;
        this.authRepository = authRepository;
        // The handler is created here rather than injected, and it is the path by which this class
        // reads credentials and stores tokens.
        this.authHelper = new AuthHandler(authRepository, securityUtils);
    }

    public Observable<Token> refreshToken(final String refreshToken) {
        Utils.notEmpty(refreshToken, "No refreshToken");
        Log.d("refreshToken", "Attempt refreshing token");
        Observable<Token> rawApi = getZentelinService().refreshToken(refreshToken,
                    authHelper.getClientId(), authHelper.getClientSecret())
                    .map(getApiResponseParser()::handleResponse);

        // subscribeOn moves the request onto a new thread. doOnError only observes, so the error
        // still reaches the subscriber after the logout or logging.
        return rawApi
                .subscribeOn(Schedulers.newThread())
                .doOnNext(token -> {
                    Log.d("refreshToken", "Success refreshing token");
                    // Saving inside doOnNext stores the token before downstream operators, such as
                    // the validity check in GetAccessTokenUseCase, receive it.
                    authHelper.saveToken(token);
                })
                .doOnError(e -> {
                    // An unauthorized refresh means the session is gone, so log the user out
                    if (e instanceof APIException && ((APIException)e).code == 401) {
                        // The logout result is not awaited, and its observer only logs a failure.
                        logoutUseCase.logout(new Observer<BasicResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Utils.logThrowable(e);
                            }

                            @Override
                            public void onNext(BasicResponse basicResponse) {

                            }
                        });
                    } else {
                        Utils.logThrowable(e);
                    } });

    }
}
