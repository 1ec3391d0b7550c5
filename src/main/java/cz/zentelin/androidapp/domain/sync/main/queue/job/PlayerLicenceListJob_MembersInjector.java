/*
 * Assigns the four field-injected collaborators of an already built PlayerLicenceListJob: the
 * licence-list sync use case, the per-player empty-data check, the queue job manager and the sync
 * helper. injectMembers pulls one value from each stored provider and hands it to the matching
 * static setter. PlayerLicenceListJob_Factory calls those setters directly after construction, so
 * both routes write the same fields.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlayerUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLicenceListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerLicenceListJob_MembersInjector implements MembersInjector<PlayerLicenceListJob> {
  /**
   * Providers are held instead of values, so each injectMembers call gets what the binding returns
   * at that time.
   */
  private final Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider;

  private final Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider;

  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public PlayerLicenceListJob_MembersInjector(
      Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider,
      Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncPlayerLicenceListProvider = syncPlayerLicenceListProvider;
    this.isDataEmptyForPlayerUseCaseProvider = isDataEmptyForPlayerUseCaseProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<PlayerLicenceListJob> create(
      Provider<SyncPlayerLicenceListUseCase> syncPlayerLicenceListProvider,
      Provider<IsDataEmptyForPlayerUseCase> isDataEmptyForPlayerUseCaseProvider,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new PlayerLicenceListJob_MembersInjector(syncPlayerLicenceListProvider, isDataEmptyForPlayerUseCaseProvider, jobManagerProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(PlayerLicenceListJob instance) {
    // Every setter only writes its own field. The order matters only if fetching from a provider
    // has side effects.
    injectSyncPlayerLicenceList(instance, syncPlayerLicenceListProvider.get());
    injectIsDataEmptyForPlayerUseCase(instance, isDataEmptyForPlayerUseCaseProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  /**
   * Replaces any earlier value; repeated injection keeps only the latest use case.
   */
  public static void injectSyncPlayerLicenceList(PlayerLicenceListJob instance,
      SyncPlayerLicenceListUseCase syncPlayerLicenceList) {
    instance.syncPlayerLicenceList = syncPlayerLicenceList;
  }

  public static void injectIsDataEmptyForPlayerUseCase(PlayerLicenceListJob instance,
      IsDataEmptyForPlayerUseCase isDataEmptyForPlayerUseCase) {
    instance.isDataEmptyForPlayerUseCase = isDataEmptyForPlayerUseCase;
  }

  /**
   * The field is named jobManager here too, matching PlayerDashboardJob rather than
   * PlayerLibraryJob.
   */
  public static void injectJobManager(PlayerLicenceListJob instance, QueueJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectSyncJobHelper(PlayerLicenceListJob instance,
      SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
