/*
 * Builds the PlayerBasicInfoPresenter from seven dependencies: AddPlayerInfoUseCase,
 * GetPlayerSubjectUseCase, PlayerRepository, SkipHandler, AuthStateUseCase, LogoutUseCase and
 * AnalyticsScreenReporter. The factory holds a PresenterModule and one Provider for each
 * dependency; get() pulls a value from every provider and forwards them, in the declared order, to
 * the module's providesBasicPlayerInfo. A null return from the module is rejected with
 * NullPointerException, so consumers either get a presenter or an exception.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesBasicPlayerInfoFactory
    implements Factory<PlayerBasicInfoPresenter> {
  private final PresenterModule module;

  private final Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider;

  private final Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Only stores references; the providers are not touched until get(), so no dependency is
   * requested while the factory is being assembled.
   */
  public PresenterModule_ProvidesBasicPlayerInfoFactory(PresenterModule module,
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.addPlayerInfoUseCaseProvider = addPlayerInfoUseCaseProvider;
    this.getPlayerSubjectUseCaseProvider = getPlayerSubjectUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PlayerBasicInfoPresenter get() {
    // No result is kept between calls: every get() invokes provideInstance anew, so two calls run
    // the module method twice.
    return provideInstance(module, addPlayerInfoUseCaseProvider, getPlayerSubjectUseCaseProvider,
        playerRepositoryProvider, skipHandlerProvider, authStateUseCaseProvider,
        logoutUseCaseProvider, reporterProvider);
  }

  public static PlayerBasicInfoPresenter provideInstance(PresenterModule module,
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // With left-to-right evaluation the add-player-info use case is resolved first and the
    // reporter last; if, say, playerRepositoryProvider.get() throws, the skip handler, auth,
    // logout and reporter providers are never asked and providesBasicPlayerInfo does not run.
    return proxyProvidesBasicPlayerInfo(module, addPlayerInfoUseCaseProvider.get(),
        getPlayerSubjectUseCaseProvider.get(), playerRepositoryProvider.get(), skipHandlerProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same eight parameters in the same order,
   * performing no checks.
   */
  public static PresenterModule_ProvidesBasicPlayerInfoFactory create(PresenterModule module,
      Provider<AddPlayerInfoUseCase> addPlayerInfoUseCaseProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesBasicPlayerInfoFactory(module, addPlayerInfoUseCaseProvider,
        getPlayerSubjectUseCaseProvider, playerRepositoryProvider, skipHandlerProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Entry point for callers that already hold all seven dependencies; the module method is named
   * providesBasicPlayerInfo while the produced type is PlayerBasicInfoPresenter.
   */
  public static PlayerBasicInfoPresenter proxyProvidesBasicPlayerInfo(PresenterModule instance,
      AddPlayerInfoUseCase addPlayerInfoUseCase, GetPlayerSubjectUseCase getPlayerSubjectUseCase,
      PlayerRepository playerRepository, SkipHandler skipHandler, AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
    // The module's return value goes through checkNotNull, which returns it unchanged when present
    // and otherwise throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesBasicPlayerInfo(addPlayerInfoUseCase, getPlayerSubjectUseCase, playerRepository,
            skipHandler, authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
