/*
 * Builds DashboardPresenter objects for Dagger from twelve dependency providers. The constructor,
 * or create, only stores the providers, and nothing is resolved until get hands them to
 * provideInstance. There, each provider is asked for one value and the results go straight into
 * the DashboardPresenter constructor. newDashboardPresenter takes already resolved values instead,
 * for callers that hold the dependencies themselves. Apart from the final provider references the
 * factory keeps no state, so one instance can serve repeated get calls.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.dashboard.HasUserDashboardDataUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.PlayerListUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SubjectListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory
  implements Factory<DashboardPresenter>
{
  /**
   * Providers are kept unresolved; whether repeated calls on one of them return the same object is
   * decided by whoever supplies that provider, not by this factory.
   */
  private final Provider<QueueJobManager> jobManagerProvider;
  private final Provider<PlayerListUseCase> playerListUseCaseProvider;
  private final Provider<SubjectListUseCase> subjectListUseCaseProvider;
  private final Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider;
  private final Provider<PlayerRepository> playerRepositoryProvider;
  private final Provider<AuthStateUseCase> authStateUseCaseProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<HasUserDashboardDataUseCase> hasUserDashboardDataUseCaseProvider;
  private final Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;
  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  /**
   * Only copies references, with no null check, so a null provider fails with a
   * NullPointerException later, when provideInstance calls get on it.
   */
  public DashboardPresenter_Factory(Provider<QueueJobManager> jobManagerProvider, Provider<PlayerListUseCase> playerListUseCaseProvider, Provider<SubjectListUseCase> subjectListUseCaseProvider, Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider, Provider<PlayerRepository> playerRepositoryProvider, Provider<AuthStateUseCase> authStateUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<HasUserDashboardDataUseCase> hasUserDashboardDataUseCaseProvider, Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider, Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.playerListUseCaseProvider = playerListUseCaseProvider;
    this.subjectListUseCaseProvider = subjectListUseCaseProvider;
    this.settingsUrlUseCaseProvider = settingsUrlUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.hasUserDashboardDataUseCaseProvider = hasUserDashboardDataUseCaseProvider;
    this.periodicRefreshSchedulerProvider = periodicRefreshSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Each call yields a distinct DashboardPresenter because provideInstance always uses new; only
    // the dependencies inside it can be shared, depending on how the providers behave.
    return provideInstance(jobManagerProvider, playerListUseCaseProvider, subjectListUseCaseProvider, settingsUrlUseCaseProvider, playerRepositoryProvider, authStateUseCaseProvider, logoutUseCaseProvider, hasUserDashboardDataUseCaseProvider, periodicRefreshSchedulerProvider, authRepositoryProvider, subjectMediaDownloadRepositoryProvider, analyticsScreenReporterProvider);
  }

  /**
   * Static, so a presenter can be built from providers without first creating a factory instance.
   */
  public static DashboardPresenter provideInstance(
      Provider<QueueJobManager> jobManagerProvider,
      Provider<PlayerListUseCase> playerListUseCaseProvider,
      Provider<SubjectListUseCase> subjectListUseCaseProvider,
      Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HasUserDashboardDataUseCase> hasUserDashboardDataUseCaseProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Java evaluates these arguments left to right, so jobManagerProvider is resolved first and
    // analyticsScreenReporterProvider last. If one provider throws, the later ones are never asked
    // and no presenter is made. The argument order follows the DashboardPresenter constructor's
    // parameter order and has to change with it.
    return new DashboardPresenter(jobManagerProvider.get(), playerListUseCaseProvider.get(), subjectListUseCaseProvider.get(), settingsUrlUseCaseProvider.get(), playerRepositoryProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), hasUserDashboardDataUseCaseProvider.get(), periodicRefreshSchedulerProvider.get(), authRepositoryProvider.get(), subjectMediaDownloadRepositoryProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Behaves like the constructor: it wraps the providers without calling get on any of them.
   */
  public static DashboardPresenter_Factory create(Provider<QueueJobManager> jobManagerProvider,
      Provider<PlayerListUseCase> playerListUseCaseProvider,
      Provider<SubjectListUseCase> subjectListUseCaseProvider,
      Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<HasUserDashboardDataUseCase> hasUserDashboardDataUseCaseProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new DashboardPresenter_Factory(jobManagerProvider, playerListUseCaseProvider, subjectListUseCaseProvider, settingsUrlUseCaseProvider, playerRepositoryProvider, authStateUseCaseProvider, logoutUseCaseProvider, hasUserDashboardDataUseCaseProvider, periodicRefreshSchedulerProvider, authRepositoryProvider, subjectMediaDownloadRepositoryProvider, analyticsScreenReporterProvider);
  }

  public static DashboardPresenter newDashboardPresenter(QueueJobManager jobManager,
      PlayerListUseCase playerListUseCase, SubjectListUseCase subjectListUseCase,
      SettingsUrlUseCase settingsUrlUseCase, PlayerRepository playerRepository,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      HasUserDashboardDataUseCase hasUserDashboardDataUseCase,
      PeriodicRefreshScheduler periodicRefreshScheduler, AuthRepository authRepository,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository,
      AnalyticsScreenReporter analyticsScreenReporter) {
    // Bypasses providers entirely; the given instances, nulls included, go unchanged to the
    // constructor in the same order that provideInstance uses.
    return new DashboardPresenter(jobManager, playerListUseCase, subjectListUseCase, settingsUrlUseCase, playerRepository, authStateUseCase, logoutUseCase, hasUserDashboardDataUseCase, periodicRefreshScheduler, authRepository, subjectMediaDownloadRepository, analyticsScreenReporter);
  }
}
