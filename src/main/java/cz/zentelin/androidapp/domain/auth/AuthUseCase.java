/*
 * Base for remote use cases that sign a user in: it wraps an AuthHandler built from the given
 * repository and SecurityUtils and exposes the client credentials and the save step to subclasses.
 * One AuthRepository instance goes both to RemoteUseCase and to the handler.
 */
package cz.zentelin.androidapp.domain.auth;

import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.AccessTokenResponse;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

public class AuthUseCase extends RemoteUseCase<User> {
	private final AuthHandler authHelper;

	public AuthUseCase(
			GetAccessTokenUseCase getAccessTokenUseCase,
			ZentelinService zentelinService,
			ApiResponseParser apiResponseParser,
			AuthRepository authRepository,
			SecurityUtils securityUtils,
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread) {
		super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
		authHelper = new AuthHandler(authRepository, securityUtils);
	}

	protected String getClientId() {
		return authHelper.getClientId();
	}

	protected String getClientSecret() {
		return authHelper.getClientSecret();
	}

	/**
	 * Returns the same repository object that was handed to super, since the handler received that
	 * instance too.
	 */
	@Override
	protected AuthRepository getAuthRepository() {
		return authHelper.getAuthRepository();
	}

	/**
	 * Public so subclasses can use it as a method reference in an observable chain; it saves the
	 * user before the token.
	 */
	public void saveAuthResponse(AccessTokenResponse accessTokenResponse) {
		authHelper.saveAuthResponse(accessTokenResponse);
	}
}
