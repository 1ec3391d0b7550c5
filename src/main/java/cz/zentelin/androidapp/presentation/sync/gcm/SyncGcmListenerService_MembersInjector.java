/*
 * Fills the nine injectable fields of a SyncGcmListenerService from Dagger Providers: use cases
 * for syncing and tokens, repositories and a queue job manager. The constructor and create only
 * store one Provider per field. injectMembers asks each Provider for its value and passes it to a
 * static inject method that writes the service's field directly. Because these are plain field
 * stores, the fields cannot be private, and the service sees them only after injectMembers
 * returns.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncGcmListenerService_MembersInjector
    implements MembersInjector<SyncGcmListenerService> {
  /**
   * No Provider is asked for a value until injectMembers runs, so building this injector creates
   * none of the dependencies.
   */
  private final Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider;

  private final Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider;

  private final Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Named after the service's jobManager field, which injectJobManager writes, rather than after
   * its QueueJobManager type.
   */
  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  /**
   * The Providers are stored without null checks, so a null one fails only when injectMembers
   * calls its get(). Callers must pass them in this order, which create repeats.
   */
  public SyncGcmListenerService_MembersInjector(
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<QueueJobManager> jobManagerProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    this.syncAllExerciseUseCaseProvider = syncAllExerciseUseCaseProvider;
    this.refreshGcmTokenUseCaseProvider = refreshGcmTokenUseCaseProvider;
    this.syncPlayerDashboardUseCaseProvider = syncPlayerDashboardUseCaseProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
  }

  /**
   * Takes the same nine Providers in the same order as the constructor and hands them on
   * unchanged.
   */
  public static MembersInjector<SyncGcmListenerService> create(
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<RefreshGcmTokenUseCase> refreshGcmTokenUseCaseProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<QueueJobManager> jobManagerProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider) {
    return new SyncGcmListenerService_MembersInjector(syncAllExerciseUseCaseProvider,
        refreshGcmTokenUseCaseProvider, syncPlayerDashboardUseCaseProvider,
        playlistRepositoryProvider, playerRepositoryProvider, jobManagerProvider,
        authRepositoryProvider, getAccessTokenUseCaseProvider, subjectMediaDownloadRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncGcmListenerService instance) {
    // Providers are asked one by one in declaration order. If a get() throws, the fields set
    // before it keep their new values and the rest keep their old ones.
    injectSyncAllExerciseUseCase(instance, syncAllExerciseUseCaseProvider.get());
    injectRefreshGcmTokenUseCase(instance, refreshGcmTokenUseCaseProvider.get());
    injectSyncPlayerDashboardUseCase(instance, syncPlayerDashboardUseCaseProvider.get());
    injectPlaylistRepository(instance, playlistRepositoryProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGetAccessTokenUseCase(instance, getAccessTokenUseCaseProvider.get());
    // A Provider may return a new object on each get(), so calling injectMembers twice can replace
    // the service's instances; whether it does depends on each Provider's scope.
    injectSubjectMediaDownloadRepository(instance, subjectMediaDownloadRepositoryProvider.get());
  }

  /**
   * Each static inject method overwrites one field with the value given, null included, and leaves
   * the others untouched, so it can be called alone.
   */
  public static void injectSyncAllExerciseUseCase(SyncGcmListenerService instance,
      SyncAllExerciseUseCase syncAllExerciseUseCase) {
    instance.syncAllExerciseUseCase = syncAllExerciseUseCase;
  }

  public static void injectRefreshGcmTokenUseCase(SyncGcmListenerService instance,
      RefreshGcmTokenUseCase refreshGcmTokenUseCase) {
    instance.refreshGcmTokenUseCase = refreshGcmTokenUseCase;
  }

  public static void injectSyncPlayerDashboardUseCase(SyncGcmListenerService instance,
      SyncPlayerDashboardUseCase syncPlayerDashboardUseCase) {
    instance.syncPlayerDashboardUseCase = syncPlayerDashboardUseCase;
  }

  public static void injectPlaylistRepository(SyncGcmListenerService instance,
      PlaylistRepository playlistRepository) {
    instance.playlistRepository = playlistRepository;
  }

  public static void injectPlayerRepository(SyncGcmListenerService instance,
      PlayerRepository playerRepository) {
    instance.playerRepository = playerRepository;
  }

  public static void injectJobManager(SyncGcmListenerService instance, QueueJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectAuthRepository(SyncGcmListenerService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGetAccessTokenUseCase(SyncGcmListenerService instance,
      GetAccessTokenUseCase getAccessTokenUseCase) {
    instance.getAccessTokenUseCase = getAccessTokenUseCase;
  }

  public static void injectSubjectMediaDownloadRepository(SyncGcmListenerService instance,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository) {
    instance.subjectMediaDownloadRepository = subjectMediaDownloadRepository;
  }
}
