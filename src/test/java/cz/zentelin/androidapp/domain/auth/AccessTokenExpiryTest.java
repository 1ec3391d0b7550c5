/*
 * Checks how the access-token use case decides between the stored token and a renewed one. After a
 * demo sign-in, the test moves the stored last-refresh time first to just inside the token's
 * lifetime and then to just past it. The stored token must come back in the first case. In the
 * second it must be replaced, saved and then reused.
 */
package cz.zentelin.androidapp.domain.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.depinject.component.BaseComponent;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.presentation.ZentelinApplication;

/** The signed-in calls' access token: kept while younger than its lifetime since the last refresh, renewed after. */
public class AccessTokenExpiryTest extends AppTest {

    @Test
    public void theStoredTokenIsUsedUntilItsLifetimeHasPassedThenItIsRenewed() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        BaseComponent graph = ZentelinApplication.getBaseComponent();
        AuthRepository auth = graph.getAuthRepository();
        GetAccessTokenUseCase accessToken = new GetAccessTokenUseCase(auth, graph.getRefreshTokenUseCase(), graph.getApiService(), graph.getApiResponseParser());
        Token signedIn = auth.getToken().toBlocking().first();
        // expires_in is multiplied by 1000 so it can be compared with millisecond clock values.
        long lifetime = signedIn.expires_in() * 1000;

        // This leaves the token 60 seconds of life, so the use case must hand back the stored
        // token without refreshing.
        auth.saveLastRefresh(System.currentTimeMillis() - lifetime + 60_000);
        assertEquals("a minute before expiry", signedIn.access_token(), accessToken.getAccessToken().toBlocking().single());

        // One second past the lifetime, the call must refresh and return a new access token, which
        // is also written to the repository.
        auth.saveLastRefresh(System.currentTimeMillis() - lifetime - 1_000);
        String renewed = accessToken.getAccessToken().toBlocking().single();

        assertNotEquals(signedIn.access_token(), renewed);
        assertEquals(renewed, auth.getToken().toBlocking().first().access_token());
        // An immediate second call must not refresh again, so the renewal also resets the time the
        // expiry is measured from.
        assertEquals("the renewed token is kept", renewed, accessToken.getAccessToken().toBlocking().single());
    }
}
