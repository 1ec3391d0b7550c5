/*
 * Builds PlaylistItemSyncStatusUseCase objects for Dagger from providers of an ExerciseRepository,
 * a ThreadExecutor and a PostExecutionThread, matching the @Inject constructor of that use case.
 * The constructor or create keeps the providers. get resolves them via provideInstance, and
 * newPlaylistItemSyncStatusUseCase builds one from resolved dependencies. No instance is reused,
 * so each get returns a separate use case.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistItemSyncStatusUseCase_Factory implements Factory<PlaylistItemSyncStatusUseCase> {
  /**
   * Yields the repository whose getExerciseData stream decides each item's sync flag.
   */
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlaylistItemSyncStatusUseCase_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlaylistItemSyncStatusUseCase get() {
    // Resolves all providers on every call rather than once at construction.
    return provideInstance(exerciseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PlaylistItemSyncStatusUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order matches the use case constructor: repository, then thread executor, then
    // post-execution thread.
    return new PlaylistItemSyncStatusUseCase(exerciseRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PlaylistItemSyncStatusUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlaylistItemSyncStatusUseCase_Factory(exerciseRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PlaylistItemSyncStatusUseCase newPlaylistItemSyncStatusUseCase(
      ExerciseRepository exerciseRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips provider lookup, so the given instances go straight to the constructor.
    return new PlaylistItemSyncStatusUseCase(exerciseRepository, threadExecutor, postExecutionThread);
  }
}
