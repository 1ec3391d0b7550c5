/*
 * Builds GeneticReadingPresenter instances for Dagger from providers of a text stream use case,
 * the global settings use case and the player repository. get() hands the stored providers to the
 * static provideInstance, which resolves each one once and passes the results to the constructor
 * in that order. create builds a factory around a set of providers, and newGeneticReadingPresenter
 * builds a presenter straight from values the caller already holds.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneticReadingPresenter_Factory implements Factory<GeneticReadingPresenter> {
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GeneticReadingPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GeneticReadingPresenter get() {
    // No caching happens here, so each call yields a fresh presenter built from whatever the
    // providers return at that moment.
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static GeneticReadingPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Arguments are evaluated left to right, so the text stream provider is asked first, and an
    // exception from any provider means no presenter is built.
    return new GeneticReadingPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static GeneticReadingPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GeneticReadingPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static GeneticReadingPresenter newGeneticReadingPresenter(
      GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      PlayerRepository playerRepository) {
    return new GeneticReadingPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
