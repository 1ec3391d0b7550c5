/*
 * Builds GoogleRegisterUseCase objects for Dagger from seven providers. A factory instance keeps
 * the providers, and on each get it asks every one of them for a value and passes those into a new
 * use case. The static helpers offer the same construction either from providers or from values
 * already in hand.
 */
package cz.zentelin.androidapp.domain.auth.registration;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRegisterUseCase_Factory implements Factory<GoogleRegisterUseCase> {
  /**
   * Each of the seven provider fields is set once in the constructor and read on every get call.
   * None is checked for null here, so a null provider fails only when get runs.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<ZentelinService> apiServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory touches no
   * dependency.
   */
  public GoogleRegisterUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new GoogleRegisterUseCase on every call rather than caching one. Whether the
   * dependencies inside are shared depends on what the providers return.
   */
  @Override
  public GoogleRegisterUseCase get() {
    return provideInstance(
        getAccessTokenUseCaseProvider,
        apiServiceProvider,
        apiResponseParserProvider,
        authRepositoryProvider,
        securityUtilsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get on each provider once, in argument order, so each use case receives one value from
   * each. The argument order follows the GoogleRegisterUseCase constructor, which puts the service
   * and parser before AuthRepository.
   */
  public static GoogleRegisterUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GoogleRegisterUseCase(
        getAccessTokenUseCaseProvider.get(),
        apiServiceProvider.get(),
        apiResponseParserProvider.get(),
        authRepositoryProvider.get(),
        securityUtilsProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that wraps the given providers
   * unchanged.
   */
  public static GoogleRegisterUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GoogleRegisterUseCase_Factory(
        getAccessTokenUseCaseProvider,
        apiServiceProvider,
        apiResponseParserProvider,
        authRepositoryProvider,
        securityUtilsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses providers and wires already resolved dependencies straight into the constructor, for
   * callers that hold the values themselves.
   */
  public static GoogleRegisterUseCase newGoogleRegisterUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase,
      ZentelinService apiService,
      ApiResponseParser apiResponseParser,
      AuthRepository authRepository,
      SecurityUtils securityUtils,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GoogleRegisterUseCase(
        getAccessTokenUseCase,
        apiService,
        apiResponseParser,
        authRepository,
        securityUtils,
        threadExecutor,
        postExecutionThread);
  }
}
