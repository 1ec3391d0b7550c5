/*
 * Builds an OrdinaryReadingPresenter each time get() is called. It pulls a text stream use case,
 * the global settings use case and the player repository from their providers, then calls the
 * module's providesOrdinaryReading. The call path is get(), then the static provideInstance, then
 * proxyProvidesOrdinaryReading. That last step refuses a null result from the module. No state is
 * shared between calls apart from the final fields set in the constructor.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesOrdinaryReadingFactory
    implements Factory<OrdinaryReadingPresenter> {
  /**
   * The module whose providesOrdinaryReading method does the actual construction; the same
   * instance is used for every call.
   */
  private final PresenterModule module;

  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesOrdinaryReadingFactory(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public OrdinaryReadingPresenter get() {
    // Delegates so that the static path and the instance path share one implementation.
    return provideInstance(module, getTextStreamUseCaseProvider, getGlobalSettingsProvider,
        playerRepositoryProvider);
  }

  public static OrdinaryReadingPresenter provideInstance(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Each provider is asked for its value at this point and in this order. Any caching or scoping
    // therefore comes from the providers themselves, not from this class.
    return proxyProvidesOrdinaryReading(module, getTextStreamUseCaseProvider.get(),
        getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesOrdinaryReadingFactory create(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Equivalent to calling the constructor. Arguments are stored without checks.
    return new PresenterModule_ProvidesOrdinaryReadingFactory(module, getTextStreamUseCaseProvider,
        getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static OrdinaryReadingPresenter proxyProvidesOrdinaryReading(PresenterModule instance,
      GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    // A null from providesOrdinaryReading becomes a NullPointerException with this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providesOrdinaryReading(getTextStreamUseCase, getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
