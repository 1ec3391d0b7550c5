/*
 * Loads the diagnostic test's question sections from the server for an observer. getQuestions
 * obtains an access token, requests the questions with it, passes the response through the API
 * response parser and keeps only its sections. The chain and the observer are then handed to the
 * inherited subscribe.
 */
package cz.zentelin.androidapp.domain.diagnostic;

import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.DiagnosticQuestionsResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetTestQuestionsUseCase extends RemoteUseCase<List<DiagnosticQuestionSection>> {

  /**
   * Has no state of its own; every collaborator is passed to RemoteUseCase, which supplies the
   * token, service, parser and subscription.
   */
  public GetTestQuestionsUseCase(final GetAccessTokenUseCase getAccessTokenUseCase,
                                 final AuthRepository repository,
                                 final ZentelinService zentelinService,
                                 final ApiResponseParser apiResponseParser,
                                 final ThreadExecutor threadExecutor,
                                 final PostExecutionThread postExecutionThread) {
    super(getAccessTokenUseCase, repository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
  }

  public void getQuestions(Observer<List<DiagnosticQuestionSection>> observer) {
    // flatMap is needed because the service call returns an Observable per token, while map only
    // transforms the emitted values.
    Observable<List<DiagnosticQuestionSection>> observable = getAccessToken()
            .flatMap(token -> getZentelinService().diagnosticQuestions(token))
            .map(response -> getApiResponseParser().handleResponse(response))
            .map(DiagnosticQuestionsResponse::sections);

    // An exception thrown by the parser inside map, or a failed token or network call, reaches the
    // observer's onError.
    subscribe(observable, observer);
  }
}
