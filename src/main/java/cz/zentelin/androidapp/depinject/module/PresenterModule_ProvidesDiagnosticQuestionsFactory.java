/*
 * Provides a DiagnosticQuestionsPresenter from six dependencies: SaveDiagnosticUseCase,
 * GetTestQuestionsUseCase, SkipHandler, AuthStateUseCase, LogoutUseCase and
 * AnalyticsScreenReporter. Each get() follows one path, from provideInstance, which asks every
 * provider for its value, to proxyProvidesDiagnosticQuestions, which hands the values to
 * PresenterModule's providesDiagnosticQuestions and throws NullPointerException if that returns
 * null. The only state is the module reference and the providers, all final and set once in the
 * constructor.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesDiagnosticQuestionsFactory
    implements Factory<DiagnosticQuestionsPresenter> {
  private final PresenterModule module;

  private final Provider<SaveDiagnosticUseCase> saveDiagnosticUseCaseProvider;

  private final Provider<GetTestQuestionsUseCase> getTestQuestionsUseCaseProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Accepts and stores references without validation; a null provider is only noticed when get()
   * calls it and throws NullPointerException.
   */
  public PresenterModule_ProvidesDiagnosticQuestionsFactory(PresenterModule module,
      Provider<SaveDiagnosticUseCase> saveDiagnosticUseCaseProvider,
      Provider<GetTestQuestionsUseCase> getTestQuestionsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.saveDiagnosticUseCaseProvider = saveDiagnosticUseCaseProvider;
    this.getTestQuestionsUseCaseProvider = getTestQuestionsUseCaseProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DiagnosticQuestionsPresenter get() {
    // Forwards the stored fields unchanged to the static provideInstance, so the instance and
    // static paths behave identically.
    return provideInstance(module, saveDiagnosticUseCaseProvider, getTestQuestionsUseCaseProvider,
        skipHandlerProvider, authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  public static DiagnosticQuestionsPresenter provideInstance(PresenterModule module,
      Provider<SaveDiagnosticUseCase> saveDiagnosticUseCaseProvider,
      Provider<GetTestQuestionsUseCase> getTestQuestionsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Provider calls are evaluated left to right: save-diagnostic use case, test-questions use
    // case, skip handler, auth state, logout, reporter. If the third lookup fails, for example,
    // the last three providers are never asked and no presenter is built.
    return proxyProvidesDiagnosticQuestions(module, saveDiagnosticUseCaseProvider.get(),
        getTestQuestionsUseCaseProvider.get(), skipHandlerProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Static alternative to the constructor; it wraps the same seven arguments in a new factory and
   * adds nothing else.
   */
  public static PresenterModule_ProvidesDiagnosticQuestionsFactory create(PresenterModule module,
      Provider<SaveDiagnosticUseCase> saveDiagnosticUseCaseProvider,
      Provider<GetTestQuestionsUseCase> getTestQuestionsUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesDiagnosticQuestionsFactory(module,
        saveDiagnosticUseCaseProvider, getTestQuestionsUseCaseProvider, skipHandlerProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  /**
   * Takes resolved values rather than providers, letting a caller build the presenter directly
   * while keeping the non-null result check.
   */
  public static DiagnosticQuestionsPresenter proxyProvidesDiagnosticQuestions(
      PresenterModule instance, SaveDiagnosticUseCase saveDiagnosticUseCase,
      GetTestQuestionsUseCase getTestQuestionsUseCase, SkipHandler skipHandler,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter reporter) {
    // checkNotNull passes a non-null presenter straight through; a null from the module becomes
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesDiagnosticQuestions(saveDiagnosticUseCase, getTestQuestionsUseCase,
            skipHandler, authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
