/*
 * Builds a LanguageSensitivityPresenter from three providers: the language-sensitivity use case,
 * global settings and the player repository. get and provideInstance resolve every provider on
 * each call. create only wraps the providers. newLanguageSensitivityPresenter takes ready
 * instances for callers that already hold them.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSensitivityPresenter_Factory implements Factory<LanguageSensitivityPresenter> {
  private final Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public LanguageSensitivityPresenter_Factory(
      Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getLanguageSensitivityProvider = getLanguageSensitivityProvider;
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public LanguageSensitivityPresenter get() {
    // Each call resolves all three providers again, so two presenters share dependencies only if
    // the providers return the same instances.
    return provideInstance(getLanguageSensitivityProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  public static LanguageSensitivityPresenter provideInstance(
      Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // The argument order must match the presenter constructor: use case, then global settings,
    // then repository. The three have distinct types, so a wrong order fails to compile instead of
    // passing the wrong object.
    return new LanguageSensitivityPresenter(getLanguageSensitivityProvider.get(), getGlobalSettingsProvider.get(), playerRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; nothing is resolved until get is called.
   */
  public static LanguageSensitivityPresenter_Factory create(
      Provider<GetLanguageSensitivityUseCase> getLanguageSensitivityProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new LanguageSensitivityPresenter_Factory(getLanguageSensitivityProvider, getGlobalSettingsProvider, playerRepositoryProvider);
  }

  /**
   * Skips provider lookup entirely. The caller supplies each dependency in constructor order.
   */
  public static LanguageSensitivityPresenter newLanguageSensitivityPresenter(
      GetLanguageSensitivityUseCase getLanguageSensitivity,
      GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
    return new LanguageSensitivityPresenter(getLanguageSensitivity, getGlobalSettings, playerRepository);
  }
}
