/*
 * Builds InsertAndReadPresenter objects from a global settings use case and a player repository,
 * using PresenterModule.providesInsertAndRead. get resolves both providers through provideInstance
 * and hands them to proxyProvidesInsertAndRead, which calls the module and rejects null. No
 * presenter is cached between calls.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesInsertAndReadFactory
    implements Factory<InsertAndReadPresenter> {
  private final PresenterModule module;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Stores both providers as given; resolving them waits until get.
   */
  public PresenterModule_ProvidesInsertAndReadFactory(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public InsertAndReadPresenter get() {
    return provideInstance(module, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static InsertAndReadPresenter provideInstance(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Settings are resolved before the player repository. If the settings provider throws, the
    // repository provider is never asked.
    return proxyProvidesInsertAndRead(module, getGlobalSettingsProvider.get(),
        playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesInsertAndReadFactory create(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Equivalent to the constructor, exposed statically.
    return new PresenterModule_ProvidesInsertAndReadFactory(module, getGlobalSettingsProvider,
        playerRepositoryProvider);
  }

  public static InsertAndReadPresenter proxyProvidesInsertAndRead(PresenterModule instance,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // A null presenter from the module ends in a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        instance.providesInsertAndRead(getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
