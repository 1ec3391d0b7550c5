/*
 * Builds an UnderstandingPresenter from three providers, one per constructor argument. get()
 * delegates to provideInstance, which calls each provider once and constructs a new presenter, so
 * no instance is kept between calls. create wraps providers in a new factory, while
 * newUnderstandingPresenter takes ready values instead of providers.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.UnderstandingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnderstandingPresenter_Factory implements Factory<UnderstandingPresenter> {
  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<UnderstandingUseCase> understandingUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public UnderstandingPresenter_Factory(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<UnderstandingUseCase> understandingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.understandingUseCaseProvider = understandingUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public UnderstandingPresenter get() {
    // Every call builds a separate presenter; nothing is cached in this class.
    return provideInstance(getGlobalSettingsProvider, understandingUseCaseProvider, playerRepositoryProvider);
  }

  public static UnderstandingPresenter provideInstance(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<UnderstandingUseCase> understandingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Provider values are passed in the constructor's order: settings use case, understanding use
    // case, player repository.
    return new UnderstandingPresenter(getGlobalSettingsProvider.get(), understandingUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static UnderstandingPresenter_Factory create(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<UnderstandingUseCase> understandingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Only stores the providers; none is called until get().
    return new UnderstandingPresenter_Factory(getGlobalSettingsProvider, understandingUseCaseProvider, playerRepositoryProvider);
  }

  public static UnderstandingPresenter newUnderstandingPresenter(
      GetGlobalSettingsUseCase getGlobalSettings, UnderstandingUseCase understandingUseCase,
      PlayerRepository playerRepository) {
    // Plain construction path for callers that already hold the three dependencies.
    return new UnderstandingPresenter(getGlobalSettings, understandingUseCase, playerRepository);
  }
}
