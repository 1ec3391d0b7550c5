/*
 * Injects the results sync use case and a SyncJobHelper into an ExerciseResultJob that already
 * exists. create builds the injector from two providers. injectMembers reads each provider once
 * per call and forwards the values to static setters, which assign the job's package-visible
 * fields.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseResultJob_MembersInjector implements MembersInjector<ExerciseResultJob> {
  private final Provider<SyncExerciseResultsUseCase> syncExerciseResultsUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public ExerciseResultJob_MembersInjector(
      Provider<SyncExerciseResultsUseCase> syncExerciseResultsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.syncExerciseResultsUseCaseProvider = syncExerciseResultsUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<ExerciseResultJob> create(
      Provider<SyncExerciseResultsUseCase> syncExerciseResultsUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new ExerciseResultJob_MembersInjector(
        syncExerciseResultsUseCaseProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(ExerciseResultJob instance) {
    // The use case is set before the helper. Neither setter depends on the other, so this order
    // only decides when each provider is read.
    injectSyncExerciseResultsUseCase(instance, syncExerciseResultsUseCaseProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectSyncExerciseResultsUseCase(
      ExerciseResultJob instance, SyncExerciseResultsUseCase syncExerciseResultsUseCase) {
    // A direct field write with no validation, so a null use case is stored unchanged.
    instance.syncExerciseResultsUseCase = syncExerciseResultsUseCase;
  }

  public static void injectSyncJobHelper(
      ExerciseResultJob instance, SyncJobHelper syncJobHelper) {
    // The job receives whatever helper the provider returns, and a later injection replaces it.
    instance.syncJobHelper = syncJobHelper;
  }
}
