/*
 * Fills an ExerciseIntroActivity's injected fields from three providers. injectMembers first sets
 * the two fields inherited from BaseActivity through that class's injector, then sets the
 * presenter, calling get() on each provider once per injection.
 */
package cz.zentelin.androidapp.presentation.exercise.intro;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseIntroActivity_MembersInjector implements MembersInjector<ExerciseIntroActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExerciseIntroPresenter> presenterProvider;

  public ExerciseIntroActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseIntroPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ExerciseIntroActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExerciseIntroPresenter> presenterProvider) {
    return new ExerciseIntroActivity_MembersInjector(
        firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExerciseIntroActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which is why the activity does not
   * declare it private.
   */
  public static void injectPresenter(
      ExerciseIntroActivity instance, ExerciseIntroPresenter presenter) {
    instance.presenter = presenter;
  }
}
