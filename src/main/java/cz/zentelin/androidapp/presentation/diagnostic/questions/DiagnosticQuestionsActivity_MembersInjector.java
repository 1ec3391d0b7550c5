/*
 * Fills the injected fields of DiagnosticQuestionsActivity from three providers. injectMembers
 * first sets the two base-activity fields through BaseActivity_MembersInjector, then the
 * activity's own presenter, so base-class fields are in place before the subclass field. Each
 * injection asks every provider again, and create simply stores them.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticQuestionsActivity_MembersInjector
    implements MembersInjector<DiagnosticQuestionsActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DiagnosticQuestionsPresenter> presenterProvider;

  public DiagnosticQuestionsActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticQuestionsPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosticQuestionsActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticQuestionsPresenter> presenterProvider) {
    return new DiagnosticQuestionsActivity_MembersInjector(firebaseAnalyticsProvider,
        authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosticQuestionsActivity instance) {
    // Providers are asked in this order on each injection; whether the same instances come back
    // depends on their scope.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private in the activity. Because the
   * method is static, other code can inject a presenter without building this injector.
   */
  public static void injectPresenter(DiagnosticQuestionsActivity instance,
      DiagnosticQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
