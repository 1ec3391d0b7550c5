/*
 * Builds RedundantWordsPresenter instances from providers of the redundant-words use case, the
 * global settings use case and the player repository. get delegates to provideInstance, which
 * resolves each provider at construction time, so every get call produces a new presenter with
 * freshly requested dependencies. create wraps given providers in a factory;
 * newRedundantWordsPresenter skips providers and takes resolved values.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedundantWordsPresenter_Factory implements Factory<RedundantWordsPresenter> {
  private final Provider<GetRedundantWordsUseCase> getRedundantWordsUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * The factory keeps the providers rather than their values, so lookups wait until get.
   */
  public RedundantWordsPresenter_Factory(
      Provider<GetRedundantWordsUseCase> getRedundantWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getRedundantWordsUseCaseProvider = getRedundantWordsUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public RedundantWordsPresenter get() {
    return provideInstance(
        getRedundantWordsUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * The providers are queried in constructor argument order; if one throws, no presenter is
   * created and the later providers are not asked.
   */
  public static RedundantWordsPresenter provideInstance(
      Provider<GetRedundantWordsUseCase> getRedundantWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new RedundantWordsPresenter(
        getRedundantWordsUseCaseProvider.get(),
        getGlobalSettingsProvider.get(),
        playerRepositoryProvider.get());
  }

  public static RedundantWordsPresenter_Factory create(
      Provider<GetRedundantWordsUseCase> getRedundantWordsUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new RedundantWordsPresenter_Factory(
        getRedundantWordsUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Constructs from already-resolved values and performs no provider lookups.
   */
  public static RedundantWordsPresenter newRedundantWordsPresenter(
      GetRedundantWordsUseCase getRedundantWordsUseCase,
      GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    return new RedundantWordsPresenter(
        getRedundantWordsUseCase, getGlobalSettings, playerRepository);
  }
}
