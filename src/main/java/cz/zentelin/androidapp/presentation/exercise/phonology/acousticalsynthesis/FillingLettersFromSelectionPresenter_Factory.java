/*
 * Constructs FillingLettersFromSelectionPresenter objects for Dagger from three providers: a text
 * stream use case, a global settings use case and a player repository. get() hands these providers
 * to provideInstance, which resolves each one and passes the results to the presenter constructor;
 * newFillingLettersFromSelectionPresenter does the same with already resolved objects. The factory
 * holds no presenter, so every get() creates a new one.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillingLettersFromSelectionPresenter_Factory implements Factory<FillingLettersFromSelectionPresenter> {
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public FillingLettersFromSelectionPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Stored as given; a null provider goes unnoticed until get() dereferences it and throws
    // NullPointerException.
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public FillingLettersFromSelectionPresenter get() {
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static FillingLettersFromSelectionPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Resolution order matches the constructor parameters: text stream, global settings, player
    // repository; each provider is called once per presenter.
    return new FillingLettersFromSelectionPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static FillingLettersFromSelectionPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Static counterpart of the constructor, wrapping the same three providers in a new factory.
    return new FillingLettersFromSelectionPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static FillingLettersFromSelectionPresenter newFillingLettersFromSelectionPresenter(
      GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      PlayerRepository playerRepository) {
    return new FillingLettersFromSelectionPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
