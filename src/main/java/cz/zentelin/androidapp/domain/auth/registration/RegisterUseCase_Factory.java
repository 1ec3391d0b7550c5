/*
 * Produces RegisterUseCase objects for Dagger. Seven providers are stored when the factory is made
 * and resolved only when a use case is requested. Each get then yields a freshly constructed
 * instance. Static helpers cover building the factory and building a use case directly from plain
 * dependency values.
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

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  /**
   * Like the other six provider fields, this is assigned once and then only read by get; the
   * factory itself keeps no other state.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<ZentelinService> apiServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SecurityUtils> securityUtilsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores references only, so creating the factory has no side effects on the dependencies.
   */
  public RegisterUseCase_Factory(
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
   * Delegates to provideInstance with the stored providers. Two calls give two distinct
   * RegisterUseCase objects.
   */
  @Override
  public RegisterUseCase get() {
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
   * Resolves every provider with one get call each and hands the results to the RegisterUseCase
   * constructor. The positions must match that constructor's order: access-token use case,
   * service, parser, AuthRepository, SecurityUtils, then the two execution types.
   */
  public static RegisterUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterUseCase(
        getAccessTokenUseCaseProvider.get(),
        apiServiceProvider.get(),
        apiResponseParserProvider.get(),
        authRepositoryProvider.get(),
        securityUtilsProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the seven providers in a new factory, passing them through in the same order as the
   * constructor.
   */
  public static RegisterUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ZentelinService> apiServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SecurityUtils> securityUtilsProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterUseCase_Factory(
        getAccessTokenUseCaseProvider,
        apiServiceProvider,
        apiResponseParserProvider,
        authRepositoryProvider,
        securityUtilsProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds a use case from ready values without any provider lookup. The parameter order is the
   * same as in provideInstance.
   */
  public static RegisterUseCase newRegisterUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase,
      ZentelinService apiService,
      ApiResponseParser apiResponseParser,
      AuthRepository authRepository,
      SecurityUtils securityUtils,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RegisterUseCase(
        getAccessTokenUseCase,
        apiService,
        apiResponseParser,
        authRepository,
        securityUtils,
        threadExecutor,
        postExecutionThread);
  }
}
