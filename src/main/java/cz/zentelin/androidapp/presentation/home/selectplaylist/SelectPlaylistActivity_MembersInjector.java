/*
 * Fills the injectable fields of a SelectPlaylistActivity from three providers. The two fields
 * that belong to the base activity are written through the static helpers of
 * BaseActivity_MembersInjector, and the presenter field is written here. create() only wraps the
 * providers, so nothing is resolved until injectMembers runs.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPlaylistActivity_MembersInjector implements MembersInjector<SelectPlaylistActivity> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks each one for a
   * value again.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SelectPlaylistPresenter> presenterProvider;

  public SelectPlaylistActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SelectPlaylistPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPlaylistActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SelectPlaylistPresenter> presenterProvider) {
    return new SelectPlaylistActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectPlaylistActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible to this package. It accepts whatever
   * value is passed, null included, and overwrites any earlier value.
   */
  public static void injectPresenter(SelectPlaylistActivity instance,
      SelectPlaylistPresenter presenter) {
    instance.presenter = presenter;
  }
}
