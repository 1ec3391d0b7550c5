/*
 * Builds PlayerDashboardJob instances for Dagger. The player and the boolean flag go into the
 * constructor. Four collaborators are then assigned to fields through the static setters of
 * PlayerDashboardJob_MembersInjector. create() wraps six providers in a factory, and each get()
 * forwards them to provideInstance, which asks every provider for a value. newPlayerDashboardJob
 * skips that second step and only runs the constructor.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlaylistItemUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDashboardJob_Factory implements Factory<PlayerDashboardJob> {
  /**
   * Each provider is queried once per built job. Whether two jobs share a player or a use case
   * depends on how the provider is bound, not on this class.
   */
  private final Provider<Player> playerProvider;

  private final Provider<Boolean> recursiveExerciseDataSyncProvider;

  private final Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider;

  private final Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider;

  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public PlayerDashboardJob_Factory(Provider<Player> playerProvider,
      Provider<Boolean> recursiveExerciseDataSyncProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.playerProvider = playerProvider;
    this.recursiveExerciseDataSyncProvider = recursiveExerciseDataSyncProvider;
    this.syncPlayerDashboardUseCaseProvider = syncPlayerDashboardUseCaseProvider;
    this.isDataEmptyForPlaylistItemUseCaseProvider = isDataEmptyForPlaylistItemUseCaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  @Override
  public PlayerDashboardJob get() {
    // No instance is cached here, so every get() call builds and injects a new PlayerDashboardJob.
    return provideInstance(playerProvider, recursiveExerciseDataSyncProvider, syncPlayerDashboardUseCaseProvider, isDataEmptyForPlaylistItemUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  public static PlayerDashboardJob provideInstance(Provider<Player> playerProvider,
      Provider<Boolean> recursiveExerciseDataSyncProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // The constructor runs first because the field setters need an existing instance. The player
    // and flag providers are read before any of the four collaborator providers.
    PlayerDashboardJob instance = new PlayerDashboardJob(playerProvider.get(), recursiveExerciseDataSyncProvider.get());
    // From here to the return, the setters fill the fields in the same order as
    // PlayerDashboardJob_MembersInjector.injectMembers. The job is handed out only after all four
    // are set.
    PlayerDashboardJob_MembersInjector.injectSyncPlayerDashboardUseCase(instance, syncPlayerDashboardUseCaseProvider.get());
    PlayerDashboardJob_MembersInjector.injectIsDataEmptyForPlaylistItemUseCase(instance, isDataEmptyForPlaylistItemUseCaseProvider.get());
    PlayerDashboardJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    PlayerDashboardJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is asked for a value until get() is called.
   */
  public static PlayerDashboardJob_Factory create(Provider<Player> playerProvider,
      Provider<Boolean> recursiveExerciseDataSyncProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new PlayerDashboardJob_Factory(playerProvider, recursiveExerciseDataSyncProvider, syncPlayerDashboardUseCaseProvider, isDataEmptyForPlaylistItemUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  /**
   * Only the constructor runs, so this code sets none of the four injected fields. A caller must
   * inject them, for example with PlayerDashboardJob_MembersInjector.injectMembers, before the job
   * relies on them.
   */
  public static PlayerDashboardJob newPlayerDashboardJob(Player player,
      boolean recursiveExerciseDataSync) {
    return new PlayerDashboardJob(player, recursiveExerciseDataSync);
  }
}
