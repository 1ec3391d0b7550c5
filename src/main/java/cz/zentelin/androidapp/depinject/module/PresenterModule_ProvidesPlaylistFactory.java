/*
 * Assembles a PlaylistPresenter from twenty dependencies: use cases for syncing, authentication,
 * URLs and metadata, several repositories, a job queue manager, a skip handler and an analytics
 * reporter. The constructor stores one provider per dependency. get() passes them all to the
 * static provideInstance, which resolves each one and hands the values to proxyProvidesPlaylist.
 * That method calls the module's providesPlaylist and rejects a null result. The same parameter
 * order runs through the constructor, get, provideInstance, create, the proxy method and the
 * module call. Changing a dependency means editing all six places together. No presenter is kept,
 * so each get() call builds through the module again.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.DecorateLinkWithAccessTokenUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase;
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory so a caller can ask for a PlaylistPresenter without knowing its twenty
 * dependencies.
 */
public final class PresenterModule_ProvidesPlaylistFactory implements Factory<PlaylistPresenter> {
  /**
   * The one non-provider field; its providesPlaylist method receives the resolved values and
   * returns the presenter.
   */
  private final PresenterModule module;

  /**
   * Resolved first on every get(); the remaining nineteen providers follow in the field order
   * below.
   */
  private final Provider<QueueJobManager> jobManagerProvider;

  private final Provider<DecorateLinkWithAccessTokenUseCase> decorateLinkUseCaseProvider;

  private final Provider<ExerciseListUseCase> exerciseListProvider;

  private final Provider<PlaylistItemSyncStatusUseCase> playlistItemSyncStatusProvider;

  private final Provider<BuyUrlUseCase> buyUrlUseCaseProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider;

  private final Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider;

  private final Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider;

  private final Provider<AuthStateUseCase> authStateUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider;

  private final Provider<ChangeDifficultyUrlUseCase> changeDifficultyUrlUseCaseProvider;

  private final Provider<PlayerMetadataUseCase> playerMetadataUseCaseProvider;

  private final Provider<SkipHandler> skipHandlerProvider;

  private final Provider<ExerciseWebUrlUseCase> exerciseWebUrlUseCaseProvider;

  private final Provider<PromptRepository> promptRepositoryProvider;

  /**
   * Last in every parameter list, matching the reporter argument that providesPlaylist takes last.
   */
  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * The twenty provider parameters are distinct types, so passing two in swapped positions fails
   * to compile. None is checked for null here.
   */
  public PresenterModule_ProvidesPlaylistFactory(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<DecorateLinkWithAccessTokenUseCase> decorateLinkUseCaseProvider,
      Provider<ExerciseListUseCase> exerciseListProvider,
      Provider<PlaylistItemSyncStatusUseCase> playlistItemSyncStatusProvider,
      Provider<BuyUrlUseCase> buyUrlUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider,
      Provider<ChangeDifficultyUrlUseCase> changeDifficultyUrlUseCaseProvider,
      Provider<PlayerMetadataUseCase> playerMetadataUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<ExerciseWebUrlUseCase> exerciseWebUrlUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Plain assignments with no other work, so building the factory never triggers any dependency.
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.decorateLinkUseCaseProvider = decorateLinkUseCaseProvider;
    this.exerciseListProvider = exerciseListProvider;
    this.playlistItemSyncStatusProvider = playlistItemSyncStatusProvider;
    this.buyUrlUseCaseProvider = buyUrlUseCaseProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.subjectMediaDownloadRepositoryProvider = subjectMediaDownloadRepositoryProvider;
    this.accessTokenUseCaseProvider = accessTokenUseCaseProvider;
    this.syncAllExerciseUseCaseProvider = syncAllExerciseUseCaseProvider;
    this.syncPlayerDashboardUseCaseProvider = syncPlayerDashboardUseCaseProvider;
    this.authStateUseCaseProvider = authStateUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.settingsUrlUseCaseProvider = settingsUrlUseCaseProvider;
    this.changeDifficultyUrlUseCaseProvider = changeDifficultyUrlUseCaseProvider;
    this.playerMetadataUseCaseProvider = playerMetadataUseCaseProvider;
    this.skipHandlerProvider = skipHandlerProvider;
    this.exerciseWebUrlUseCaseProvider = exerciseWebUrlUseCaseProvider;
    this.promptRepositoryProvider = promptRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PlaylistPresenter get() {
    // Forwards every field in declaration order. For example, jobManagerProvider goes first and
    // reporterProvider goes twentieth, matching the parameter positions of provideInstance.
    return provideInstance(module, jobManagerProvider, decorateLinkUseCaseProvider,
        exerciseListProvider, playlistItemSyncStatusProvider, buyUrlUseCaseProvider,
        playerRepositoryProvider, playlistRepositoryProvider,
        subjectMediaDownloadRepositoryProvider, accessTokenUseCaseProvider,
        syncAllExerciseUseCaseProvider, syncPlayerDashboardUseCaseProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, settingsUrlUseCaseProvider,
        changeDifficultyUrlUseCaseProvider, playerMetadataUseCaseProvider, skipHandlerProvider,
        exerciseWebUrlUseCaseProvider, promptRepositoryProvider, reporterProvider);
  }

  public static PlaylistPresenter provideInstance(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<DecorateLinkWithAccessTokenUseCase> decorateLinkUseCaseProvider,
      Provider<ExerciseListUseCase> exerciseListProvider,
      Provider<PlaylistItemSyncStatusUseCase> playlistItemSyncStatusProvider,
      Provider<BuyUrlUseCase> buyUrlUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider,
      Provider<ChangeDifficultyUrlUseCase> changeDifficultyUrlUseCaseProvider,
      Provider<PlayerMetadataUseCase> playerMetadataUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<ExerciseWebUrlUseCase> exerciseWebUrlUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Java evaluates these twenty get() calls left to right, from jobManagerProvider through
    // reporterProvider. If, say, the eighth call (subjectMediaDownloadRepositoryProvider) throws,
    // the first seven values have already been produced. The remaining twelve and the module
    // method are skipped, and the exception reaches the caller of get(). Whether a provider
    // returns a new or a shared instance depends only on that provider.
    return proxyProvidesPlaylist(module, jobManagerProvider.get(),
        decorateLinkUseCaseProvider.get(), exerciseListProvider.get(),
        playlistItemSyncStatusProvider.get(), buyUrlUseCaseProvider.get(),
        playerRepositoryProvider.get(), playlistRepositoryProvider.get(),
        subjectMediaDownloadRepositoryProvider.get(), accessTokenUseCaseProvider.get(),
        syncAllExerciseUseCaseProvider.get(), syncPlayerDashboardUseCaseProvider.get(),
        authStateUseCaseProvider.get(), logoutUseCaseProvider.get(),
        settingsUrlUseCaseProvider.get(), changeDifficultyUrlUseCaseProvider.get(),
        playerMetadataUseCaseProvider.get(), skipHandlerProvider.get(), exerciseWebUrlUseCaseProvider.get(),
        promptRepositoryProvider.get(), reporterProvider.get());
  }

  /**
   * Static alternative to the constructor with the same twenty providers in the same order. It
   * builds nothing until get() is called.
   */
  public static PresenterModule_ProvidesPlaylistFactory create(PresenterModule module,
      Provider<QueueJobManager> jobManagerProvider,
      Provider<DecorateLinkWithAccessTokenUseCase> decorateLinkUseCaseProvider,
      Provider<ExerciseListUseCase> exerciseListProvider,
      Provider<PlaylistItemSyncStatusUseCase> playlistItemSyncStatusProvider,
      Provider<BuyUrlUseCase> buyUrlUseCaseProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SubjectMediaDownloadRepository> subjectMediaDownloadRepositoryProvider,
      Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider,
      Provider<SyncAllExerciseUseCase> syncAllExerciseUseCaseProvider,
      Provider<SyncPlayerDashboardUseCase> syncPlayerDashboardUseCaseProvider,
      Provider<AuthStateUseCase> authStateUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SettingsUrlUseCase> settingsUrlUseCaseProvider,
      Provider<ChangeDifficultyUrlUseCase> changeDifficultyUrlUseCaseProvider,
      Provider<PlayerMetadataUseCase> playerMetadataUseCaseProvider,
      Provider<SkipHandler> skipHandlerProvider,
      Provider<ExerciseWebUrlUseCase> exerciseWebUrlUseCaseProvider,
      Provider<PromptRepository> promptRepositoryProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Passes the arguments through unchanged.
    return new PresenterModule_ProvidesPlaylistFactory(module, jobManagerProvider,
        decorateLinkUseCaseProvider, exerciseListProvider, playlistItemSyncStatusProvider,
        buyUrlUseCaseProvider, playerRepositoryProvider, playlistRepositoryProvider,
        subjectMediaDownloadRepositoryProvider, accessTokenUseCaseProvider,
        syncAllExerciseUseCaseProvider, syncPlayerDashboardUseCaseProvider,
        authStateUseCaseProvider, logoutUseCaseProvider, settingsUrlUseCaseProvider,
        changeDifficultyUrlUseCaseProvider, playerMetadataUseCaseProvider, skipHandlerProvider,
        exerciseWebUrlUseCaseProvider, promptRepositoryProvider, reporterProvider);
  }

  /**
   * Takes already resolved values instead of providers, so it can also be called with values
   * obtained some other way. It still goes through the same null check.
   */
  public static PlaylistPresenter proxyProvidesPlaylist(PresenterModule instance,
      QueueJobManager jobManager, DecorateLinkWithAccessTokenUseCase decorateLinkUseCase,
      ExerciseListUseCase exerciseList, PlaylistItemSyncStatusUseCase playlistItemSyncStatus,
      BuyUrlUseCase buyUrlUseCase, PlayerRepository playerRepository,
      PlaylistRepository playlistRepository,
      SubjectMediaDownloadRepository subjectMediaDownloadRepository,
      GetAccessTokenUseCase accessTokenUseCase, SyncAllExerciseUseCase syncAllExerciseUseCase,
      SyncPlayerDashboardUseCase syncPlayerDashboardUseCase, AuthStateUseCase authStateUseCase,
      LogoutUseCase logoutUseCase, SettingsUrlUseCase settingsUrlUseCase,
      ChangeDifficultyUrlUseCase changeDifficultyUrlUseCase, PlayerMetadataUseCase playerMetadataUseCase,
      SkipHandler skipHandler, ExerciseWebUrlUseCase exerciseWebUrlUseCase,
      PromptRepository promptRepository, AnalyticsScreenReporter reporter) {
    // If providesPlaylist returns null, checkNotNull throws a NullPointerException with this
    // message. A successful call therefore never yields a null presenter.
    return Preconditions.checkNotNull(
        instance.providesPlaylist(jobManager, decorateLinkUseCase, exerciseList,
            playlistItemSyncStatus, buyUrlUseCase, playerRepository, playlistRepository,
            subjectMediaDownloadRepository, accessTokenUseCase, syncAllExerciseUseCase,
            syncPlayerDashboardUseCase, authStateUseCase, logoutUseCase, settingsUrlUseCase,
            changeDifficultyUrlUseCase, playerMetadataUseCase, skipHandler, exerciseWebUrlUseCase,
            promptRepository, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
