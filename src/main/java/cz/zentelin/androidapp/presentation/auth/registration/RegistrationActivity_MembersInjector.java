/*
 * Fills the injectable fields of a RegistrationActivity from three providers. injectMembers first
 * sets the two fields inherited from BaseActivity through BaseActivity_MembersInjector, then sets
 * the presenter field. Each provider's get is called once per injection, so whether the activity
 * receives a new or shared object depends on how each provider is bound.
 */
package cz.zentelin.androidapp.presentation.auth.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RegistrationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(
        firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(
        instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so RegistrationActivity's presenter field must stay visible within
   * the package rather than private.
   */
  public static void injectPresenter(RegistrationActivity instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
