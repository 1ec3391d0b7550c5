/*
 * Yields a usable access token string. It returns the stored token while it is still valid, and
 * otherwise one refreshed over the network with the stored refresh token through
 * RefreshTokenUseCase.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAccessTokenUseCase extends SyncUseCase {

    private AuthRepository authRepository;
    private RefreshTokenUseCase refreshTokenUseCase;

    @Inject
    public GetAccessTokenUseCase(AuthRepository authRepository, RefreshTokenUseCase refreshTokenUseCase, ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.authRepository = authRepository;
        this.refreshTokenUseCase = refreshTokenUseCase;
    }

    public Observable<String> getAccessToken() {

        // The lock is held only while the chain is assembled; subscription and any refresh happen
        // after it is released. first with isValid also rejects an expired refreshed token, and
        // retry(1) then resubscribes the whole chain once.
        synchronized (GetAccessTokenUseCase.class) {
            // Cached token first; the network refresh is used only when the cached one is expired
            return getRefreshedAccessTokenFromNetwork()
                    .startWith(getCachedAccessToken())
                    .first(token -> isValid(token))
                    .map(Token::access_token)
                    .retry(1);
        }
    }

    private Observable<Token> getCachedAccessToken() {
        return authRepository.getToken().first();
    }

    private Observable<Token> getRefreshedAccessTokenFromNetwork() {
        // Skips empty stored tokens, so only a non-empty one supplies the refresh token.
        return authRepository.getToken().first(token -> !token.isEmpty())
                .map(Token::refresh_token)
                .flatMap(refreshTokenUseCase::refreshToken);
    }

    /**
     * Expiry is judged by Token against the current time and the repository's last refresh time.
     */
    private boolean isValid(Token token) {
        return !token.isExpired(System.currentTimeMillis(), authRepository.getLastRefresh());
    }
}
