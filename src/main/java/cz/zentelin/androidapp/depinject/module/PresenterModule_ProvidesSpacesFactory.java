/*
 * Builds the spaces-exercise presenter for the dependency graph. The constructor only stores the
 * module and three providers. Each get() asks the providers for a text-stream use case, a
 * global-settings use case and a player repository, in that order, and passes them through
 * provideInstance and proxyProvidesSpaces to PresenterModule.providesSpaces. The static methods
 * let code that already holds the providers, or the plain objects, follow the same path without an
 * instance of this factory.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesSpacesFactory implements Factory<SpacesPresenter> {
  /**
   * The module whose providesSpaces method builds the presenter; it is called on every get(), and
   * this factory keeps no presenter of its own.
   */
  private final PresenterModule module;

  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesSpacesFactory(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SpacesPresenter get() {
    return provideInstance(module, getTextStreamUseCaseProvider, getGlobalSettingsProvider,
        playerRepositoryProvider);
  }

  public static SpacesPresenter provideInstance(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Each provider is asked once per call, so whether the use cases and repository are shared or
    // fresh depends on how those providers are scoped.
    return proxyProvidesSpaces(module, getTextStreamUseCaseProvider.get(),
        getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesSpacesFactory create(PresenterModule module,
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PresenterModule_ProvidesSpacesFactory(module, getTextStreamUseCaseProvider,
        getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static SpacesPresenter proxyProvidesSpaces(PresenterModule instance,
      GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    // A null result from providesSpaces becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesSpaces(getTextStreamUseCase, getGlobalSettings, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
