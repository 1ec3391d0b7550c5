/*
 * Dagger factory for SyncExerciseResultsUseCase, built from providers of the exercise repository,
 * the remote service and the response parser. create only stores the three providers. get passes
 * them to provideInstance, which reads one value from each provider and calls the constructor.
 * newSyncExerciseResultsUseCase is the path for callers that already have the dependencies.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncExerciseResultsUseCase_Factory implements Factory<SyncExerciseResultsUseCase> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncExerciseResultsUseCase_Factory(Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  /**
   * Every call returns a newly constructed use case, so any shared instance must come from scoping
   * outside this factory.
   */
  @Override
  public SyncExerciseResultsUseCase get() {
    return provideInstance(exerciseRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncExerciseResultsUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // The repository feeds the subclass field, while the service and parser go to SyncUseCase.
    return new SyncExerciseResultsUseCase(exerciseRepositoryProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncExerciseResultsUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // No provider is queried here; values are pulled only when get is called.
    return new SyncExerciseResultsUseCase_Factory(exerciseRepositoryProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncExerciseResultsUseCase newSyncExerciseResultsUseCase(
      ExerciseRepository exerciseRepository, ZentelinService zentelinService,
      ApiResponseParser apiResponseParser) {
    // Skips providers entirely; the caller supplies ready dependencies.
    return new SyncExerciseResultsUseCase(exerciseRepository, zentelinService, apiResponseParser);
  }
}
