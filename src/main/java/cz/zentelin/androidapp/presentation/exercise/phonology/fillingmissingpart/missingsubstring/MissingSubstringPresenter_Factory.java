/*
 * Builds MissingSubstringPresenter instances from three providers. get() pulls one value from each
 * and passes them to the presenter's constructor in this order: text stream use case, global
 * settings use case, player repository. The static provideInstance, create and
 * newMissingSubstringPresenter reach the same construction for callers that hold providers, want a
 * factory, or already have the concrete dependencies.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingSubstringPresenter_Factory implements Factory<MissingSubstringPresenter> {
  /**
   * The providers are only stored here and are not read until get() runs, so building this factory
   * resolves no dependency.
   */
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public MissingSubstringPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public MissingSubstringPresenter get() {
    // Delegates to provideInstance so that both paths build the presenter the same way. Each get()
    // runs the constructor again, so repeated calls return distinct presenters.
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static MissingSubstringPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MissingSubstringPresenter(
        getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static MissingSubstringPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new MissingSubstringPresenter_Factory(
        getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Bypasses providers entirely. The argument order matches the presenter constructor, the same
   * order provideInstance uses.
   */
  public static MissingSubstringPresenter newMissingSubstringPresenter(
      GetTextStreamUseCase getTextStreamUseCase,
      GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      PlayerRepository playerRepository) {
    return new MissingSubstringPresenter(
        getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
