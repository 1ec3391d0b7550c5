/*
 * Factory for LibraryPresenter that holds six providers: job queue manager, library list and item
 * use cases, auth state and logout use cases, and the screen reporter. get delegates to
 * provideInstance, which takes one value from each provider and calls the constructor. The factory
 * keeps no instance, so each get builds a new presenter. create wraps a set of providers in a
 * factory, and newLibraryPresenter builds directly from ready dependencies. The argument order in
 * all of these must match the LibraryPresenter constructor.
 */
package cz.zentelin.androidapp.presentation.home.library;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  /**
   * Providers are kept unresolved, so building the factory constructs none of the dependencies.
   */
  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider;

  private final Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public LibraryPresenter_Factory(Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.getLibraryListUseCaseProvider = getLibraryListUseCaseProvider;
    this.getLibraryItemUseCaseProvider = getLibraryItemUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public LibraryPresenter get() {
    // Reads no cached state. Every call resolves all six providers again.
    return provideInstance(jobManagerProvider, getLibraryListUseCaseProvider, getLibraryItemUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static LibraryPresenter provideInstance(
      Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Providers are resolved in constructor-parameter order.
    return new LibraryPresenter(jobManagerProvider.get(), getLibraryListUseCaseProvider.get(), getLibraryItemUseCaseProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static LibraryPresenter_Factory create(Provider<QueueJobManager> jobManagerProvider,
      Provider<GetLibraryListUseCase> getLibraryListUseCaseProvider,
      Provider<GetLibraryItemUseCase> getLibraryItemUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new LibraryPresenter_Factory(jobManagerProvider, getLibraryListUseCaseProvider, getLibraryItemUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * For callers that already hold the dependencies, skipping providers entirely.
   */
  public static LibraryPresenter newLibraryPresenter(QueueJobManager jobManager,
      GetLibraryListUseCase getLibraryListUseCase, GetLibraryItemUseCase getLibraryItemUseCase,
      AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase,
      AnalyticsScreenReporter screenReporter) {
    return new LibraryPresenter(jobManager, getLibraryListUseCase, getLibraryItemUseCase, authStateUseCase, logoutUseCase, screenReporter);
  }
}
