/*
 * Tells the server that a player skips the diagnostic test. After the access token arrives, the
 * skip request is sent with the player id. The response passes through the API response parser,
 * and the resulting BasicResponse, or any error, goes to the observer through the inherited
 * subscribe.
 */
package cz.zentelin.androidapp.domain.diagnostic;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import rx.Observer;

public class SkipDiagnosticUseCase extends RemoteUseCase<BasicResponse> {

  public SkipDiagnosticUseCase(final GetAccessTokenUseCase getAccessTokenUseCase,
                               final AuthRepository repository,
                               final ZentelinService zentelinService,
                               final ApiResponseParser apiResponseParser,
                               final ThreadExecutor threadExecutor,
                               final PostExecutionThread postExecutionThread
  ) {
    super(getAccessTokenUseCase, repository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
  }

  public void skipDiagnostic(long playerId, Observer<BasicResponse> observer) {
    // Nothing is stored locally; the skip exists only as this server call.
    subscribe(getAccessToken()
            .flatMap(token -> getZentelinService().skipDiagnostic(token, playerId))
            .map(response -> getApiResponseParser().handleResponse(response)), observer);
  }

}
