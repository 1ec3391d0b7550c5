/*
 * Assembles ExerciseDataJob instances for Dagger from six providers. provideInstance reads the
 * player, the playlist item and the Boolean flag for the constructor. It then sets the repository,
 * sync use case and SyncJobHelper fields through the static setters of
 * ExerciseDataJob_MembersInjector. A job from get() therefore has every dependency, while
 * newExerciseDataJob only calls the constructor with values the caller already holds.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDataJob_Factory implements Factory<ExerciseDataJob> {
  private final Provider<Player> playerProvider;

  private final Provider<PlaylistItem> playlistItemProvider;

  /**
   * The flag is fetched only when a job is built and is passed as the constructor's third
   * argument.
   */
  private final Provider<Boolean> forceUpdateProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public ExerciseDataJob_Factory(
      Provider<Player> playerProvider,
      Provider<PlaylistItem> playlistItemProvider,
      Provider<Boolean> forceUpdateProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.playerProvider = playerProvider;
    this.playlistItemProvider = playlistItemProvider;
    this.forceUpdateProvider = forceUpdateProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.syncExerciseUseCaseProvider = syncExerciseUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  @Override
  public ExerciseDataJob get() {
    return provideInstance(
        playerProvider,
        playlistItemProvider,
        forceUpdateProvider,
        exerciseRepositoryProvider,
        syncExerciseUseCaseProvider,
        syncJobHelperProvider);
  }

  public static ExerciseDataJob provideInstance(
      Provider<Player> playerProvider,
      Provider<PlaylistItem> playlistItemProvider,
      Provider<Boolean> forceUpdateProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // Constructor values are read first. The remaining providers are read in the order repository,
    // use case, helper.
    ExerciseDataJob instance =
        new ExerciseDataJob(
            playerProvider.get(), playlistItemProvider.get(), forceUpdateProvider.get());
    // The constructor has already finished, so none of the three injected fields was set while it
    // ran.
    ExerciseDataJob_MembersInjector.injectExerciseRepository(
        instance, exerciseRepositoryProvider.get());
    ExerciseDataJob_MembersInjector.injectSyncExerciseUseCase(
        instance, syncExerciseUseCaseProvider.get());
    ExerciseDataJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    return instance;
  }

  public static ExerciseDataJob_Factory create(
      Provider<Player> playerProvider,
      Provider<PlaylistItem> playlistItemProvider,
      Provider<Boolean> forceUpdateProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // Keeps the providers without reading them. Nothing is fetched until get() builds a job.
    return new ExerciseDataJob_Factory(
        playerProvider,
        playlistItemProvider,
        forceUpdateProvider,
        exerciseRepositoryProvider,
        syncExerciseUseCaseProvider,
        syncJobHelperProvider);
  }

  /**
   * Takes a primitive boolean and performs no field injection. exerciseRepository,
   * syncExerciseUseCase and syncJobHelper stay unset until ExerciseDataJob_MembersInjector is
   * applied to the result.
   */
  public static ExerciseDataJob newExerciseDataJob(
      Player player, PlaylistItem playlistItem, boolean forceUpdate) {
    return new ExerciseDataJob(player, playlistItem, forceUpdate);
  }
}
