/*
 * Sends the result of a diagnostic test for a player to the server and passes the parsed result to
 * an observer. The answers are joined into one semicolon-separated string both for a debug log
 * line and for the request. The request is chained after the access token, and the response goes
 * through the API parser before reaching the inherited subscribe.
 */
package cz.zentelin.androidapp.domain.diagnostic;

import android.util.Log;

import cz.zentelin.androidapp.data.model.DiagnosticResult;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import java.util.List;

import rx.Observer;

public class SaveDiagnosticUseCase extends RemoteUseCase<DiagnosticResult> {

  public SaveDiagnosticUseCase(final GetAccessTokenUseCase getAccessTokenUseCase,
                               final AuthRepository repository,
                               final ZentelinService zentelinService,
                               final ApiResponseParser apiResponseParser,
                               final ThreadExecutor threadExecutor,
                               final PostExecutionThread postExecutionThread
  ) {
    super(getAccessTokenUseCase, repository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
  }

  public void saveDiagnostic(long playerId, final long time, final List<Long> answers, final Observer<DiagnosticResult> observer) {
    // serializeAnswers runs here for the log and again inside the request chain.
    Log.d("SaveDiagnosticUseCase", "saveDiagnostic() called with: playerId = [" + playerId + "], time = [" + time + "], answers = [" + serializeAnswers(answers) + "], observer = [" + observer + "]");
    subscribe(getAccessToken()
            .flatMap(token -> getZentelinService().saveDiagnostic(token, playerId, time, serializeAnswers(answers)))
            .map(response -> getApiResponseParser().handleResponse(response)), observer);
  }

  /**
   * Joins the answer ids with semicolons, so [3, 7, 12] gives "3;7;12". The trailing ";" added by
   * the loop is cut off by the substring. A null or empty list gives "" before that substring
   * could fail on length zero, and a null element throws NullPointerException at longValue.
   */
  private String serializeAnswers(final List<Long> answers) {
    if (answers == null || answers.size() == 0) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    for (Long l : answers) {
      builder.append(l.longValue()).append(";");
    }
    String rawResult = builder.toString();
    String result = rawResult.substring(0, rawResult.length() - 1);
    return result;
  }


}
