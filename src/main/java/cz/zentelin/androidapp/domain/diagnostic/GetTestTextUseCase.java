/*
 * Fetches a diagnostic reading text that follows from the last article read, then stores the
 * returned text's id as the new last-read article. getTest pairs the access token with the stored
 * article id, turns the pair into a service request and flattens it. It then runs the response
 * through the API parser and writes the id back before the observer receives the text. getText
 * builds the same chain without subscribing, and getQuestions builds a token-then-questions chain
 * that keeps the parsed response whole.
 */
package cz.zentelin.androidapp.domain.diagnostic;

import cz.zentelin.androidapp.data.model.DiagnosticText;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.DiagnosticQuestionsResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.ArticleRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import rx.Observable;
import rx.Observer;

public class GetTestTextUseCase extends RemoteUseCase<DiagnosticText> {

  /**
   * Both reads and writes the last-read article id, so it links one request to the next.
   */
  private ArticleRepository articleRepository;

  public GetTestTextUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                            final ArticleRepository articleRepository,
                            final AuthRepository repository,
                            final ZentelinService zentelinService,
                            final ApiResponseParser apiResponseParser,
                            final ThreadExecutor threadExecutor,
                            final PostExecutionThread postExecutionThread) {
    super(getAccessTokenUseCase, repository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
    this.articleRepository = articleRepository;
  }

  public void getTest(Observer<DiagnosticText> observer) {
    Observable<Long> observableArticleId = articleRepository.getLastReadArticleId();

    // zipWith emits only after both the token and the article id have arrived, pairing them in
    // order. If either completes without a value, no request is made.
    Observable<DiagnosticText> observableText =
            getAccessToken()
                    .zipWith(observableArticleId,
                            (token, articleId) -> getZentelinService().diagnosticText(token, articleId))
                    .flatMap(observable -> observable)
                    .map(response -> getApiResponseParser().handleResponse(response))
                    .doOnNext(text -> articleRepository.updateLastReadArticleId(text.id()));

    subscribe(observableText, observer);
  }

  private Observable<DiagnosticText> getText() {
    Observable<Long> observableArticleId = articleRepository.getLastReadArticleId();

    Observable<DiagnosticText> observableText =
            getAccessToken()
                    .zipWith(observableArticleId,
                            (token, articleId) -> getZentelinService().diagnosticText(token, articleId))
                    .flatMap(observable -> observable)
                    .map(response -> getApiResponseParser().handleResponse(response))
                    .doOnNext(text -> articleRepository.updateLastReadArticleId(text.id()));

    return observableText;
  }

  private Observable<DiagnosticQuestionsResponse> getQuestions() {
    return getAccessToken()
            .flatMap(token -> getZentelinService().diagnosticQuestions(token))
            .map(response -> getApiResponseParser().handleResponse(response));
  }
}
