/*
 * Assigns the four field-injected collaborators of an already built PlayerDashboardJob: the
 * dashboard sync use case, the empty-data check, the queue job manager and the sync helper. An
 * instance keeps one provider per collaborator. Its injectMembers pulls one value from each
 * provider and hands it to the matching static setter. PlayerDashboardJob_Factory calls the same
 * static setters right after construction, so both paths write the same fields. Each setter
 * assigns straight to a field of the job, so those fields must be reachable from this package.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlaylistItemUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDashboardJob_MembersInjector implements MembersInjector<PlayerDashboardJob> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever the binding
   * yields at that moment.
   */
  private final Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider;

  private final Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider;

  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public PlayerDashboardJob_MembersInjector(
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncPlayerDashboardUseCaseProvider = syncPlayerDashboardUseCaseProvider;
    this.isDataEmptyForPlaylistItemUseCaseProvider = isDataEmptyForPlaylistItemUseCaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<PlayerDashboardJob> create(
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<IsDataEmptyForPlaylistItemUseCase> isDataEmptyForPlaylistItemUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new PlayerDashboardJob_MembersInjector(syncPlayerDashboardUseCaseProvider, isDataEmptyForPlaylistItemUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(PlayerDashboardJob instance) {
    // Each setter only assigns its own field and reads no other. The order of these four lines
    // matters only if a provider's get() has side effects.
    injectSyncPlayerDashboardUseCase(instance, syncPlayerDashboardUseCaseProvider.get());
    injectIsDataEmptyForPlaylistItemUseCase(instance, isDataEmptyForPlaylistItemUseCaseProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  /**
   * Overwrites any value the field already held. Injecting the same job twice leaves only the
   * second use case in place.
   */
  public static void injectSyncPlayerDashboardUseCase(PlayerDashboardJob instance,
      SyncPlayerDashboardUseCase syncPlayerDashboardUseCase) {
    instance.syncPlayerDashboardUseCase = syncPlayerDashboardUseCase;
  }

  public static void injectIsDataEmptyForPlaylistItemUseCase(PlayerDashboardJob instance,
      IsDataEmptyForPlaylistItemUseCase isDataEmptyForPlaylistItemUseCase) {
    instance.isDataEmptyForPlaylistItemUseCase = isDataEmptyForPlaylistItemUseCase;
  }

  /**
   * The job names this field jobManager, as PlayerLicenceListJob does for the same QueueJobManager
   * type.
   */
  public static void injectJobManager(PlayerDashboardJob instance, QueueJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectSyncJobHelper(PlayerDashboardJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
