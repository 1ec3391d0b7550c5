/*
 * Builds PlayerLicenceListJob instances for Dagger. A list of players and a boolean flag go into
 * the constructor. The licence-list sync use case, the per-player empty-data check, the queue job
 * manager and the sync helper are then assigned through the static setters of
 * PlayerLicenceListJob_MembersInjector. get() forwards the six stored providers to
 * provideInstance, so every call yields a new, fully injected job. newPlayerLicenceListJob stops
 * after the constructor.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlayerUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLicenceListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PlayerLicenceListJob_Factory implements Factory<PlayerLicenceListJob> {
  /**
   * The wildcard lets the binding supply a list of any Player subtype. provideInstance passes the
   * returned list straight to the constructor and makes no copy here.
   */
  private final Provider<List<? extends Player>> playerListProvider;

  /**
   * Read once per job, alongside the player list, before any field is injected.
   */
  private final Provider<Boolean> furtherPlayerExerciseSyncProvider;

  private final Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider;

  /**
   * This job gets the per-player empty-data check, where PlayerDashboardJob gets the
   * per-playlist-item one.
   */
  private final Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider;

  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public PlayerLicenceListJob_Factory(Provider<List<? extends Player>> playerListProvider,
      Provider<Boolean> furtherPlayerExerciseSyncProvider,
      Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider,
      Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.playerListProvider = playerListProvider;
    this.furtherPlayerExerciseSyncProvider = furtherPlayerExerciseSyncProvider;
    this.syncPlayerLicenceListProvider = syncPlayerLicenceListProvider;
    this.isDataEmptyForPlayerUseCaseProvider = isDataEmptyForPlayerUseCaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  @Override
  public PlayerLicenceListJob get() {
    // No caching: each call reads all six providers and builds a separate job.
    return provideInstance(playerListProvider, furtherPlayerExerciseSyncProvider, syncPlayerLicenceListProvider, isDataEmptyForPlayerUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  public static PlayerLicenceListJob provideInstance(
      Provider<List<? extends Player>> playerListProvider,
      Provider<Boolean> furtherPlayerExerciseSyncProvider,
      Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider,
      Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // The constructor takes the list and flag first. The four setters below then follow the same
    // order as PlayerLicenceListJob_MembersInjector.injectMembers.
    PlayerLicenceListJob instance = new PlayerLicenceListJob(playerListProvider.get(), furtherPlayerExerciseSyncProvider.get());
    PlayerLicenceListJob_MembersInjector.injectSyncPlayerLicenceList(instance, syncPlayerLicenceListProvider.get());
    PlayerLicenceListJob_MembersInjector.injectIsDataEmptyForPlayerUseCase(instance, isDataEmptyForPlayerUseCaseProvider.get());
    PlayerLicenceListJob_MembersInjector.injectJobManager(instance, jobManagerProvider.get());
    PlayerLicenceListJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; nothing is resolved until get() runs.
   */
  public static PlayerLicenceListJob_Factory create(
      Provider<List<? extends Player>> playerListProvider,
      Provider<Boolean> furtherPlayerExerciseSyncProvider,
      Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider,
      Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new PlayerLicenceListJob_Factory(playerListProvider, furtherPlayerExerciseSyncProvider, syncPlayerLicenceListProvider, isDataEmptyForPlayerUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields are not set by this code. A caller must
   * inject them, for example with PlayerLicenceListJob_MembersInjector.injectMembers, before the
   * job depends on them.
   */
  public static PlayerLicenceListJob newPlayerLicenceListJob(List<? extends Player> playerList,
      boolean furtherPlayerExerciseSync) {
    return new PlayerLicenceListJob(playerList, furtherPlayerExerciseSync);
  }
}
