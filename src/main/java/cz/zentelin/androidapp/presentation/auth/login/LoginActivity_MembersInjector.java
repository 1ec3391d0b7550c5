/*
 * Fills LoginActivity's injected fields from three providers. The analytics and auth repository
 * fields are set through BaseActivity_MembersInjector's static setters, and the presenter through
 * this class's own injectPresenter. injectMembers applies them in that order and calls each
 * provider's get once per activity.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The two base class fields are set through BaseActivity's injector instead of being assigned
    // here, and before the presenter.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // Writes the package-visible presenter field directly; a null from the provider is stored
    // unchanged.
    instance.presenter = presenter;
  }
}
