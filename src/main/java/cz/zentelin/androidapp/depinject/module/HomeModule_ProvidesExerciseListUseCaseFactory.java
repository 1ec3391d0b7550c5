/*
 * Supplies ExerciseListUseCase to the dependency graph. Four providers (playlist repository,
 * exercise repository, thread executor and post-execution thread) are resolved on each get() and
 * passed to HomeModule.providesExerciseListUseCase. The flow is get() to provideInstance to the
 * proxy method, and the proxy method throws a NullPointerException if the module returns null. The
 * factory caches nothing, so repeated get() calls repeat every provider lookup and the module
 * call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesExerciseListUseCaseFactory implements Factory<ExerciseListUseCase> {
  /**
   * Module that builds the use case. It must be non-null, since the proxy method calls a method on
   * it.
   */
  private final HomeModule module;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers unresolved, so creating the factory triggers no repository or executor
   * construction.
   */
  public HomeModule_ProvidesExerciseListUseCaseFactory(HomeModule module,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExerciseListUseCase get() {
    return provideInstance(module, playlistRepositoryProvider, exerciseRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static form of get() that takes the providers as arguments.
   */
  public static ExerciseListUseCase provideInstance(HomeModule module,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Java evaluates the arguments left to right, so the playlist repository is resolved before
    // the exercise repository, then the executor, then the post-execution thread. If one throws,
    // the later providers are not called.
    return proxyProvidesExerciseListUseCase(module, playlistRepositoryProvider.get(),
        exerciseRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Every provider here is written as javax.inject.Provider. That is the same type as the imported
   * Provider the constructor expects.
   */
  public static HomeModule_ProvidesExerciseListUseCaseFactory create(HomeModule module,
      javax.inject.Provider<PlaylistRepository> playlistRepositoryProvider,
      javax.inject.Provider<ExerciseRepository> exerciseRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeModule_ProvidesExerciseListUseCaseFactory(module, playlistRepositoryProvider,
        exerciseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ExerciseListUseCase proxyProvidesExerciseListUseCase(HomeModule instance,
      PlaylistRepository playlistRepository, ExerciseRepository exerciseRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.providesExerciseListUseCase(playlistRepository, exerciseRepository, threadExecutor, postExecutionThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
