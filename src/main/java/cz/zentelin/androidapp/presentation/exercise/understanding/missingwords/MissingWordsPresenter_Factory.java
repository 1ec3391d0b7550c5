/*
 * Builds MissingWordsPresenter instances from three providers: a missing-words use case, a global
 * settings use case and the player repository. get delegates to provideInstance, which asks each
 * provider for its value only at construction time, so every get call builds a new presenter
 * rather than returning a cached one. create wraps given providers in a factory, while
 * newMissingWordsPresenter builds directly from values the caller already holds.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingwords;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingWordsPresenter_Factory implements Factory<MissingWordsPresenter> {
  private final Provider<GetMissingWordsUseCase> getMissingWordsUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Only the providers are stored, not their values, so no dependency is resolved until get is
   * called.
   */
  public MissingWordsPresenter_Factory(
      Provider<GetMissingWordsUseCase> getMissingWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getMissingWordsUseCaseProvider = getMissingWordsUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MissingWordsPresenter get() {
    return provideInstance(
        getMissingWordsUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Providers are queried in constructor argument order (use case, settings, repository); if one
   * throws, no presenter is created and the later providers are not asked.
   */
  public static MissingWordsPresenter provideInstance(
      Provider<GetMissingWordsUseCase> getMissingWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MissingWordsPresenter(
        getMissingWordsUseCaseProvider.get(),
        getGlobalSettingsProvider.get(),
        playerRepositoryProvider.get());
  }

  public static MissingWordsPresenter_Factory create(
      Provider<GetMissingWordsUseCase> getMissingWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MissingWordsPresenter_Factory(
        getMissingWordsUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and performs no provider lookups.
   */
  public static MissingWordsPresenter newMissingWordsPresenter(
      GetMissingWordsUseCase getMissingWordsUseCase,
      GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    return new MissingWordsPresenter(getMissingWordsUseCase, getGlobalSettings, playerRepository);
  }
}
