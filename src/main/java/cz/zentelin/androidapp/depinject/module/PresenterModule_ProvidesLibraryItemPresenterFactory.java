/*
 * Builds LibraryItemPresenter objects from a global settings use case and a player repository
 * through PresenterModule.providesLibraryItemPresenter. Both providers are kept unresolved until
 * get, which resolves them through provideInstance. proxyProvidesLibraryItemPresenter then invokes
 * the module and rejects a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLibraryItemPresenterFactory
    implements Factory<LibraryItemPresenter> {
  private final PresenterModule module;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Records the providers only; resolving them is left to each get call.
   */
  public PresenterModule_ProvidesLibraryItemPresenterFactory(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public LibraryItemPresenter get() {
    // Every call builds again through the module; this factory keeps no earlier result.
    return provideInstance(module, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static LibraryItemPresenter provideInstance(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Settings come first, then the repository, one value each per call. A failure in the first
    // means the second is never requested.
    return proxyProvidesLibraryItemPresenter(module, getGlobalSettingsProvider.get(),
        playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesLibraryItemPresenterFactory create(PresenterModule module,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Same as calling the constructor.
    return new PresenterModule_ProvidesLibraryItemPresenterFactory(module,
        getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static LibraryItemPresenter proxyProvidesLibraryItemPresenter(PresenterModule instance,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLibraryItemPresenter(getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
