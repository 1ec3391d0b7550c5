/*
 * Sends a password reset request for a username or email through the remote service, passing along
 * the values returned by securityUtils.dasSdasWsdasS() and securityUtils.sdasdWasdSADSDsd(). The
 * raw HTTP response is turned into a BasicResponse by the shared response parser. The result
 * reaches the caller's observer through the scheduling and subscription tracking of
 * UseCase.subscribe.
 */
package cz.zentelin.androidapp.domain.auth.resetpassword;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class PasswordResetUseCase extends RemoteUseCase<BasicResponse> {

  private SecurityUtils securityUtils;

  public PasswordResetUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, SecurityUtils securityUtils,
                              ZentelinService zentelinService, ApiResponseParser responseParser,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
    super(getAccessTokenUseCase, authRepository, zentelinService, responseParser, threadExecutor, postExecutionThread);
    this.securityUtils = securityUtils;
  }

  public void resetPassword(String usernameOrEmail, Observer<BasicResponse> observer) {
    Observable<Response<BasicResponse>> observable =
        getZentelinService().resetPassword(usernameOrEmail, securityUtils.dasSdasWsdasS(), securityUtils.sdasdWasdSADSDsd());
      // Each HTTP response goes through the parser here, so the observer never sees the raw
      // Response; an exception thrown inside map reaches the observer's onError.
      Observable<BasicResponse> basicResponseObservable = observable.map(response -> getApiResponseParser().handleResponse(response));
    // The subscription is recorded by the base class, so calling unsubscribe on this use case
    // cancels a reset request that is still pending.
    subscribe(basicResponseObservable, observer);
  }

}
