/*
 * Builds OrdinaryReadingPresenter instances for Dagger from providers of a text stream use case,
 * the global settings use case and the player repository, the same inputs the genetic presenter
 * factory uses. get() passes the stored providers to the static provideInstance, which resolves
 * each one once and calls the constructor. create wraps a set of providers in a factory, and
 * newOrdinaryReadingPresenter builds a presenter from values the caller already holds.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdinaryReadingPresenter_Factory implements Factory<OrdinaryReadingPresenter> {
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public OrdinaryReadingPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public OrdinaryReadingPresenter get() {
    // Each call builds a new presenter, because this factory keeps no instance of its own.
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static OrdinaryReadingPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are asked left to right, starting with the text stream use case, and the
    // constructor is reached only if all three return without throwing.
    return new OrdinaryReadingPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static OrdinaryReadingPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new OrdinaryReadingPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Builds a presenter from ready dependencies, with no providers involved.
   */
  public static OrdinaryReadingPresenter newOrdinaryReadingPresenter(
      GetTextStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    return new OrdinaryReadingPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
