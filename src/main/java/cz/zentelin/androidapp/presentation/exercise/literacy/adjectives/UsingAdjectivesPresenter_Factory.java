/*
 * Builds a UsingAdjectivesPresenter from three providers: the adjectives use case, global settings
 * and the player repository. get and provideInstance resolve every provider on each call. create
 * only wraps the providers. newUsingAdjectivesPresenter takes ready instances for callers that
 * already hold them.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.adjectives;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsingAdjectivesPresenter_Factory implements Factory<UsingAdjectivesPresenter> {
  private final Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public UsingAdjectivesPresenter_Factory(
      Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getUsingAdjectivesUseCaseProvider = getUsingAdjectivesUseCaseProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public UsingAdjectivesPresenter get() {
    // Each call resolves all three providers again, so two presenters share dependencies only if
    // the providers return the same instances.
    return provideInstance(getUsingAdjectivesUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static UsingAdjectivesPresenter provideInstance(
      Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The argument order must match the presenter constructor: use case, then global settings,
    // then repository. Two of these are interfaces of different types, so a mismatch would fail to
    // compile rather than silently swap values.
    return new UsingAdjectivesPresenter(getUsingAdjectivesUseCaseProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; nothing is resolved until get is called.
   */
  public static UsingAdjectivesPresenter_Factory create(
      Provider<GetUsingAdjectivesUseCase> getUsingAdjectivesUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new UsingAdjectivesPresenter_Factory(getUsingAdjectivesUseCaseProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Skips provider lookup entirely. The caller supplies each dependency in constructor order.
   */
  public static UsingAdjectivesPresenter newUsingAdjectivesPresenter(
      GetUsingAdjectivesUseCase getUsingAdjectivesUseCase,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    return new UsingAdjectivesPresenter(getUsingAdjectivesUseCase, getGlobalSettings, playerRepository);
  }
}
