/*
 * Creates NamingOnRowPresenter objects from providers of a text-stream use case, global settings
 * and the player repository. get hands the stored providers to provideInstance, which calls get on
 * each one and builds a fresh presenter, so repeated calls never return the same instance. create
 * builds the factory from providers, and newNamingOnRowPresenter builds a presenter from already
 * resolved objects.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamingOnRowPresenter_Factory implements Factory<NamingOnRowPresenter> {
  /**
   * Providers rather than values are kept, so each dependency is fetched only when a presenter is
   * actually built.
   */
  private final Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider;

  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public NamingOnRowPresenter_Factory(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.getTextStreamUseCaseProvider = getTextStreamUseCaseProvider;
    this.getGlobalSettingsUseCaseProvider = getGlobalSettingsUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public NamingOnRowPresenter get() {
    return provideInstance(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  public static NamingOnRowPresenter provideInstance(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    // Each provider is resolved once for this presenter, in the order text stream, settings,
    // repository, which is also the constructor's parameter order.
    return new NamingOnRowPresenter(getTextStreamUseCaseProvider.get(), getGlobalSettingsUseCaseProvider.get(), playerRepositoryProvider.get());
  }

  public static NamingOnRowPresenter_Factory create(
      Provider<GetTextStreamUseCase> getTextStreamUseCaseProvider,
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new NamingOnRowPresenter_Factory(getTextStreamUseCaseProvider, getGlobalSettingsUseCaseProvider, playerRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller is responsible for supplying all three
   * dependencies.
   */
  public static NamingOnRowPresenter newNamingOnRowPresenter(
      GetTextStreamUseCase getTextStreamUseCase, GetGlobalSettingsUseCase getGlobalSettingsUseCase,
      PlayerRepository playerRepository) {
    return new NamingOnRowPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository);
  }
}
