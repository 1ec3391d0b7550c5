/*
 * Sets the two injectable fields of an AllExerciseDataJob after it is constructed. injectMembers
 * reads the SyncAllExerciseUseCase and SyncJobHelper providers and passes the values to static
 * setters that write the fields directly. AllExerciseDataJob_Factory calls the same setters right
 * after the constructor.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllExerciseDataJob_MembersInjector
    implements MembersInjector<AllExerciseDataJob> {
  private final Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public AllExerciseDataJob_MembersInjector(
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncAllExerciseUseCaseProvider = syncAllExerciseUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<AllExerciseDataJob> create(
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new AllExerciseDataJob_MembersInjector(
        syncAllExerciseUseCaseProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(AllExerciseDataJob instance) {
    // The providers are read each time injection runs, not when the injector is created. Injecting
    // the same job twice replaces both fields with freshly provided values.
    injectSyncAllExerciseUseCase(instance, syncAllExerciseUseCaseProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectSyncAllExerciseUseCase(
      AllExerciseDataJob instance, SyncAllExerciseUseCase syncAllExerciseUseCase) {
    // A plain field write with no null check, so a null argument is stored as given. This class
    // writes the field directly, so the field must stay accessible from this package.
    instance.syncAllExerciseUseCase = syncAllExerciseUseCase;
  }

  public static void injectSyncJobHelper(
      AllExerciseDataJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
