/*
 * Supplies TupleSortingPresenter instances to Dagger. The factory keeps providers for the tuple
 * sorting use case, the global settings use case and the player repository; get() routes through
 * provideInstance, which resolves all three and calls the presenter constructor. Nothing is
 * memoised here, so two get() calls give two distinct presenters.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TupleSortingPresenter_Factory implements Factory<TupleSortingPresenter> {
  private final Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public TupleSortingPresenter_Factory(
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // There are no null checks: a missing provider surfaces as a NullPointerException at the first
    // get(), not here.
    this.getTupleSortingUseCaseProvider = getTupleSortingUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public TupleSortingPresenter get() {
    // Delegates to the static builder, so the same construction path serves both this instance and
    // code that holds only providers.
    return provideInstance(getTupleSortingUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static TupleSortingPresenter provideInstance(
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new TupleSortingPresenter(getTupleSortingUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static TupleSortingPresenter_Factory create(
      Provider<GetTupleSortingUseCase> getTupleSortingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Returns a new factory wrapping the same providers; it resolves nothing until get() is
    // called.
    return new TupleSortingPresenter_Factory(getTupleSortingUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static TupleSortingPresenter newTupleSortingPresenter(
      GetTupleSortingUseCase getTupleSortingUseCase, GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    // Takes ready objects rather than providers, so no provider is consulted.
    return new TupleSortingPresenter(getTupleSortingUseCase, getGlobalSettings, playerRepository);
  }
}
