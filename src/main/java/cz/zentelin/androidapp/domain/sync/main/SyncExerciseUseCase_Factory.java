/*
 * Dagger factory for SyncExerciseUseCase, fed by providers of the exercise repository, the remote
 * service and the response parser. create keeps the providers. get hands them to provideInstance,
 * which resolves each provider once and calls the constructor. newSyncExerciseUseCase builds the
 * use case straight from dependencies the caller passes in.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncExerciseUseCase_Factory implements Factory<SyncExerciseUseCase> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncExerciseUseCase_Factory(Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  /**
   * A fresh use case is made on every call; reuse of one instance relies on scoping outside this
   * factory.
   */
  @Override
  public SyncExerciseUseCase get() {
    return provideInstance(exerciseRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncExerciseUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // The repository is stored by the subclass, and the service and parser are handed to
    // SyncUseCase.
    return new SyncExerciseUseCase(exerciseRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncExerciseUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolution is deferred; the providers are only asked for values inside get.
    return new SyncExerciseUseCase_Factory(exerciseRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncExerciseUseCase newSyncExerciseUseCase(
      ExerciseRepository exerciseRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    // For callers that already hold the three dependencies and need no providers.
    return new SyncExerciseUseCase(exerciseRepository, zentelinService, apiResponseParser);
  }
}
