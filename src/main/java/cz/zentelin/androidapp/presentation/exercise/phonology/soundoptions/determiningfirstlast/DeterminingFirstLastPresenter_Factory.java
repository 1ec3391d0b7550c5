/*
 * Builds DeterminingFirstLastPresenter instances from three providers: the first-or-last stream
 * use case, the global settings use case and the player repository. get() routes through
 * provideInstance, which takes one value from each provider and passes them to the constructor in
 * that order. newDeterminingFirstLastPresenter does the same from values the caller already holds.
 * The factory keeps no presenter, so every get() constructs a new one.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetDeterminingFirstLastStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeterminingFirstLastPresenter_Factory implements Factory<DeterminingFirstLastPresenter> {
  private final Provider<GetDeterminingFirstLastStreamUseCase> getFirstLastStreamProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public DeterminingFirstLastPresenter_Factory(
      Provider<GetDeterminingFirstLastStreamUseCase> getFirstLastStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getFirstLastStreamProvider = getFirstLastStreamProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public DeterminingFirstLastPresenter get() {
    // Delegating keeps a single place where the providers are resolved.
    return provideInstance(getFirstLastStreamProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static DeterminingFirstLastPresenter provideInstance(
      Provider<GetDeterminingFirstLastStreamUseCase> getFirstLastStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are resolved in argument order. If a provider fails, creation stops before the
    // constructor runs.
    return new DeterminingFirstLastPresenter(getFirstLastStreamProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static DeterminingFirstLastPresenter_Factory create(
      Provider<GetDeterminingFirstLastStreamUseCase> getFirstLastStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new DeterminingFirstLastPresenter_Factory(getFirstLastStreamProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static DeterminingFirstLastPresenter newDeterminingFirstLastPresenter(
      GetDeterminingFirstLastStreamUseCase getFirstLastStream,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    return new DeterminingFirstLastPresenter(getFirstLastStream, getGlobalSettings, playerRepository);
  }
}
