/*
 * Builds LotoPresenter instances from three providers: a text-stream use case, a global-settings
 * use case and the player repository. get delegates to provideInstance, which resolves each
 * provider on every call and passes the results to the constructor, so each get yields a new
 * presenter. create wraps the providers in a factory, while newLotoPresenter skips providers for
 * callers that already hold the dependencies.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotoPresenter_Factory implements Factory<LotoPresenter> {
  /**
   * The three providers are stored unresolved, so nothing is looked up when the factory is built,
   * only when a presenter is requested.
   */
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public LotoPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public LotoPresenter get() {
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static LotoPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The providers are resolved left to right: text stream, then settings, then repository. This
    // order must match LotoPresenter's constructor parameters.
    return new LotoPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static LotoPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new LotoPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static LotoPresenter newLotoPresenter(GetTextStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase, PlayerRepository playerRepository) {
    return new LotoPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
