/*
 * Dagger members injector for BaseActivity. It holds one provider for each injected field.
 * injectMembers pulls a value from each provider on every call and writes it straight into the
 * activity's package-visible fields, which is why it lives in the same package.
 */
package cz.zentelin.androidapp.presentation.common;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BaseActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider);
  }

  /**
   * Fills the analytics field first, then the auth repository; each field gets a fresh get() from
   * its provider.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * The static setters let other generated code inject a single field without holding providers.
   */
  public static void injectFirebaseAnalytics(BaseActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAuthRepository(BaseActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
