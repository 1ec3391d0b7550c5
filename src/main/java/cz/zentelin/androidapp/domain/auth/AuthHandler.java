/*
 * Supplies the client id and secret read from SecurityUtils and persists a login result in
 * AuthRepository, storing the user first and then the token, with the current time recorded as the
 * last refresh.
 */
package cz.zentelin.androidapp.domain.auth;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.response.AccessTokenResponse;

public class AuthHandler {
	private final AuthRepository authRepository;
	private final SecurityUtils securityUtils;

	public AuthHandler(AuthRepository authRepository, SecurityUtils securityUtils) {
		this.authRepository = authRepository;
		this.securityUtils = securityUtils;
	}

	public String getClientId() {
		return securityUtils.dasSdasWsdasS();
	}

	public String getClientSecret() {
		return securityUtils.sdasdWasdSADSDsd();
	}

	public AuthRepository getAuthRepository() {
		return authRepository;
	}

	void saveAuthResponse(AccessTokenResponse accessToken) {
		saveUser(accessToken.user());
		saveToken(accessToken.token());
	}

	private void saveUser(User user) {
		authRepository.saveUser(user);
	}

	public void saveToken(Token token) {
		authRepository.saveToken(token);
		// Stamped in epoch milliseconds on every save, so a token stored directly through this
		// public method also resets the refresh time, not only one arriving via saveAuthResponse.
		authRepository.saveLastRefresh(System.currentTimeMillis());
	}
}
