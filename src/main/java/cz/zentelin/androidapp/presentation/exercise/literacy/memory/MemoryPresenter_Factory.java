/*
 * Builds MemoryPresenter objects for Dagger. get() reads one memory use case, one global settings
 * use case and one player repository from the stored providers and passes them to the presenter
 * constructor. No presenter is cached, so every get() call yields a new MemoryPresenter and asks
 * each provider again.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.memory;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryPresenter_Factory implements Factory<MemoryPresenter> {
  private final Provider<GetMemoryUseCase> getMemoryUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public MemoryPresenter_Factory(Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are stored unchecked; a null one fails with NullPointerException only when get()
    // later dereferences it.
    this.getMemoryUseCaseProvider = getMemoryUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MemoryPresenter get() {
    return provideInstance(getMemoryUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static MemoryPresenter provideInstance(Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Providers are asked in constructor argument order: memory use case, global settings, then
    // player repository.
    return new MemoryPresenter(getMemoryUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static MemoryPresenter_Factory create(Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MemoryPresenter_Factory(getMemoryUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static MemoryPresenter newMemoryPresenter(GetMemoryUseCase getMemoryUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // Skips the providers entirely, for callers that already hold the three dependencies.
    return new MemoryPresenter(getMemoryUseCase, getGlobalSettings, playerRepository);
  }
}
