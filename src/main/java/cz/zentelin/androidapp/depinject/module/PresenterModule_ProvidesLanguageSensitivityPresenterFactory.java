/*
 * Builds LanguageSensitivityPresenter objects by giving
 * PresenterModule.providesLanguageSensitivityPresenter a language sensitivity use case, a global
 * settings use case and a player repository. The constructor and create just keep the three
 * providers and the module. Each get resolves the providers through provideInstance, then calls
 * the module through proxyProvidesLanguageSensitivityPresenter, which guards against a null
 * result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLanguageSensitivityPresenterFactory
    implements Factory<LanguageSensitivityPresenter> {
  /**
   * Module that builds each presenter; the factory never constructs one itself.
   */
  private final PresenterModule module;

  private final Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Keeps the providers lazy, so building this factory does not build the use cases or the
   * repository.
   */
  public PresenterModule_ProvidesLanguageSensitivityPresenterFactory(PresenterModule module,
      Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getLanguageSensitivityUseCaseProvider = getLanguageSensitivityUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public LanguageSensitivityPresenter get() {
    // Sends the stored fields down the static path in constructor order, so both routes share one
    // build sequence.
    return provideInstance(module, getLanguageSensitivityUseCaseProvider, getGlobalSettingsUseCaseProvider,
        playerRepositoryProvider);
  }

  public static LanguageSensitivityPresenter provideInstance(PresenterModule module,
      Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Resolves language sensitivity first, then global settings, then the player repository. An
    // exception stops the sequence and the module is not called.
    return proxyProvidesLanguageSensitivityPresenter(module, getLanguageSensitivityUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesLanguageSensitivityPresenterFactory create(
      PresenterModule module, Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Same wiring as the constructor, reachable without new.
    return new PresenterModule_ProvidesLanguageSensitivityPresenterFactory(module,
        getLanguageSensitivityUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Lets a caller supply concrete objects directly, skipping provider lookup entirely.
   */
  public static LanguageSensitivityPresenter proxyProvidesLanguageSensitivityPresenter(
      PresenterModule instance, GetLanguageSensitivityUseCase getLanguageSensitivityUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    // If the module returns null, a NullPointerException with the following message is thrown
    // instead.
    return Preconditions.checkNotNull(
        instance.providesLanguageSensitivityPresenter(getLanguageSensitivityUseCase,
            getGlobalSettingsUseCase, playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
