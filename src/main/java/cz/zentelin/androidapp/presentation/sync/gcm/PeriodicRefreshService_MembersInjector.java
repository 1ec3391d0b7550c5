/*
 * Dagger members injector that sets the six @Inject fields of PeriodicRefreshService.
 * injectMembers asks each provider once, in field order, and hands each value to a static method
 * that assigns one field. The fields are package-private and this class shares their package, so
 * the assignments need no reflection.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and resolves none of them until injectMembers runs.
 */
public final class PeriodicRefreshService_MembersInjector implements MembersInjector<PeriodicRefreshService> {
  private final Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public PeriodicRefreshService_MembersInjector(
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.refreshGcmTokenUseCaseProvider = refreshGcmTokenUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.periodicRefreshSchedulerProvider = periodicRefreshSchedulerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same six providers.
   */
  public static MembersInjector<PeriodicRefreshService> create(
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<PeriodicRefreshScheduler> periodicRefreshSchedulerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PeriodicRefreshService_MembersInjector(refreshGcmTokenUseCaseProvider, authRepositoryProvider, refreshTokenUseCaseProvider, periodicRefreshSchedulerProvider, mediaRepositoryProvider, playerRepositoryProvider);
  }

  /**
   * Each call resolves every provider again, so a provider that builds new objects gives this
   * instance fresh ones, such as a new PeriodicRefreshScheduler from its factory. An exception
   * from a provider stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(PeriodicRefreshService instance) {
    injectRefreshGcmTokenUseCase(instance, refreshGcmTokenUseCaseProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectRefreshTokenUseCase(instance, refreshTokenUseCaseProvider.get());
    injectPeriodicRefreshScheduler(instance, periodicRefreshSchedulerProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly. This works only while the field is non-private and this class
   * stays in the service's package.
   */
  public static void injectRefreshGcmTokenUseCase(PeriodicRefreshService instance,
      RefreshGcmTokenUseCase refreshGcmTokenUseCase) {
    instance.refreshGcmTokenUseCase = refreshGcmTokenUseCase;
  }

  /**
   * Sets the repository that the access-token branch of onRunTask reads the stored token from.
   */
  public static void injectAuthRepository(PeriodicRefreshService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Sets the use case that receives the refresh token in the access-token branch.
   */
  public static void injectRefreshTokenUseCase(PeriodicRefreshService instance,
      RefreshTokenUseCase refreshTokenUseCase) {
    instance.refreshTokenUseCase = refreshTokenUseCase;
  }

  /**
   * Sets the scheduler that onInitializeTasks uses to cancel and reschedule tasks.
   */
  public static void injectPeriodicRefreshScheduler(PeriodicRefreshService instance,
      PeriodicRefreshScheduler periodicRefreshScheduler) {
    instance.periodicRefreshScheduler = periodicRefreshScheduler;
  }

  /**
   * Assigns the media repository field directly, with no check for null.
   */
  public static void injectMediaRepository(PeriodicRefreshService instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  /**
   * Sets the repository that the media-refresh branch asks for the selected subject.
   */
  public static void injectPlayerRepository(PeriodicRefreshService instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }
}
