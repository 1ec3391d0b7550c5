/*
 * Builds ShootingRangePresenter instances from three providers: the text-stream use case, the
 * global settings use case and the player repository. get and provideInstance read each provider
 * and call the constructor, so every get yields a new presenter. newShootingRangePresenter builds
 * one from values already in hand, and create only wraps the providers in a factory.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShootingRangePresenter_Factory implements Factory<ShootingRangePresenter> {
  private final Provider<GetTextWithImageStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public ShootingRangePresenter_Factory(
      Provider<GetTextWithImageStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public ShootingRangePresenter get() {
    // Delegates to the static method, so instance and static callers share one construction path.
    return provideInstance(
        getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static ShootingRangePresenter provideInstance(
      Provider<GetTextWithImageStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are read in constructor order: text stream, global settings, then player
    // repository.
    return new ShootingRangePresenter(
        getTextStreamUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(),
        playerRepositoryProvider.get());
  }

  public static ShootingRangePresenter_Factory create(
      Provider<GetTextWithImageStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // No provider is read here; values are fetched only when get is called.
    return new ShootingRangePresenter_Factory(
        getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static ShootingRangePresenter newShootingRangePresenter(
      GetTextWithImageStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    // Uses the given values directly, without any provider.
    return new ShootingRangePresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
