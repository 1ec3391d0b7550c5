/*
 * Builds PostExerciseResultUseCase instances for Dagger from seven dependency providers. The
 * constructor, or create, only stores the providers. Each get call forwards them to
 * provideInstance, which calls get on every provider and passes the results to the use case
 * constructor in a fixed order. newPostExerciseResultUseCase does the same construction from
 * dependencies that are already resolved. The factory caches nothing, so whether two use cases
 * share a repository or service depends only on the scoping of the providers passed in.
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

public final class PostExerciseResultUseCase_Factory implements Factory<PostExerciseResultUseCase> {
  /**
   * The fields hold providers, not resolved objects, so dependencies are looked up on each get
   * call rather than when the factory is built.
   */
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PostExerciseResultUseCase_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new use case on every call, because no instance is kept here.
   */
  @Override
  public PostExerciseResultUseCase get() {
    return provideInstance(
        exerciseRepositoryProvider,
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Each provider is asked exactly once per call, in argument order, and the resulting objects are
   * passed in the same order as the use case constructor's parameters.
   */
  public static PostExerciseResultUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PostExerciseResultUseCase(
        exerciseRepositoryProvider.get(),
        getAccessTokenUseCaseProvider.get(),
        authRepositoryProvider.get(),
        zentelinServiceProvider.get(),
        apiResponseParserProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It performs no provider lookups, so it costs nothing at
   * graph-building time.
   */
  public static PostExerciseResultUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PostExerciseResultUseCase_Factory(
        exerciseRepositoryProvider,
        getAccessTokenUseCaseProvider,
        authRepositoryProvider,
        zentelinServiceProvider,
        apiResponseParserProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the seven dependencies gets a use
   * case without any Provider.get call.
   */
  public static PostExerciseResultUseCase newPostExerciseResultUseCase(
      ExerciseRepository exerciseRepository,
      GetAccessTokenUseCase getAccessTokenUseCase,
      AuthRepository authRepository,
      ZentelinService zentelinService,
      ApiResponseParser apiResponseParser,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PostExerciseResultUseCase(
        exerciseRepository,
        getAccessTokenUseCase,
        authRepository,
        zentelinService,
        apiResponseParser,
        threadExecutor,
        postExecutionThread);
  }
}
