/*
 * Builds FixPatternReadingPresenter instances for Dagger from three providers: a pyramid text
 * stream use case, the global settings use case and the player repository. get() delegates to the
 * static provideInstance, which asks each provider once per call and passes the results to the
 * presenter constructor in that order. create wraps a set of providers in a new factory.
 * newFixPatternReadingPresenter builds a presenter from values the caller already holds, with no
 * provider involved.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPyramidTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixPatternReadingPresenter_Factory implements Factory<FixPatternReadingPresenter> {
  private final Provider<GetPyramidTextStreamUseCase> getPyramidTextStreamProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public FixPatternReadingPresenter_Factory(
      Provider<GetPyramidTextStreamUseCase> getPyramidTextStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getPyramidTextStreamProvider = getPyramidTextStreamProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public FixPatternReadingPresenter get() {
    // Nothing is cached here, so every get() constructs a new presenter.
    return provideInstance(getPyramidTextStreamProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static FixPatternReadingPresenter provideInstance(
      Provider<GetPyramidTextStreamUseCase> getPyramidTextStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Java evaluates arguments left to right, so the text stream provider is asked first, and a
    // provider that throws stops construction before the later providers are reached.
    return new FixPatternReadingPresenter(getPyramidTextStreamProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static FixPatternReadingPresenter_Factory create(
      Provider<GetPyramidTextStreamUseCase> getPyramidTextStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new FixPatternReadingPresenter_Factory(getPyramidTextStreamProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter without wrapping
   * them in providers.
   */
  public static FixPatternReadingPresenter newFixPatternReadingPresenter(
      GetPyramidTextStreamUseCase getPyramidTextStream,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    return new FixPatternReadingPresenter(getPyramidTextStream, getGlobalSettingsUseCase, playerRepository);
  }
}
