/*
 * Builds UserDashboardJob instances with their dependencies filled in. get delegates to
 * provideInstance, which creates the job with its no-argument constructor. It then sets the use
 * case, the queue manager and the job helper through the static setters of
 * UserDashboardJob_MembersInjector, one provider get per field. create wraps the three providers
 * in a factory, while newUserDashboardJob returns a bare job with nothing set.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncUserDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDashboardJob_Factory implements Factory<UserDashboardJob> {
  private final Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider;

  private final Provider<QueueJobManager> queueJobManagerProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public UserDashboardJob_Factory(Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncUserDashboardUseCaseProvider = syncUserDashboardUseCaseProvider;
    this.queueJobManagerProvider = queueJobManagerProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  @Override
  public UserDashboardJob get() {
    // Nothing is cached, so each call yields a new job and three new provider lookups.
    return provideInstance(syncUserDashboardUseCaseProvider, queueJobManagerProvider, syncJobHelperProvider);
  }

  public static UserDashboardJob provideInstance(
      Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    // Fields are assigned only after construction, so the job's constructor runs while all three
    // fields are still null.
    UserDashboardJob instance = new UserDashboardJob();
    UserDashboardJob_MembersInjector.injectSyncUserDashboardUseCase(instance, syncUserDashboardUseCaseProvider.get());
    UserDashboardJob_MembersInjector.injectQueueJobManager(instance, queueJobManagerProvider.get());
    UserDashboardJob_MembersInjector.injectSyncJobHelper(instance, syncJobHelperProvider.get());
    return instance;
  }

  public static UserDashboardJob_Factory create(
      Provider<SyncUserDashboardUseCase> syncUserDashboardUseCaseProvider,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new UserDashboardJob_Factory(syncUserDashboardUseCaseProvider, queueJobManagerProvider, syncJobHelperProvider);
  }

  /**
   * No fields are set; the caller must assign all three, for example with the members injector,
   * before the job uses them.
   */
  public static UserDashboardJob newUserDashboardJob() {
    return new UserDashboardJob();
  }
}
