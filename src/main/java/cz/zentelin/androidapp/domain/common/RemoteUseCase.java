package cz.zentelin.androidapp.domain.common;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import rx.Observable;

/**
 * Parent class for all use cases that require a data exchange with the server
 *
 * @param <E> final type of data returned by the use case
 */
public abstract class RemoteUseCase<E> extends UseCase<E> {

  /**
   * Get access and refresh tokens
   */
  private final GetAccessTokenUseCase getAccessTokenUseCase;

  /**
   * Handle local authentication and authorization including username an password change
   */
  private final AuthRepository authRepository;

  /**
   * Service responsible for communication with Zentelin server including login, synchronization and
   * media download
   */
  private final ZentelinService zentelinService;

  /**
   * Handle server authentication error - perform logout if necessary
   */
  private final ApiResponseParser apiResponseParser;

  /**
   * The executors go to UseCase, and subclasses reach the other collaborators only through the
   * getters below.
   */
  protected RemoteUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super( threadExecutor, postExecutionThread);
    this.getAccessTokenUseCase = getAccessTokenUseCase;
    this.authRepository = authRepository;
    this.zentelinService = zentelinService;
    this.apiResponseParser = apiResponseParser;
  }

  /**
   * Gives subclasses access to the repository, because the field is private to this class.
   */
  protected AuthRepository getAuthRepository() {
    return authRepository;
  }

  /**
   * Get the access token for a server API call
   *
   * @return {@link Observable} with the access token
   */
  protected Observable<String> getAccessToken() {

    // Each call returns the observable from GetAccessTokenUseCase, and nothing is cached here.
    return getAccessTokenUseCase.getAccessToken();
  }

  protected ZentelinService getZentelinService() {
    return zentelinService;
  }

  protected ApiResponseParser getApiResponseParser() {
    return apiResponseParser;
  }
}
