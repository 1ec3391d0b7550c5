/*
 * Supplies a DiagnosticSummaryPresenter that PresenterModule builds from a QueueJobManager, a
 * GetPlayerSubjectUseCase, an AuthStateUseCase, a LogoutUseCase and an AnalyticsScreenReporter.
 * get() asks each of the five providers for a value, passes the values to
 * providesDiagnosticSummary, and throws NullPointerException when the module returns null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesDiagnosticSummaryFactory
    implements Factory<DiagnosticSummaryPresenter> {
  private final PresenterModule module;

  private final Provider<QueueJobManager> queueJobManagerProvider;

  private final Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Stores the module and five providers as given; nothing is resolved until get(), so creating
   * the factory does not call any provider.
   */
  public PresenterModule_ProvidesDiagnosticSummaryFactory(PresenterModule module,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.queueJobManagerProvider = queueJobManagerProvider;
    this.getPlayerSubjectUseCaseProvider = getPlayerSubjectUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DiagnosticSummaryPresenter get() {
    // Each call starts a new round of lookups and a new module call; any sharing of the presenter
    // has to come from the module or the providers behind it.
    return provideInstance(module, queueJobManagerProvider, getPlayerSubjectUseCaseProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, reporterProvider);
  }

  public static DiagnosticSummaryPresenter provideInstance(PresenterModule module,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Arguments resolve left to right, the queue job manager first and the reporter last; a
    // provider that throws stops the remaining lookups and the module call.
    return proxyProvidesDiagnosticSummary(module, queueJobManagerProvider.get(),
        getPlayerSubjectUseCaseProvider.get(), authStateUseCaseProvider.get(),
        logoutUseCaseProvider.get(), reporterProvider.get());
  }

  /**
   * Static form of the constructor with identical parameters and order; no checks are added.
   */
  public static PresenterModule_ProvidesDiagnosticSummaryFactory create(PresenterModule module,
      Provider<QueueJobManager> queueJobManagerProvider,
      Provider<GetPlayerSubjectUseCase> getPlayerSubjectUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesDiagnosticSummaryFactory(module, queueJobManagerProvider,
        getPlayerSubjectUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider,
        reporterProvider);
  }

  /**
   * Lets a caller that already holds the five values build the presenter without providers; the
   * result still goes through the null check.
   */
  public static DiagnosticSummaryPresenter proxyProvidesDiagnosticSummary(PresenterModule instance,
      QueueJobManager queueJobManager, GetPlayerSubjectUseCase getPlayerSubjectUseCase,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter reporter) {
    // A null from providesDiagnosticSummary is turned into NullPointerException with the message
    // below; a non-null presenter is returned unchanged.
    return Preconditions.checkNotNull(
        instance.providesDiagnosticSummary(queueJobManager, getPlayerSubjectUseCase,
            authStateUseCase, logoutUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
