/*
 * Builds LoginUseCase instances for Dagger from seven providers matching the constructor marked
 * @Inject. create binds the providers; get delegates to provideInstance, which resolves each
 * provider and calls the constructor, whose arguments then travel on to AuthUseCase and
 * RemoteUseCase. newLoginUseCase accepts resolved dependencies directly.
 */
package cz.zentelin.androidapp.domain.auth.login;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Its value reaches RemoteUseCase through AuthUseCase; LoginUseCase itself never calls it.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Every provider has a distinct type, so a reordered argument list fails to compile rather than
   * wiring a wrong dependency.
   */
  public LoginUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.securityUtilsProvider = securityUtilsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is cached; each call resolves all seven providers again and returns a new
   * LoginUseCase.
   */
  @Override
  public LoginUseCase get() {
    return provideInstance(getAccessTokenUseCaseProvider, zentelinServiceProvider, apiResponseParserProvider, authRepositoryProvider, securityUtilsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so construction can be reused without this factory. Arguments are evaluated left to
   * right, so a provider that throws prevents the later ones from being queried.
   */
  public static LoginUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Order follows the LoginUseCase constructor, which passes the values unchanged in the same
    // order to AuthUseCase.
    return new LoginUseCase(getAccessTokenUseCaseProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get(), authRepositoryProvider.get(), securityUtilsProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LoginUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUseCase_Factory(getAccessTokenUseCaseProvider, zentelinServiceProvider, apiResponseParserProvider, authRepositoryProvider, securityUtilsProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers and any scoping they apply; the caller supplies every dependency, each
   * forwarded in constructor order.
   */
  public static LoginUseCase newLoginUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser,
      AuthRepository authRepository, SecurityUtils securityUtils,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoginUseCase(getAccessTokenUseCase, zentelinService, apiResponseParser, authRepository, securityUtils, threadExecutor, postExecutionThread);
  }
}
