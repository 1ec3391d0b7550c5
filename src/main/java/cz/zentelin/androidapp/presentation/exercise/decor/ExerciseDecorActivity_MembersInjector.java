/*
 * Supplies an ExerciseDecorActivity with its dependencies after the activity exists, since Android
 * creates activities itself and they cannot take constructor arguments. The four providers are
 * stored as given and resolved only when injectMembers runs, with one get() per field on each
 * call. Base-class fields go through the BaseActivity_MembersInjector helpers first. The
 * activity's own presenter and playerRepository fields are then written by the static helpers
 * below, which can also be called on their own.
 */
package cz.zentelin.androidapp.presentation.exercise.decor;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseDecorActivity_MembersInjector implements MembersInjector<ExerciseDecorActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExerciseDecorPresenter> presenterProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public ExerciseDecorActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseDecorPresenter> presenterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, returning the injector
   * typed as the Dagger interface.
   */
  public static MembersInjector<ExerciseDecorActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseDecorPresenter> presenterProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new ExerciseDecorActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider, playerRepositoryProvider);
  }

  @Override
  public void injectMembers(ExerciseDecorActivity instance) {
    // Inherited fields are filled before the subclass fields, so the base analytics and auth
    // fields are already in place when the presenter and repository are assigned.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  public static void injectPresenter(ExerciseDecorActivity instance,
      ExerciseDecorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlayerRepository(ExerciseDecorActivity instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
