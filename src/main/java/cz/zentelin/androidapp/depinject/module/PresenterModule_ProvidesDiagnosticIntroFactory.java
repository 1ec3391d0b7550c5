/*
 * Supplies a DiagnosticIntroPresenter built by PresenterModule from a SkipHandler, an
 * AuthStateUseCase, a LogoutUseCase and an AnalyticsScreenReporter. get() routes through
 * provideInstance, which resolves the four providers, and then through
 * proxyProvidesDiagnosticIntro, which calls the module and rejects a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesDiagnosticIntroFactory
    implements Factory<DiagnosticIntroPresenter> {
  private final PresenterModule module;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * The four providers are kept unresolved; this class behaves the same whether they hand out one
   * shared object or new ones, because it simply calls get() each time.
   */
  public PresenterModule_ProvidesDiagnosticIntroFactory(PresenterModule module,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DiagnosticIntroPresenter get() {
    // Nothing is cached, so each get() returns whatever the module produces from a fresh round of
    // provider lookups.
    return provideInstance(module, skipHandlerProvider, authStateUseCaseProvider,
        logoutUseCaseProvider, reporterProvider);
  }

  public static DiagnosticIntroPresenter provideInstance(PresenterModule module,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Lookups happen in argument order, skip handler first and reporter last; an exception from
    // one of them ends the call before the module is reached.
    return proxyProvidesDiagnosticIntro(module, skipHandlerProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesDiagnosticIntroFactory create(PresenterModule module,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesDiagnosticIntroFactory(module, skipHandlerProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Usable without providers when the four values are already resolved; the module's result must
   * be non-null or NullPointerException is thrown.
   */
  public static DiagnosticIntroPresenter proxyProvidesDiagnosticIntro(PresenterModule instance,
      SkipHandler skipHandler, AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter reporter) {
    return Preconditions.checkNotNull(
        instance.providesDiagnosticIntro(skipHandler, authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
