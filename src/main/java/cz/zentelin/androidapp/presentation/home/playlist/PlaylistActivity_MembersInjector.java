/*
 * Fills the injectable fields of a PlaylistActivity from four Dagger providers: analytics, auth
 * repository, presenter and player repository. The providers are kept and resolved again on each
 * injectMembers call, so every injection takes whatever instance each provider supplies at that
 * moment. The static inject methods set one field at a time and can be called directly, for
 * example in tests.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistActivity_MembersInjector implements MembersInjector<PlaylistActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PlaylistPresenter> presenterProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public PlaylistActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlaylistPresenter> presenterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  public static MembersInjector<PlaylistActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PlaylistPresenter> presenterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlaylistActivity_MembersInjector(
        firebaseAnalyticsProvider,
        authRepositoryProvider,
        presenterProvider,
        playerRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaylistActivity instance) {
    // Fields inherited from the base activity are set first through its injector, then
    // PlaylistActivity's own fields.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  /**
   * Writes the activity's presenter field directly, so that field must be visible from this
   * package.
   */
  public static void injectPresenter(PlaylistActivity instance, PlaylistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlayerRepository(PlaylistActivity instance, PlayerRepository playerRepository) {
    // Assigns the player repository to the activity; nothing here checks it for null.
    instance.playerRepository = playerRepository;
  }
}
