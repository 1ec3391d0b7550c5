/*
 * Supplies a MemoryPresenter on request by resolving three dependencies from their providers and
 * passing them to the module's providesMemoryPresenter method. The instance get() hands its stored
 * fields to the static provideInstance. That method calls each provider and sends the results
 * through proxyProvidesMemoryPresenter, which rejects a null result. No presenter is stored here,
 * so each get() call runs the module method again with newly resolved dependencies.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesMemoryPresenterFactory
    implements Factory<MemoryPresenter> {
  /**
   * Stored as the object itself rather than behind a provider, so one module instance serves every
   * get() call on this factory.
   */
  private final PresenterModule module;

  private final Provider<GetMemoryUseCase> getMemoryUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesMemoryPresenterFactory(PresenterModule module,
      Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getMemoryUseCaseProvider = getMemoryUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MemoryPresenter get() {
    // Passes the stored fields straight through; all resolution happens in provideInstance.
    return provideInstance(module, getMemoryUseCaseProvider, getGlobalSettingsUseCaseProvider,
        playerRepositoryProvider);
  }

  public static MemoryPresenter provideInstance(PresenterModule module,
      Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Java evaluates these three provider calls left to right before the module method runs, so an
    // exception from any of them stops construction and the module is never reached.
    return proxyProvidesMemoryPresenter(module, getMemoryUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesMemoryPresenterFactory create(PresenterModule module,
      Provider<GetMemoryUseCase> getMemoryUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Does the same as the constructor; no argument is checked here, so a null provider only fails
    // later, when get() calls it.
    return new PresenterModule_ProvidesMemoryPresenterFactory(module,
        getMemoryUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static MemoryPresenter proxyProvidesMemoryPresenter(PresenterModule instance,
      GetMemoryUseCase getMemoryUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      PlayerRepository playerRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null back to the caller.
    return Preconditions.checkNotNull(
        instance.providesMemoryPresenter(getMemoryUseCase, getGlobalSettingsUseCase,
            playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
