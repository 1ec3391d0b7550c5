/*
 * Builds AddPlayerPresenter instances from six providers, passed in the constructor's argument
 * order. get() delegates to provideInstance, which takes one value from each provider and
 * constructs a new presenter on every call. create wraps providers into a factory without calling
 * any of them. newAddPlayerPresenter builds a presenter from ready values, with no providers
 * involved.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlayerPresenter_Factory implements Factory<AddPlayerPresenter> {
  /**
   * Dependencies are held as providers, so they are resolved each time a presenter is built rather
   * than when the factory is created.
   */
  private final Provider<AddPlayerUseCase> addPlayerUseCaseProvider;

  private final Provider<GetAvailableAvatarsUseCase> availableAvatarsUseCaseProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public AddPlayerPresenter_Factory(
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> availableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.addPlayerUseCaseProvider = addPlayerUseCaseProvider;
    this.availableAvatarsUseCaseProvider = availableAvatarsUseCaseProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public AddPlayerPresenter get() {
    return provideInstance(
        addPlayerUseCaseProvider,
        availableAvatarsUseCaseProvider,
        skipHandlerProvider,
        authStateUseCaseProvider,
        logoutUseCaseProvider,
        analyticsScreenReporterProvider);
  }

  /**
   * Static, so code holding only providers can build a presenter without a factory object. The
   * argument order must match the constructor: add-player use case, avatars use case, skip
   * handler, auth state, logout, then analytics reporter.
   */
  public static AddPlayerPresenter provideInstance(
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> availableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new AddPlayerPresenter(
        addPlayerUseCaseProvider.get(),
        availableAvatarsUseCaseProvider.get(),
        skipHandlerProvider.get(),
        authStateUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        analyticsScreenReporterProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get().
   */
  public static AddPlayerPresenter_Factory create(
      Provider<AddPlayerUseCase> addPlayerUseCaseProvider,
      Provider<GetAvailableAvatarsUseCase> availableAvatarsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new AddPlayerPresenter_Factory(
        addPlayerUseCaseProvider,
        availableAvatarsUseCaseProvider,
        skipHandlerProvider,
        authStateUseCaseProvider,
        logoutUseCaseProvider,
        analyticsScreenReporterProvider);
  }

  /**
   * For callers that already hold the dependency instances.
   */
  public static AddPlayerPresenter newAddPlayerPresenter(
      AddPlayerUseCase addPlayerUseCase,
      GetAvailableAvatarsUseCase availableAvatarsUseCase,
      SkipHandler skipHandler,
      AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new AddPlayerPresenter(
        addPlayerUseCase,
        availableAvatarsUseCase,
        skipHandler,
        authStateUseCase,
        logoutUseCase,
        analyticsScreenReporter);
  }
}
