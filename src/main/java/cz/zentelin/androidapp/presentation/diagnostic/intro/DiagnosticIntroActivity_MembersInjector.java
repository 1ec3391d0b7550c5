/*
 * Dagger members injector for the diagnostic intro activity. It holds one provider per injected
 * field and, in injectMembers, fills the base-activity fields through the base activity's injector
 * before setting the screen's own presenter. Each provider is queried once per injection, so the
 * activity receives whatever instances those providers hand out at that moment.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticIntroActivity_MembersInjector implements MembersInjector<DiagnosticIntroActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DiagnosticIntroPresenter> presenterProvider;

  public DiagnosticIntroActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticIntroPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosticIntroActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DiagnosticIntroPresenter> presenterProvider) {
    return new DiagnosticIntroActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosticIntroActivity instance) {
    // Base-class fields are filled first, then the subclass's presenter; no field depends on
    // another here.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injectors can set the presenter directly.
   */
  public static void injectPresenter(DiagnosticIntroActivity instance,
      DiagnosticIntroPresenter presenter) {
    // Direct field write, so the presenter field must stay non-private and visible to this
    // package.
    instance.presenter = presenter;
  }
}
