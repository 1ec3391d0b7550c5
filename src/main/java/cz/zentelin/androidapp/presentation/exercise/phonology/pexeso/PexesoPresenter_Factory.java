/*
 * Produces PexesoPresenter objects from three providers: the text-stream use case, the
 * global-settings use case and the player repository. get passes the stored providers to
 * provideInstance, which resolves each one and calls the constructor, so every get builds a new
 * presenter. create builds the factory from providers, and newPexesoPresenter constructs a
 * presenter directly from dependencies the caller already holds.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PexesoPresenter_Factory implements Factory<PexesoPresenter> {
  /**
   * Only providers are kept, so dependencies are resolved lazily, once for each presenter built
   * rather than when the factory is created.
   */
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PexesoPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public PexesoPresenter get() {
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static PexesoPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Resolution order is text stream, settings, repository, the same order as PexesoPresenter's
    // constructor parameters.
    return new PexesoPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static PexesoPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PexesoPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Takes resolved dependencies and skips the providers, so nothing is looked up here.
   */
  public static PexesoPresenter newPexesoPresenter(GetTextStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    return new PexesoPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
