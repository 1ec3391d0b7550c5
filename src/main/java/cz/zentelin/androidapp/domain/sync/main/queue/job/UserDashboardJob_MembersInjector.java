/*
 * Injects three dependencies into an already constructed UserDashboardJob. injectMembers pulls one
 * value from each held provider and routes it through the matching static setter.
 * UserDashboardJob_Factory calls the same static setters after constructing a job, so both paths
 * assign the fields identically. Because it only writes fields, the injector works on jobs created
 * elsewhere, and running it twice replaces the earlier values.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncUserDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDashboardJob_MembersInjector implements MembersInjector<UserDashboardJob> {
  private final Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider;

  private final Provider<QueueJobManager> queueJobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public UserDashboardJob_MembersInjector(
      Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncUserDashboardUseCaseProvider = syncUserDashboardUseCaseProvider;
    this.queueJobManagerProvider = queueJobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<UserDashboardJob> create(
      Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new UserDashboardJob_MembersInjector(syncUserDashboardUseCaseProvider, queueJobManagerProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(UserDashboardJob instance) {
    // The order is use case, queue manager, helper. If one provider throws, the fields before it
    // are already set and those after it stay unset.
    injectSyncUserDashboardUseCase(instance, syncUserDashboardUseCaseProvider.get());
    injectQueueJobManager(instance, queueJobManagerProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectSyncUserDashboardUseCase(UserDashboardJob instance,
      SyncUserDashboardUseCase syncUserDashboardUseCase) {
    instance.syncUserDashboardUseCase = syncUserDashboardUseCase;
  }

  public static void injectQueueJobManager(UserDashboardJob instance,
      QueueJobManager queueJobManager) {
    // A plain field write with no null check: whatever the provider returned is stored as is.
    instance.queueJobManager = queueJobManager;
  }

  public static void injectSyncJobHelper(UserDashboardJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
