/*
 * Signs a user in against the remote service: sends username, password, client id and secret,
 * converts the reply into an AccessTokenResponse with the parser, stores user and token, then
 * hands only the user to the observer.
 */
package cz.zentelin.androidapp.domain.auth.login;

import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.AccessTokenResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class LoginUseCase extends AuthUseCase {

	private static final String TAG = "LoginUseCase";

	@Inject
	public LoginUseCase(
			GetAccessTokenUseCase getAccessTokenUseCase,
			ZentelinService zentelinService,
			ApiResponseParser apiResponseParser,
			AuthRepository authRepository,
			SecurityUtils securityUtils,
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread) {
		super(getAccessTokenUseCase, zentelinService, apiResponseParser, authRepository, securityUtils, threadExecutor, postExecutionThread);
	}

	public void login(String username, String password, Observer<User> useCaseSubscriber) {
		String clientId = getClientId();
		String clientSecret = getClientSecret();
		// Nothing runs until subscribe attaches the observer. Saving sits in doOnNext before the
		// user is mapped out, so an observer receiving a user can rely on it being stored; if
		// handleResponse throws, the save is skipped and the error reaches the observer.
		Observable<AccessTokenResponse> observable = getZentelinService()
				.login(username, password, clientId, clientSecret)
				.map(getApiResponseParser()::handleResponse)
				.doOnNext(this::saveAuthResponse);
		Observable<User> userObservable = observable.map(AccessTokenResponse::user);
		subscribe(userObservable, useCaseSubscriber);
	}
}
