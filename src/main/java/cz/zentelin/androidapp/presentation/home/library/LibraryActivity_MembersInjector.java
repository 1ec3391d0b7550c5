/*
 * Fills LibraryActivity's injected fields. It sets the two BaseActivity members first through
 * BaseActivity_MembersInjector, then sets the presenter. Each injectMembers call takes a fresh
 * value from every provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package cz.zentelin.androidapp.presentation.home.library;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryActivity_MembersInjector implements MembersInjector<LibraryActivity> {
  /**
   * Providers are stored unresolved and queried only in injectMembers.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LibraryPresenter> presenterProvider;

  public LibraryActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LibraryPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibraryActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LibraryPresenter> presenterProvider) {
    return new LibraryActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LibraryActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // Assigned last, after the base-class members are set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it can be called without an injector instance.
   */
  public static void injectPresenter(LibraryActivity instance, LibraryPresenter presenter) {
    instance.presenter = presenter;
  }
}
