/*
 * Builds MissingSyllableReadingPresenter instances for Dagger from three Providers: the reading
 * use case, the global settings use case and the player repository. get delegates to the static
 * provideInstance, which takes one value from each provider and calls the presenter's constructor
 * in that argument order. create wraps providers in a new factory, and
 * newMissingSyllableReadingPresenter takes ready values with no providers involved.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingSyllableReadingPresenter_Factory implements Factory<MissingSyllableReadingPresenter> {
  /**
   * Provider fields are final and set once; the factory keeps no presenter or dependency between
   * calls.
   */
  private final Provider<GetMissingSyllableReadingUseCase> getMissingSyllableReadingUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public MissingSyllableReadingPresenter_Factory(
      Provider<GetMissingSyllableReadingUseCase> getMissingSyllableReadingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getMissingSyllableReadingUseCaseProvider = getMissingSyllableReadingUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MissingSyllableReadingPresenter get() {
    // Every call asks all three providers again, so sharing of the presenter or its dependencies
    // depends only on the providers' scoping.
    return provideInstance(getMissingSyllableReadingUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static MissingSyllableReadingPresenter provideInstance(
      Provider<GetMissingSyllableReadingUseCase> getMissingSyllableReadingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The use case goes first, then settings and repository, matching the presenter's constructor;
    // a failing provider aborts construction here.
    return new MissingSyllableReadingPresenter(getMissingSyllableReadingUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static MissingSyllableReadingPresenter_Factory create(
      Provider<GetMissingSyllableReadingUseCase> getMissingSyllableReadingUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get or provideInstance runs.
    return new MissingSyllableReadingPresenter_Factory(getMissingSyllableReadingUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static MissingSyllableReadingPresenter newMissingSyllableReadingPresenter(
      GetMissingSyllableReadingUseCase getMissingSyllableReadingUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    // Takes already-built dependencies for callers that construct the presenter directly.
    return new MissingSyllableReadingPresenter(getMissingSyllableReadingUseCase, getGlobalSettings, playerRepository);
  }
}
