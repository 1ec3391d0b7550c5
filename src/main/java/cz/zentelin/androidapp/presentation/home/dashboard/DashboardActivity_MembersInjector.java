/*
 * Dagger members injector for DashboardActivity. It holds one Provider per dependency, and
 * injectMembers takes a value from each provider and writes it into the activity's fields. The two
 * fields declared on the base activity are set through BaseActivity_MembersInjector's static
 * helpers; the other five go through this class's own static inject methods, which can also be
 * called directly to set a single field.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that gives a new or a shared instance depends on how each dependency is bound.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DashboardPresenter> presenterProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider;

  /**
   * The seven providers are kept in the order create passes them; each field pairs with the inject
   * call of the same type.
   */
  public DashboardActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.refreshGcmTokenUseCaseProvider = refreshGcmTokenUseCaseProvider;
  }

  /**
   * Static factory that only forwards the same seven providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DashboardPresenter> presenterProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider) {
    return new DashboardActivity_MembersInjector(firebaseAnalyticsProvider, authRepositoryProvider, presenterProvider, mediaRepositoryProvider, subjectMediaDownloadRepositoryProvider, playerRepositoryProvider, refreshGcmTokenUseCaseProvider);
  }

  /**
   * Writes every field directly, so it must run before the activity reads any of them; a field
   * keeps its earlier value only until the next injection overwrites it.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields declared on the base activity are filled first, then the dashboard's own.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    // get() runs here, so each dependency is obtained at injection time, not on first use.
    injectPresenter(instance, presenterProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectSubjectMediaDownloadRepository(instance, subjectMediaDownloadRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectRefreshGcmTokenUseCase(instance, refreshGcmTokenUseCaseProvider.get());
  }

  /**
   * Each static inject method assigns one field with no check of its own, so the activity's fields
   * must be reachable from this package.
   */
  public static void injectPresenter(DashboardActivity instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaRepository(DashboardActivity instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectSubjectMediaDownloadRepository(DashboardActivity instance,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository) {
    instance.subjectMediaDownloadRepository = subjectMediaDownloadRepository;
  }

  public static void injectPlayerRepository(DashboardActivity instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectRefreshGcmTokenUseCase(DashboardActivity instance,
      RefreshGcmTokenUseCase refreshGcmTokenUseCase) {
    instance.refreshGcmTokenUseCase = refreshGcmTokenUseCase;
  }
}
