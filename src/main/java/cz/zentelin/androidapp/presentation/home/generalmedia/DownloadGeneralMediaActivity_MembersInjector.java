/*
 * Fills the injectable fields of an already existing DownloadGeneralMediaActivity instead of
 * constructing one. injectMembers asks each of its four providers for a value. It sets the two
 * fields inherited from BaseActivity through BaseActivity_MembersInjector, then the two fields
 * declared on the activity itself through the static setters below. The setters can also be called
 * on their own to set a single field.
 */
package cz.zentelin.androidapp.presentation.home.generalmedia;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadGeneralMediaActivity_MembersInjector
  implements MembersInjector<DownloadGeneralMediaActivity>
{
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<DownloadGeneralMediaUseCase> downloadGeneralMediaUseCaseProvider;
  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  public DownloadGeneralMediaActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DownloadGeneralMediaUseCase> downloadGeneralMediaUseCaseProvider, Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.downloadGeneralMediaUseCaseProvider = downloadGeneralMediaUseCaseProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<DownloadGeneralMediaActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DownloadGeneralMediaUseCase> downloadGeneralMediaUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    return new DownloadGeneralMediaActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, downloadGeneralMediaUseCaseProvider, subjectMediaDownloadRepositoryProvider);
  }

  /**
   * Every call asks all four providers again, so injecting the same activity twice can replace its
   * fields with different objects if the providers hand out new ones. Base class fields are
   * assigned before the subclass fields.
   */
  @Override
  public void injectMembers(DownloadGeneralMediaActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    injectDownloadGeneralMediaUseCase(instance, downloadGeneralMediaUseCaseProvider.get());
    injectSubjectMediaDownloadRepository(instance, subjectMediaDownloadRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so downloadGeneralMediaUseCase must not be private and must stay
   * visible from this package. No null check is made.
   */
  public static void injectDownloadGeneralMediaUseCase(DownloadGeneralMediaActivity instance,
      DownloadGeneralMediaUseCase downloadGeneralMediaUseCase) {
    instance.downloadGeneralMediaUseCase = downloadGeneralMediaUseCase;
  }

  /**
   * Like the setter above, this writes the field directly and accepts null unchanged.
   */
  public static void injectSubjectMediaDownloadRepository(DownloadGeneralMediaActivity instance,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository) {
    instance.subjectMediaDownloadRepository = subjectMediaDownloadRepository;
  }
}
