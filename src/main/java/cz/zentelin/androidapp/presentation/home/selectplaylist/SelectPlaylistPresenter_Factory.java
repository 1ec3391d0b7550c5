/*
 * Builds SelectPlaylistPresenter objects from five providers: playlist lookup, playlist selection,
 * auth state, logout and screen analytics. get() hands all five providers to provideInstance,
 * which resolves them and calls the presenter constructor. create() only wraps providers.
 * newSelectPlaylistPresenter builds a presenter from values the caller already holds and uses no
 * provider at all.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlaylistPresenter_Factory implements Factory<SelectPlaylistPresenter> {
  /**
   * Each dependency is held as a provider, so a fresh get() on each one is made for every
   * presenter this factory builds.
   */
  private final Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider;

  private final Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public SelectPlaylistPresenter_Factory(
      Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.getSelectedPlaylistsProvider = getSelectedPlaylistsProvider;
    this.useSelectedPlaylistUseCaseProvider = useSelectedPlaylistUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public SelectPlaylistPresenter get() {
    return provideInstance(getSelectedPlaylistsProvider, useSelectedPlaylistUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * Providers are resolved left to right in argument order. Their values go to the constructor in
   * this same order. If any provider throws, no presenter is built and the exception reaches the
   * caller.
   */
  public static SelectPlaylistPresenter provideInstance(
      Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new SelectPlaylistPresenter(getSelectedPlaylistsProvider.get(), useSelectedPlaylistUseCaseProvider.get(), authStateUseCaseProvider.get(), logoutUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Only stores the five providers. Nothing is resolved here, so the bound objects need not exist
   * yet.
   */
  public static SelectPlaylistPresenter_Factory create(
      Provider<GetSelectedPlaylistsUseCase> getSelectedPlaylistsProvider,
      Provider<UseSelectedPlaylistUseCase> useSelectedPlaylistUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new SelectPlaylistPresenter_Factory(getSelectedPlaylistsProvider, useSelectedPlaylistUseCaseProvider, authStateUseCaseProvider, logoutUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * The caller supplies all five dependencies already built, in constructor order, and no provider
   * is consulted.
   */
  public static SelectPlaylistPresenter newSelectPlaylistPresenter(
      GetSelectedPlaylistsUseCase getSelectedPlaylistsUseCase,
      UseSelectedPlaylistUseCase useSelectedPlaylistUseCase, AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase, AnalyticsScreenReporter analyticsScreenReporter) {
    return new SelectPlaylistPresenter(getSelectedPlaylistsUseCase, useSelectedPlaylistUseCase, authStateUseCase, logoutUseCase, analyticsScreenReporter);
  }
}
