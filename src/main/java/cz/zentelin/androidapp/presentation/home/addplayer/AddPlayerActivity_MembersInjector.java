/*
 * Fills an AddPlayerActivity's injected fields from three providers. The analytics and auth
 * repository fields declared by BaseActivity are set through BaseActivity_MembersInjector's static
 * setters, and the presenter field is set directly. Each provider's get() is called on every
 * injection, so whether instances are shared depends on how those providers are scoped.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlayerActivity_MembersInjector implements MembersInjector<AddPlayerActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AddPlayerPresenter> presenterProvider;

  public AddPlayerActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AddPlayerPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPlayerActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AddPlayerPresenter> presenterProvider) {
    return new AddPlayerActivity_MembersInjector(
        firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddPlayerActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // The presenter field has package visibility, so it is assigned directly from this same
    // package, after the base-class fields.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the two base-class fields untouched.
   */
  public static void injectPresenter(AddPlayerActivity instance, AddPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
