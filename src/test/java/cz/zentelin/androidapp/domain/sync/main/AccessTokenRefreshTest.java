/*
 * Ages the stored last-refresh time by two hours and checks that signed-in calls refresh the token
 * first. It then checks that two refreshes sent with the same refresh token leave the user signed
 * in. A refresh token the server refuses must sign the user out and clear the stored token and
 * readers. Success of the dashboard sync is seen as both demo readers being stored.
 */
package cz.zentelin.androidapp.domain.sync.main;

import static cz.zentelin.androidapp.domain.sync.SyncTests.graph;
import static cz.zentelin.androidapp.domain.sync.SyncTests.storedPlayers;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.domain.auth.AuthRepository;

public class AccessTokenRefreshTest extends AppTest {

    /**
     * The tests rely on this being longer than the lifetime of the tokens the server issues, so
     * the stored token counts as expired.
     */
    private static final long TWO_HOURS = 2 * 3600 * 1000;

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheSignedInCall() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        AuthRepository auth = graph().getAuthRepository();
        Token issued = token();
        long obtained = System.currentTimeMillis() - TWO_HOURS;
        auth.saveLastRefresh(obtained);

        // The dashboard sync is a signed-in call, so it must refresh before it can store the
        // readers.
        graph().getQueueJobManager().syncUserDashboard();

        waitUntil("the readers stored", () -> storedPlayers().size() == 2);
        // Both tokens are replaced and the last-refresh time moves forward.
        assertNotEquals(issued.access_token(), token().access_token());
        assertNotEquals(issued.refresh_token(), token().refresh_token());
        assertTrue(auth.getLastRefresh() > obtained);
        assertTrue(auth.isLoggedIn());
    }

    @Test
    public void twoCallersThatFoundTheTokenExpiredBothRefreshItAndTheUserStaysSignedIn() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        AuthRepository auth = graph().getAuthRepository();
        String refreshToken = token().refresh_token();
        auth.saveLastRefresh(System.currentTimeMillis() - TWO_HOURS);
        RefreshTokenUseCase refresh = graph().getRefreshTokenUseCase();

        // Both read the stored token before either refresh came back, so both send the same refresh token.
        Token first = refresh.refreshToken(refreshToken).toBlocking().first();
        // The same refresh token is sent a second time and still yields a different access token.
        Token second = refresh.refreshToken(refreshToken).toBlocking().first();

        assertNotEquals(first.access_token(), second.access_token());
        // After both refreshes, a signed-in call must still work and the user must stay signed in.
        graph().getQueueJobManager().syncUserDashboard();
        waitUntil("the readers stored", () -> storedPlayers().size() == 2);
        assertTrue(auth.isLoggedIn());
    }

    @Test
    public void aRefreshTheServerRefusesSignsTheUserOut() {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        AuthRepository auth = graph().getAuthRepository();
        // Keeps the access token but stores a refresh token the server refuses; with the aged
        // refresh time below, the sync must try it.
        auth.saveToken(Token.create(token().access_token(), 3600, "refresh-token-the-server-no-longer-knows", "bearer"));
        auth.saveLastRefresh(System.currentTimeMillis() - TWO_HOURS);

        graph().getQueueJobManager().syncUserDashboard();

        // A refused refresh ends in sign-out, with an empty token and no stored readers.
        waitUntil("the user signed out", () -> !auth.isLoggedIn());
        assertTrue(token().isEmpty());
        assertTrue(storedPlayers().isEmpty());
    }

    /**
     * Reads the currently stored token again on each call, so comparisons see changes made in
     * between.
     */
    private static Token token() {
        return graph().getAuthRepository().getToken().toBlocking().first();
    }
}
