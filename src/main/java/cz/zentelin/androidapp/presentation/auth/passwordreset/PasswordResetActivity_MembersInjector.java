/*
 * Fills the injectable fields of a PasswordResetActivity from three providers. injectMembers first
 * sets the two fields declared on BaseActivity through BaseActivity_MembersInjector, then sets the
 * presenter field. Each provider's get is called once per injection, so whether the activity gets
 * a new or shared object depends on how that provider is bound.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PasswordResetPresenter> presenterProvider;

  public PasswordResetActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PasswordResetPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PasswordResetActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PasswordResetPresenter> presenterProvider) {
    return new PasswordResetActivity_MembersInjector(
        firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(
        instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay visible within the
   * package rather than private.
   */
  public static void injectPresenter(PasswordResetActivity instance,
      PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }
}
