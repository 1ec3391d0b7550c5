/*
 * Builds DiagnosticTestPresenter objects by handing five dependencies to
 * PresenterModule.providesDiagnosticTest. The constructor and create only store the module and
 * five providers. Nothing is resolved until get, which goes through provideInstance to pull one
 * value from each provider, then through proxyProvidesDiagnosticTest to call the module. No
 * presenter is kept between calls, so every get runs the module method again.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesDiagnosticTestFactory
    implements Factory<DiagnosticTestPresenter> {
  /**
   * Does the actual construction through providesDiagnosticTest; every presenter this factory
   * returns comes from this one module object.
   */
  private final PresenterModule module;

  private final Provider<GetTestTextUseCase> getTestTextUseCaseProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Stores the providers without calling them, so wiring this factory does no work and does not
   * trigger construction of any use case.
   */
  public PresenterModule_ProvidesDiagnosticTestFactory(PresenterModule module,
      Provider<GetTestTextUseCase> getTestTextUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.getTestTextUseCaseProvider = getTestTextUseCaseProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DiagnosticTestPresenter get() {
    // Passes the stored fields to the static path, so get and a direct provideInstance call build
    // presenters the same way.
    return provideInstance(module, getTestTextUseCaseProvider, skipHandlerProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  public static DiagnosticTestPresenter provideInstance(PresenterModule module,
      Provider<GetTestTextUseCase> getTestTextUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Each provider is asked once per call, in argument order from left to right. If one throws,
    // the later providers are not consulted and the module is never reached.
    return proxyProvidesDiagnosticTest(module, getTestTextUseCaseProvider.get(),
        skipHandlerProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(),
        reporterProvider.get());
  }

  /**
   * Static twin of the constructor with the same argument order; like the constructor it resolves
   * nothing.
   */
  public static PresenterModule_ProvidesDiagnosticTestFactory create(PresenterModule module,
      Provider<GetTestTextUseCase> getTestTextUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesDiagnosticTestFactory(module, getTestTextUseCaseProvider,
        skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Takes already resolved values, so a caller holding real instances can build a presenter
   * without wrapping them in providers.
   */
  public static DiagnosticTestPresenter proxyProvidesDiagnosticTest(PresenterModule instance,
      GetTestTextUseCase getTestTextUseCase, SkipHandler skipHandler,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter reporter) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // callers of get never see null.
    return Preconditions.checkNotNull(
        instance.providesDiagnosticTest(getTestTextUseCase, skipHandler, authStateUseCase,
            logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
