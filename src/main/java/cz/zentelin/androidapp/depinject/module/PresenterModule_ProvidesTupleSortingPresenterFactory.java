/*
 * Supplies the tuple-sorting exercise presenter to the dependency graph. Each get() pulls a
 * tuple-sorting use case, a global-settings use case and a player repository from the stored
 * providers. It passes them through provideInstance and then proxyProvidesTupleSortingPresenter to
 * PresenterModule.providesTupleSortingPresenter. Nothing is cached here, so every get() reaches
 * the module method again. The static create, provideInstance and proxy methods expose the same
 * steps to code that holds providers or ready objects.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesTupleSortingPresenterFactory
    implements Factory<TupleSortingPresenter> {
  private final PresenterModule module;

  /**
   * Held as a Provider rather than an instance, so the use case is looked up only when a presenter
   * is requested, not when the factory is built.
   */
  private final Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PresenterModule_ProvidesTupleSortingPresenterFactory(PresenterModule module,
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.module = module;
    this.getTupleSortingUseCaseProvider = getTupleSortingUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public TupleSortingPresenter get() {
    return provideInstance(module, getTupleSortingUseCaseProvider, getGlobalSettingsUseCaseProvider,
        playerRepositoryProvider);
  }

  public static TupleSortingPresenter provideInstance(PresenterModule module,
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The three providers are called left to right, and an exception from any of them ends the
    // call before the module method runs.
    return proxyProvidesTupleSortingPresenter(module, getTupleSortingUseCaseProvider.get(),
        getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Only wraps the arguments; nothing is requested from the providers until get() is called.
   */
  public static PresenterModule_ProvidesTupleSortingPresenterFactory create(PresenterModule module,
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PresenterModule_ProvidesTupleSortingPresenterFactory(module,
        getTupleSortingUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static TupleSortingPresenter proxyProvidesTupleSortingPresenter(PresenterModule instance,
      GetTupleSortingUseCase getTupleSortingUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a presenter is the only possible result.
    return Preconditions.checkNotNull(
        instance.providesTupleSortingPresenter(getTupleSortingUseCase, getGlobalSettingsUseCase,
            playerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
