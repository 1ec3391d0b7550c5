/*
 * Fills the injected fields of a DiagnosticSummaryActivity from three providers. injectMembers
 * first sets the analytics and auth fields that the base activity declares, through
 * BaseActivity_MembersInjector. It then sets the screen's own presenter. Each value is fetched
 * with get at injection time, so each provider decides whether a shared or new instance arrives.
 * The static create and injectPresenter let callers build the injector or set only the presenter.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticSummaryActivity_MembersInjector
    implements MembersInjector<DiagnosticSummaryActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DiagnosticSummaryPresenter> presenterProvider;

  public DiagnosticSummaryActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticSummaryPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosticSummaryActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticSummaryPresenter> presenterProvider) {
    return new DiagnosticSummaryActivity_MembersInjector(firebaseAnalyticsProvider,
        authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosticSummaryActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiagnosticSummaryActivity instance,
      DiagnosticSummaryPresenter presenter) {
    // This is a plain field write, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
