/*
 * Builds a ShootingRangePresenter whenever get() is called. It resolves a text-with-image stream
 * use case, the global settings use case and the player repository from providers, then calls the
 * module's providesShootingRangePresenter. Control passes from get() to the static provideInstance
 * and then to proxyProvidesShootingRangePresenter, which rejects a null result. The factory holds
 * only the module and the three providers, all set once in the constructor.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesShootingRangePresenterFactory
    implements Factory<ShootingRangePresenter> {
  /**
   * Kept as the object itself; its providesShootingRangePresenter method runs on every get().
   */
  private final PresenterModule module;

  private final Provider<GetTextWithImageStreamUseCase> getTextWithImageStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesShootingRangePresenterFactory(PresenterModule module,
      Provider<GetTextWithImageStreamUseCase> getTextWithImageStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getTextWithImageStreamUseCaseProvider = getTextWithImageStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public ShootingRangePresenter get() {
    // Passes the stored module and providers to the static method unchanged.
    return provideInstance(module, getTextWithImageStreamUseCaseProvider, getGlobalSettingsUseCaseProvider,
        playerRepositoryProvider);
  }

  public static ShootingRangePresenter provideInstance(PresenterModule module,
      Provider<GetTextWithImageStreamUseCase> getTextWithImageStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The three providers are called in order before the module runs. An exception from the
    // text-with-image provider, for example, means settings and the player repository are never
    // requested.
    return proxyProvidesShootingRangePresenter(module, getTextWithImageStreamUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesShootingRangePresenterFactory create(PresenterModule module,
      Provider<GetTextWithImageStreamUseCase> getTextWithImageStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Static counterpart of the constructor; it stores the arguments and resolves nothing.
    return new PresenterModule_ProvidesShootingRangePresenterFactory(module,
        getTextWithImageStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static ShootingRangePresenter proxyProvidesShootingRangePresenter(PresenterModule instance,
      GetTextWithImageStreamUseCase getTextWithImageStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    // If providesShootingRangePresenter returns null, checkNotNull throws a NullPointerException
    // with this message, so a caller never receives null.
    return Preconditions.checkNotNull(
        instance.providesShootingRangePresenter(getTextWithImageStreamUseCase, getGlobalSettingsUseCase,
            playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
