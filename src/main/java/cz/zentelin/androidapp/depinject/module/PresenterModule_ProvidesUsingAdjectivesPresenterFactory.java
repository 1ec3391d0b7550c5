/*
 * Supplies the adjectives exercise presenter to the dependency graph. The constructor stores the
 * module together with providers for the adjectives use case, the global-settings use case and the
 * player repository. On each get(), provideInstance resolves all three, in that order, and
 * proxyProvidesUsingAdjectivesPresenter hands them to
 * PresenterModule.providesUsingAdjectivesPresenter, rejecting a null result. The factory caches
 * nothing, so repeated get() calls invoke the module method again. Any reuse of a presenter
 * depends on the module or a surrounding scope.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesUsingAdjectivesPresenterFactory
    implements Factory<UsingAdjectivesPresenter> {
  private final PresenterModule module;

  /**
   * A Provider, so the use case is resolved per presenter request rather than once at
   * construction.
   */
  private final Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesUsingAdjectivesPresenterFactory(PresenterModule module,
      Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getUsingAdjectivesUseCaseProvider = getUsingAdjectivesUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public UsingAdjectivesPresenter get() {
    // Delegates to the static provideInstance with this factory's fields, so get() and direct
    // static callers build the presenter the same way.
    return provideInstance(module, getUsingAdjectivesUseCaseProvider, getGlobalSettingsUseCaseProvider,
        playerRepositoryProvider);
  }

  public static UsingAdjectivesPresenter provideInstance(PresenterModule module,
      Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Arguments are evaluated left to right, so the use case is resolved before the settings and
    // the repository; a failure in one skips the rest.
    return proxyProvidesUsingAdjectivesPresenter(module, getUsingAdjectivesUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static PresenterModule_ProvidesUsingAdjectivesPresenterFactory create(
      PresenterModule module, Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Stores the providers without calling them; the first lookup happens in get().
    return new PresenterModule_ProvidesUsingAdjectivesPresenterFactory(module,
        getUsingAdjectivesUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static UsingAdjectivesPresenter proxyProvidesUsingAdjectivesPresenter(
      PresenterModule instance, GetUsingAdjectivesUseCase getUsingAdjectivesUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    // Turns a null returned by the module method into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUsingAdjectivesPresenter(getUsingAdjectivesUseCase, getGlobalSettingsUseCase,
            playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
