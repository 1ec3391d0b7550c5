/*
 * Assigns the two field-injected dependencies of an already built PointJob: the points sync use
 * case and the sync helper. injectMembers reads one value from each stored provider per call and
 * passes it to the matching static setter. The setters can also be called on their own.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointJob_MembersInjector implements MembersInjector<PointJob> {
  private final Provider<SyncPointsUseCase> syncPointsUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public PointJob_MembersInjector(Provider<SyncPointsUseCase> syncPointsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncPointsUseCaseProvider = syncPointsUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<PointJob> create(
      Provider<SyncPointsUseCase> syncPointsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new PointJob_MembersInjector(syncPointsUseCaseProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(PointJob instance) {
    // Both providers are read again on every call, and the fields are overwritten. A second
    // injection replaces the earlier use case and helper.
    injectSyncPointsUseCase(instance, syncPointsUseCaseProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectSyncPointsUseCase(PointJob instance,
      SyncPointsUseCase syncPointsUseCase) {
    instance.syncPointsUseCase = syncPointsUseCase;
  }

  public static void injectSyncJobHelper(PointJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
