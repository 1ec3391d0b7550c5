/*
 * Dagger factory that builds DiagnosticIntroPresenter from four providers: the skip handler, the
 * auth-state use case, the logout use case and the analytics screen reporter. An instance holds
 * the providers and builds a new presenter on each get; static helpers do the same from given
 * providers or from already resolved objects. Arguments are passed in the constructor's own order,
 * so a change to that constructor's parameters needs the same change in every helper here.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticIntroPresenter_Factory implements Factory<DiagnosticIntroPresenter> {
  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public DiagnosticIntroPresenter_Factory(Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public DiagnosticIntroPresenter get() {
    // Delegates to the static builder so both creation routes share one code path.
    return provideInstance(skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static DiagnosticIntroPresenter provideInstance(Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Each provider is asked for its value on every call, so the presenter gets whatever instances
    // those providers hand out now.
    return new DiagnosticIntroPresenter(skipHandlerProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Entry point Dagger uses to obtain a reusable factory around the four providers.
   */
  public static DiagnosticIntroPresenter_Factory create(
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new DiagnosticIntroPresenter_Factory(skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * Builds a presenter from objects the caller has already resolved, with no provider lookups.
   */
  public static DiagnosticIntroPresenter newDiagnosticIntroPresenter(SkipHandler skipHandler,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new DiagnosticIntroPresenter(skipHandler, authStateUseCase, logoutUseCase, analyticsScreenReporter);
  }
}
