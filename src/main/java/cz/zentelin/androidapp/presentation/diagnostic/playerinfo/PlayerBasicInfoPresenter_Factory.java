/*
 * Creates PlayerBasicInfoPresenter instances for Dagger from seven providers kept since
 * construction. get() delegates to provideInstance, which calls get() on every provider in
 * constructor-argument order and passes the results to the presenter's constructor. create wraps
 * the providers in a factory, and newPlayerBasicInfoPresenter builds a presenter from instances
 * that are already resolved, with no providers involved.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerBasicInfoPresenter_Factory implements Factory<PlayerBasicInfoPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched until get() is called.
   */
  private final Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider;

  private final Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider;

  /**
   * The presenter reads the repository only in its constructor, so the selected subject at get()
   * time decides whether diagnostics are available for that presenter.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * The skip handler obtained here is the same one the presenter detaches in onDetach.
   */
  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public PlayerBasicInfoPresenter_Factory(
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.addPlayerInfoUseCaseProvider = addPlayerInfoUseCaseProvider;
    this.getPlayerSubjectUseCaseProvider = getPlayerSubjectUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public PlayerBasicInfoPresenter get() {
    // No instance is cached here, so two get() calls produce two presenters, each with its own
    // form state.
    return provideInstance(addPlayerInfoUseCaseProvider, getPlayerSubjectUseCaseProvider, playerRepositoryProvider, skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static PlayerBasicInfoPresenter provideInstance(
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // The arguments follow the presenter constructor's parameter order one to one, and each
    // provider is resolved once per presenter.
    return new PlayerBasicInfoPresenter(addPlayerInfoUseCaseProvider.get(), getPlayerSubjectUseCaseProvider.get(), playerRepositoryProvider.get(), skipHandlerProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static PlayerBasicInfoPresenter_Factory create(
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new PlayerBasicInfoPresenter_Factory(addPlayerInfoUseCaseProvider, getPlayerSubjectUseCaseProvider, playerRepositoryProvider, skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * Takes resolved dependencies, so callers that already hold the instances can skip the providers
   * entirely.
   */
  public static PlayerBasicInfoPresenter newPlayerBasicInfoPresenter(
      AddPlayerInfoUseCase addPlayerInfoUseCase,
      GetPlayerSubjectUseCase getPlayerSubjectUseCase, PlayerRepository playerRepository,
      SkipHandler skipHandler, AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new PlayerBasicInfoPresenter(addPlayerInfoUseCase, getPlayerSubjectUseCase, playerRepository, skipHandler, authStateUseCase, logoutUseCase, analyticsScreenReporter);
  }
}
