/*
 * Fills a WipeMediaActivity's fields from three providers. The analytics and auth fields, which
 * the base activity declares, are set through BaseActivity_MembersInjector. Then the activity's
 * own media download repository is set. Every value is fetched with get when injectMembers runs,
 * not when the injector is built. The static create and injectSubjectMediaDownloadRepository let
 * callers build the injector or set only the repository field.
 */
package cz.zentelin.androidapp.presentation.home;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WipeMediaActivity_MembersInjector implements MembersInjector<WipeMediaActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  public WipeMediaActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
  }

  public static MembersInjector<WipeMediaActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    return new WipeMediaActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider,
        subjectMediaDownloadRepositoryProvider);
  }

  @Override
  public void injectMembers(WipeMediaActivity instance) {
    // The base activity's fields are filled first, and then the field this activity declares.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectSubjectMediaDownloadRepository(instance, subjectMediaDownloadRepositoryProvider.get());
  }

  public static void injectSubjectMediaDownloadRepository(WipeMediaActivity instance,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository) {
    // This writes the field directly, so subjectMediaDownloadRepository must not be private.
    instance.subjectMediaDownloadRepository = subjectMediaDownloadRepository;
  }
}
