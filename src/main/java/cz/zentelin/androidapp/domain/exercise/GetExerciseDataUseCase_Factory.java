/*
 * Dagger factory for GetExerciseDataUseCase that keeps three providers. get() hands them to the
 * static provideInstance, which resolves each once and passes the repository, executor and
 * post-execution thread to the constructor, so every get() returns a new use case. create() builds
 * the factory from providers, and newGetExerciseDataUseCase skips providers for callers that
 * already hold the dependencies.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExerciseDataUseCase_Factory implements Factory<GetExerciseDataUseCase> {
  /**
   * The providers are stored, not resolved, so no dependency is created until get() is called.
   */
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetExerciseDataUseCase_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Reads the fields on each call, so a provider that returns fresh objects yields fresh
   * dependencies for each use case.
   */
  @Override
  public GetExerciseDataUseCase get() {
    return provideInstance(
        exerciseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The provider order matches the constructor's parameters: repository, thread executor, then
   * post-execution thread.
   */
  public static GetExerciseDataUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetExerciseDataUseCase(
        exerciseRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetExerciseDataUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetExerciseDataUseCase_Factory(
        exerciseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Performs the same construction as provideInstance but with resolved values, so no provider
   * lookup happens.
   */
  public static GetExerciseDataUseCase newGetExerciseDataUseCase(
      ExerciseRepository exerciseRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetExerciseDataUseCase(exerciseRepository, threadExecutor, postExecutionThread);
  }
}
