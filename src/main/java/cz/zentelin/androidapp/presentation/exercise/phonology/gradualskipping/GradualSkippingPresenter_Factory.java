/*
 * Builds GradualSkippingPresenter instances. get() draws one value from each of three providers
 * and passes them to the presenter's constructor in this order: text stream use case, global
 * settings use case, player repository. create wraps providers in a factory, provideInstance
 * builds from providers without a factory, and newGradualSkippingPresenter builds from concrete
 * dependencies. All of them end in the same constructor call.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradualSkippingPresenter_Factory implements Factory<GradualSkippingPresenter> {
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  /**
   * Named more briefly than in the missing-substring factory, but it carries the same
   * GetGlobalSettingsUseCase dependency.
   */
  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GradualSkippingPresenter_Factory(Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GradualSkippingPresenter get() {
    // No dependency is resolved before this call. Each call resolves all three providers and
    // constructs a new presenter.
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static GradualSkippingPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GradualSkippingPresenter(
        getTextStreamUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  public static GradualSkippingPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GradualSkippingPresenter_Factory(
        getTextStreamUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * The argument order must stay in step with the presenter constructor. Swapping the two use case
   * parameters would not compile, since their types differ.
   */
  public static GradualSkippingPresenter newGradualSkippingPresenter(
      GetTextStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettings,
      PlayerRepository playerRepository) {
    return new GradualSkippingPresenter(getTextStreamUseCase, getGlobalSettings, playerRepository);
  }
}
