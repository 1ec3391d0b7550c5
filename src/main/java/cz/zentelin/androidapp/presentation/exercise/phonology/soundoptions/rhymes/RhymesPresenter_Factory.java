/*
 * Builds RhymesPresenter instances from providers of the rhyme task stream use case, the global
 * settings use case and the player repository. get() goes through provideInstance, which takes one
 * value from each provider in constructor order. newRhymesPresenter builds one from ready values
 * instead. The factory keeps no presenter, so each get() creates a new one.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhymesPresenter_Factory implements Factory<RhymesPresenter> {
  private final Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public RhymesPresenter_Factory(Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getRhymeTaskStreamProvider = getRhymeTaskStreamProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public RhymesPresenter get() {
    // Delegating keeps a single place where the providers are resolved.
    return provideInstance(getRhymeTaskStreamProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static RhymesPresenter provideInstance(
      Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // A failing provider stops creation before the constructor runs.
    return new RhymesPresenter(getRhymeTaskStreamProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static RhymesPresenter_Factory create(
      Provider<GetRhymeTaskStreamUseCase> getRhymeTaskStreamProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new RhymesPresenter_Factory(getRhymeTaskStreamProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the dependencies.
   */
  public static RhymesPresenter newRhymesPresenter(GetRhymeTaskStreamUseCase getRhymeTaskStream,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    return new RhymesPresenter(getRhymeTaskStream, getGlobalSettings, playerRepository);
  }
}
