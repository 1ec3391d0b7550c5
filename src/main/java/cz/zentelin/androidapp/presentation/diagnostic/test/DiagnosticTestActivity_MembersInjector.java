/*
 * Fills the injected fields of a DiagnosticTestActivity from three Dagger providers. injectMembers
 * first sets the Firebase analytics and auth repository fields through the base activity's
 * injector, then sets the presenter. Each provider's get() is called on every injection, so
 * whether activities share instances depends on how each provider is scoped.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticTestActivity_MembersInjector implements MembersInjector<DiagnosticTestActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DiagnosticTestPresenter> presenterProvider;

  public DiagnosticTestActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticTestPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosticTestActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticTestPresenter> presenterProvider) {
    return new DiagnosticTestActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosticTestActivity instance) {
    // The base activity's fields are set through its own injector's static setters, so the
    // subclass injector doesn't repeat that assignment code.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and field-writing only, so any caller holding a presenter can set it without building
   * an injector; it needs the presenter field to be visible in this package.
   */
  public static void injectPresenter(DiagnosticTestActivity instance,
      DiagnosticTestPresenter presenter) {
    instance.presenter = presenter;
  }
}
