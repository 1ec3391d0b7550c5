/*
 * Dagger factory that builds SyncAllExerciseUseCase from providers of an exercise repository, a
 * text object connection use case, the remote service and the response parser. create stores the
 * four providers. get delegates to provideInstance, which reads one value from each provider and
 * passes them to the constructor in its parameter order. newSyncAllExerciseUseCase builds the use
 * case from dependencies the caller already holds.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllExerciseUseCase_Factory implements Factory<SyncAllExerciseUseCase> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<GetTextObjectConnectionsUseCase> getTextObjectConnectionsUseCaseProvider;

  private final Provider<ZentelinService> zentelinServiceProvider;

  private final Provider<ApiResponseParser> apiResponseParserProvider;

  public SyncAllExerciseUseCase_Factory(Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetTextObjectConnectionsUseCase> getTextObjectConnectionsUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.getTextObjectConnectionsUseCaseProvider = getTextObjectConnectionsUseCaseProvider;
    this.zentelinServiceProvider = zentelinServiceProvider;
    this.apiResponseParserProvider = apiResponseParserProvider;
  }

  /**
   * Each call constructs a new use case; reuse of a single instance depends on how the binding is
   * scoped elsewhere.
   */
  @Override
  public SyncAllExerciseUseCase get() {
    return provideInstance(exerciseRepositoryProvider, getTextObjectConnectionsUseCaseProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncAllExerciseUseCase provideInstance(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetTextObjectConnectionsUseCase> getTextObjectConnectionsUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // The first two values fill the subclass fields, and the last two are passed on to
    // SyncUseCase's constructor.
    return new SyncAllExerciseUseCase(exerciseRepositoryProvider.get(), getTextObjectConnectionsUseCaseProvider.get(), zentelinServiceProvider.get(), apiResponseParserProvider.get());
  }

  public static SyncAllExerciseUseCase_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<GetTextObjectConnectionsUseCase> getTextObjectConnectionsUseCaseProvider,
      Provider<ZentelinService> zentelinServiceProvider,
      Provider<ApiResponseParser> apiResponseParserProvider) {
    // Resolves nothing yet; the providers are only queried when get runs, so they can be wired
    // before their targets can be built.
    return new SyncAllExerciseUseCase_Factory(exerciseRepositoryProvider, getTextObjectConnectionsUseCaseProvider, zentelinServiceProvider, apiResponseParserProvider);
  }

  public static SyncAllExerciseUseCase newSyncAllExerciseUseCase(
      ExerciseRepository exerciseRepository,
      GetTextObjectConnectionsUseCase getTextObjectConnectionsUseCase,
      ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
    // Bypasses the providers, for callers that already hold the four dependencies.
    return new SyncAllExerciseUseCase(exerciseRepository, getTextObjectConnectionsUseCase, zentelinService, apiResponseParser);
  }
}
