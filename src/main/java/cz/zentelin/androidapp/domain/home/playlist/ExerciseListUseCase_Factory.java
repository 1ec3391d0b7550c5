/*
 * Builds ExerciseListUseCase objects for the Dagger graph from four providers: playlist
 * repository, exercise repository, thread executor and post-execution thread. The factory keeps
 * the providers and get() passes them to provideInstance. That method resolves each one at call
 * time, then invokes the constructor with the repositories first and the execution objects last.
 * create wraps providers into a factory; newExerciseListUseCase takes resolved objects.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseListUseCase_Factory implements Factory<ExerciseListUseCase> {
  /**
   * Unresolved until get(), so constructing the factory creates no repositories or executors.
   */
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ExerciseListUseCase_Factory(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ExerciseListUseCase get() {
    // Returns a new ExerciseListUseCase on each call; sharing of its dependencies is governed by
    // the providers.
    return provideInstance(playlistRepositoryProvider, exerciseRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ExerciseListUseCase provideInstance(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Repositories precede the thread executor and post-execution thread here, the reverse of the
    // library factories, matching this constructor.
    return new ExerciseListUseCase(playlistRepositoryProvider.get(), exerciseRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ExerciseListUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ExerciseListUseCase_Factory(playlistRepositoryProvider, exerciseRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static ExerciseListUseCase newExerciseListUseCase(
      PlaylistRepository playlistRepository, ExerciseRepository exerciseRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ExerciseListUseCase(playlistRepository, exerciseRepository, threadExecutor, postExecutionThread);
  }
}
