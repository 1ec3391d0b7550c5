/*
 * Dagger factory that assembles a CompleteExerciseSettingsLinkUseCase from six providers. get()
 * forwards the stored providers to the static provideInstance, which resolves each provider once
 * and passes the results to the use case constructor in its declared order, so every get() call
 * builds a new use case. create() wraps a set of providers in a factory, and
 * newCompleteExerciseSettingsLinkUseCase builds an instance from dependencies that are already
 * resolved.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteExerciseSettingsLinkUseCase_Factory implements Factory<CompleteExerciseSettingsLinkUseCase> {
  /**
   * The provider fields are stored unresolved, and nothing is fetched from them until get() runs,
   * so building the factory never builds a dependency.
   */
  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the six providers. The parameter order here is the one create() uses and must stay
   * aligned with it.
   */
  public CompleteExerciseSettingsLinkUseCase_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance so the construction logic lives in one static place that other
   * code can call without a factory object.
   */
  @Override
  public CompleteExerciseSettingsLinkUseCase get() {
    return provideInstance(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Each call asks all six providers again. Whether dependencies are shared between use cases
   * therefore depends on how those providers are scoped, not on this method.
   */
  public static CompleteExerciseSettingsLinkUseCase provideInstance(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CompleteExerciseSettingsLinkUseCase(
        getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(),
        zentelinServiceProvider.get(),
        apiResponseParserProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point for building the factory. It adds nothing beyond the constructor.
   */
  public static CompleteExerciseSettingsLinkUseCase_Factory create(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CompleteExerciseSettingsLinkUseCase_Factory(
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the six dependencies. The arguments
   * go straight to the constructor in the same order.
   */
  public static CompleteExerciseSettingsLinkUseCase newCompleteExerciseSettingsLinkUseCase(
      GetAccessTokenUseCase getAccessTokenUseCase,
      AuthRepository authRepository,
      ZentelinService zentelinService,
      ApiResponseParser apiResponseParser,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new CompleteExerciseSettingsLinkUseCase(
        getAccessTokenUseCase,
        authRepository,
        zentelinService,
        apiResponseParser,
        threadExecutor,
        postExecutionThread);
  }
}
