/*
 * Creates RegistrationInfoUseCase objects for Dagger out of seven providers. The providers are
 * captured at construction and queried on every get, so each request builds a new use case from
 * freshly resolved values. The static methods give the same wiring from providers or from plain
 * values. Unlike the two register factories, this one passes AuthRepository second.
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

public final class RegistrationInfoUseCase_Factory implements Factory<RegistrationInfoUseCase> {
  /**
   * All seven provider fields are final and set only in the constructor. They are not validated,
   * so problems surface when get resolves them.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> apiServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The parameter order puts AuthRepository right after the access-token use case, matching the
   * RegistrationInfoUseCase constructor rather than the other two factories.
   */
  public RegistrationInfoUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call produces a separate RegistrationInfoUseCase; nothing is cached between calls.
   */
  @Override
  public RegistrationInfoUseCase get() {
    return provideInstance(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        apiServiceProvider,
        apiResponseParserProvider,
        securityUtilsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves each provider exactly once per use case and forwards the values positionally.
   * Reordering these arguments must mirror any change to the RegistrationInfoUseCase constructor.
   */
  public static RegistrationInfoUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegistrationInfoUseCase(
        getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(),
        apiServiceProvider.get(),
        apiResponseParserProvider.get(),
        securityUtilsProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static way to obtain the factory; it just forwards the providers to the constructor.
   */
  public static RegistrationInfoUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegistrationInfoUseCase_Factory(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        apiServiceProvider,
        apiResponseParserProvider,
        securityUtilsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Constructs the use case from dependencies the caller has already resolved, with no provider
   * involved.
   */
  public static RegistrationInfoUseCase newRegistrationInfoUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase,
      AuthRepository authRepository,
      ZentelinService apiService,
      ApiResponseParser apiResponseParser,
      SecurityUtils securityUtils,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RegistrationInfoUseCase(
        getAccessTokenUseCase,
        authRepository,
        apiService,
        apiResponseParser,
        securityUtils,
        threadExecutor,
        postExecutionThread);
  }
}
