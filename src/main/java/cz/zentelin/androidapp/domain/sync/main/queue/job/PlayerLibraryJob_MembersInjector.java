/*
 * Assigns the three field-injected dependencies of an already built PlayerLibraryJob.
 * injectMembers reads one value from each stored provider and passes it to the matching static
 * setter. PlayerLibraryJob_Factory reuses those setters right after construction, so both paths
 * fill the same three fields.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLibraryUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerLibraryJob_MembersInjector implements MembersInjector<PlayerLibraryJob> {
  /**
   * One provider per injected field. Values are fetched at injection time, not when this injector
   * is created.
   */
  private final Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  private final Provider<QueueJobManager> queueJobManagerProvider;

  public PlayerLibraryJob_MembersInjector(
      Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider,
      Provider<SyncJobHelper> syncJobHelperProvider,
      Provider<QueueJobManager> queueJobManagerProvider) {
    this.syncPlayerLibraryProvider = syncPlayerLibraryProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
    this.queueJobManagerProvider = queueJobManagerProvider;
  }

  public static MembersInjector<PlayerLibraryJob> create(
      Provider<SyncPlayerLibraryUseCase> syncPlayerLibraryProvider,
      Provider<SyncJobHelper> syncJobHelperProvider,
      Provider<QueueJobManager> queueJobManagerProvider) {
    return new PlayerLibraryJob_MembersInjector(syncPlayerLibraryProvider, syncJobHelperProvider, queueJobManagerProvider);
  }

  @Override
  public void injectMembers(PlayerLibraryJob instance) {
    // Each call fetches fresh values and overwrites whatever the fields held, so injecting a job
    // twice replaces all three dependencies.
    injectSyncPlayerLibrary(instance, syncPlayerLibraryProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
    injectQueueJobManager(instance, queueJobManagerProvider.get());
  }

  public static void injectSyncPlayerLibrary(PlayerLibraryJob instance,
      SyncPlayerLibraryUseCase syncPlayerLibrary) {
    instance.syncPlayerLibrary = syncPlayerLibrary;
  }

  public static void injectSyncJobHelper(PlayerLibraryJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }

  /**
   * This job names its QueueJobManager field queueJobManager, while the dashboard and licence-list
   * jobs call theirs jobManager.
   */
  public static void injectQueueJobManager(PlayerLibraryJob instance,
      QueueJobManager queueJobManager) {
    instance.queueJobManager = queueJobManager;
  }
}
