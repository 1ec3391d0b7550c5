/*
 * Dagger factory for SentenceOrderingPresenter. It keeps three providers: global settings, the
 * sentence ordering use case and the player repository. Every get call passes values from all
 * three providers into a new presenter, in that order. The static create method builds the
 * factory, provideInstance builds a presenter from providers, and newSentenceOrderingPresenter
 * builds one from ready values without any providers.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetSentenceOrderingUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentenceOrderingPresenter_Factory implements Factory<SentenceOrderingPresenter> {
  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<GetSentenceOrderingUseCase> sentenceOrderingUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SentenceOrderingPresenter_Factory(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<GetSentenceOrderingUseCase> sentenceOrderingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.sentenceOrderingUseCaseProvider = sentenceOrderingUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SentenceOrderingPresenter get() {
    // No instance is cached, so each get returns a new presenter.
    return provideInstance(getGlobalSettingsProvider, sentenceOrderingUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Each provider's get is called once here, in the order of the constructor parameters.
   */
  public static SentenceOrderingPresenter provideInstance(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<GetSentenceOrderingUseCase> sentenceOrderingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new SentenceOrderingPresenter(getGlobalSettingsProvider.get(), sentenceOrderingUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SentenceOrderingPresenter_Factory create(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<GetSentenceOrderingUseCase> sentenceOrderingUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new SentenceOrderingPresenter_Factory(getGlobalSettingsProvider, sentenceOrderingUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static SentenceOrderingPresenter newSentenceOrderingPresenter(
      GetGlobalSettingsUseCase getGlobalSettings,
      GetSentenceOrderingUseCase sentenceOrderingUseCase,
      PlayerRepository playerRepository) {
    return new SentenceOrderingPresenter(getGlobalSettings, sentenceOrderingUseCase, playerRepository);
  }
}
