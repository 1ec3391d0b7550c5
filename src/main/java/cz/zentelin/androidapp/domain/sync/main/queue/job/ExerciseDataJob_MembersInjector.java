/*
 * Fills the three injectable fields of an ExerciseDataJob that already exists. injectMembers reads
 * the repository, sync use case and SyncJobHelper providers in that order and hands each value to
 * a static setter, which assigns the field directly. ExerciseDataJob_Factory reuses the same
 * static setters right after calling the constructor.
 */
package cz.zentelin.androidapp.domain.sync.main.queue.job;

import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseDataJob_MembersInjector implements MembersInjector<ExerciseDataJob> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider;

  private final Provider<SyncJobHelper> syncJobHelperProvider;

  public ExerciseDataJob_MembersInjector(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.syncExerciseUseCaseProvider = syncExerciseUseCaseProvider;
    this.syncJobHelperProvider = syncJobHelperProvider;
  }

  public static MembersInjector<ExerciseDataJob> create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<SyncExerciseUseCase> syncExerciseUseCaseProvider,
      Provider<SyncJobHelper> syncJobHelperProvider) {
    return new ExerciseDataJob_MembersInjector(
        exerciseRepositoryProvider, syncExerciseUseCaseProvider, syncJobHelperProvider);
  }

  @Override
  public void injectMembers(ExerciseDataJob instance) {
    // The providers are read on every call. Injecting one job twice replaces all three fields with
    // freshly provided values.
    injectExerciseRepository(instance, exerciseRepositoryProvider.get());
    injectSyncExerciseUseCase(instance, syncExerciseUseCaseProvider.get());
    injectSyncJobHelper(instance, syncJobHelperProvider.get());
  }

  public static void injectExerciseRepository(
      ExerciseDataJob instance, ExerciseRepository exerciseRepository) {
    // This assigns the field directly, so the field must be visible to this class within the same
    // package. Making it private would stop this class from compiling.
    instance.exerciseRepository = exerciseRepository;
  }

  public static void injectSyncExerciseUseCase(
      ExerciseDataJob instance, SyncExerciseUseCase syncExerciseUseCase) {
    instance.syncExerciseUseCase = syncExerciseUseCase;
  }

  /**
   * There is no null check, so whatever value is passed, including null, is stored as the job's
   * helper.
   */
  public static void injectSyncJobHelper(ExerciseDataJob instance, SyncJobHelper syncJobHelper) {
    instance.syncJobHelper = syncJobHelper;
  }
}
