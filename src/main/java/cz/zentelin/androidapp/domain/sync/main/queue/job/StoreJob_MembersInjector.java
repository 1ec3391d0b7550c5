/*
 * Sets the three dependency fields of an existing StoreJob from providers. The constructor or
 * create captures the providers. injectMembers then calls get on each provider in a fixed order:
 * store use case, points use case, job helper. Each result goes to a static inject method that
 * assigns the matching field directly. Those static methods can also be called on their own with
 * ready values, filling single fields without any provider.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncStoreUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreJob_MembersInjector implements MembersInjector<StoreJob> {
  private final Provider<SyncStoreUseCase> syncStoreUseCaseProvider;

  private final Provider<SyncPointsUseCase> syncPointsUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public StoreJob_MembersInjector(Provider<SyncStoreUseCase> syncStoreUseCaseProvider,
      Provider<SyncPointsUseCase> syncPointsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncStoreUseCaseProvider = syncStoreUseCaseProvider;
    this.syncPointsUseCaseProvider = syncPointsUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<StoreJob> create(
      Provider<SyncStoreUseCase> syncStoreUseCaseProvider,
      Provider<SyncPointsUseCase> syncPointsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new StoreJob_MembersInjector(syncStoreUseCaseProvider, syncPointsUseCaseProvider,
        syncJobHelperProvider);
  }

  @Override
  public void injectMembers(StoreJob instance) {
    // get is called again on every injection, so whether jobs share instances depends on the
    // providers supplied.
    injectSyncStoreUseCase(instance, syncStoreUseCaseProvider.get());
    injectSyncPointsUseCase(instance, syncPointsUseCaseProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectSyncStoreUseCase(StoreJob instance,
      SyncStoreUseCase syncStoreUseCase) {
    // A direct write from another class means StoreJob's field cannot be private; a null value is
    // stored without any check.
    instance.syncStoreUseCase = syncStoreUseCase;
  }

  public static void injectSyncPointsUseCase(StoreJob instance,
      SyncPointsUseCase syncPointsUseCase) {
    instance.syncPointsUseCase = syncPointsUseCase;
  }

  public static void injectSyncJobHelper(StoreJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
