package cz.zentelin.androidapp.depinject.component;
import cz.zentelin.androidapp.domain.auth.login.LoginUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase_Factory;
import cz.zentelin.androidapp.domain.common.DecorateLinkWithAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.GetExerciseDataUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase_Factory;
import cz.zentelin.androidapp.domain.home.dashboard.HasUserDashboardDataUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.PlayerListUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SubjectListUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase_Factory;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.gcm.SendGCMTokenToServerUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase_Factory;
import cz.zentelin.androidapp.presentation.auth.login.LoginPresenter;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetPresenter;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationPresenter;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomePresenter;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestPresenter;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorPresenter;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroPresenter;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangePresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesPresenter;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerPresenter;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardPresenter;
import cz.zentelin.androidapp.presentation.home.library.LibraryPresenter;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistPresenter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistPresenter;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * None of the provider and factory fields below is assigned in the constructor body, which sets
   * only baseComponent and then calls initialize(builder).
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread getPostExecutionThreadProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor getThreadExecutorProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository getPlayerRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase getUserStateUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase getLogoutUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase getRefreshTokenUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager getQueueJobManagerProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase getSettingsUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase getAddPlayerUseCaseProvider;

  private Provider<AddPlayerPresenter> providesAddPlayerProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler getSkipHandlerProvider;

  private Provider<LibraryPresenter> providesLibraryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getLicenceRepository getLicenceRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository getAuthRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter getAnalyticsScreenReporterProvider;

  private Provider<SelectPlaylistPresenter> providesSelectPlaylistPresenterProvider;

  private Provider<RegistrationPresenter> providesRegistrationProvider;

  private RegistrationInfoUseCase_Factory registrationInfoUseCaseProvider;

  private Provider<PasswordResetPresenter> providesPasswordResetPresenterProvider;

  private Provider<WelcomePresenter> providesWelcomeProvider;

  private Provider<LoginPresenter> providesLoginProvider;

  private LoginUseCase_Factory loginUseCaseProvider;

  private GoogleRegisterUseCase_Factory googleRegisterUseCaseProvider;

  private RegisterUseCase_Factory registerUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService getApiServiceProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser getApiResponseParserProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists getSelectedPlaylistsProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase getCheckEmailUseCaseProvider;

  private GetAccessTokenUseCase_Factory getAccessTokenUseCaseProvider;

  private Provider<PlaylistPresenter> providesPlaylistProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase getPasswordResetUseCaseProvider;

  private GetLibraryListUseCase_Factory getLibraryListUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase getBuyUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase getUseSelectedPlaylistUseCaseProvider;

  private GetObjectsForFileDownloadAndDeleteUseCase_Factory getObjectsForFileDownloadAndDeleteUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository getPlayerGlobalSettingsRepositoryProvider;

  private DecorateLinkWithAccessTokenUseCase_Factory decorateLinkWithAccessTokenUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase getDownloadMediaUseCaseProvider;

  private Provider<LibraryItemPresenter> providesLibraryItemPresenterProvider;

  private GetLibraryItemUseCase_Factory getLibraryItemUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSExerciseWebUrlUseCase getSExerciseWebUrlUseCaseProvider;

  private PlayerMetadataUseCase_Factory playerMetadataUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase getSaveDiagnosticUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository getSoundRepositoryProvider;

  private SyncPlayerDashboardUseCase_Factory syncPlayerDashboardUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository getPromptRepositoryProvider;

  private Provider<DiagnosticQuestionsPresenter> providesDiagnosticQuestionsProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase getGetTestQuestionsUseCaseProvider;

  private Provider<DiagnosticIntroPresenter> providesDiagnosticIntroProvider;

  private Provider<DiagnosticTestPresenter> providesDiagnosticTestProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase getGetTestUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository getImageRepositoryProvider;

  private GetPlayerSubjectUseCase_Factory getPlayerSubjectUseCaseProvider;

  private Provider<DiagnosticSummaryPresenter> providesDiagnosticSummaryProvider;

  private Provider<PlayerBasicInfoPresenter> providesBasicPlayerInfoProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase getAddPlayerInfoUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase getGetWordToSchemaUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils getSecurityUtilsProvider;

  private GetExerciseDataUseCase_Factory getExerciseDataUseCaseProvider;

  private Provider<ExerciseIntroPresenter> providesExerciseIntroProvider;

  private Provider<WordToSchemaPresenter> providesWordToSchemaProvider;

  private Provider<ExerciseResultPresenter> providesExerciseResultProvider;

  private Provider<ExerciseDecorPresenter> providesExerciseDecorProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase getGetTextStreamUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase getGetAuditoryDifferentiationUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase getTextWithImageStreamUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase getGetLanguageSensitivityUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository getExerciseRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase getGetMemoryUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase getGetTupleSortingUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase getGetUsingAdjectivesUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase getGetRhymeTaskStreamUseCaseProvider;

  private Provider<ShootingRangePresenter> providesShootingRangePresenterProvider;

  private Provider<OrdinaryReadingPresenter> providesOrdinaryReadingProvider;

  private Provider<TupleSortingPresenter> providesTupleSortingPresenterProvider;

  private GetTextObjectIdsToDownloadUseCase_Factory getTextObjectIdsToDownloadUseCaseProvider;

  private CompleteExerciseSettingsLinkUseCase_Factory completeExerciseSettingsLinkUseCaseProvider;

  private GetGlobalSettingsUseCase_Factory getGlobalSettingsUseCaseProvider;

  private Provider<InsertAndReadPresenter> providesInsertAndReadProvider;

  private Provider<SpacesPresenter> providesSpacesProvider;

  private Provider<MemoryPresenter> providesMemoryPresenterProvider;

  private Provider<LanguageSensitivityPresenter> providesLanguageSensitivityPresenterProvider;

  private Provider<AuditoryDifferentiationPresenter> providesAuditoryDifferentiationProvider;

  private Provider<UsingAdjectivesPresenter> providesUsingAdjectivesPresenterProvider;

  private Provider<RhymesPresenter> providesRhymesProvider;

  private ChangeDifficultyUrlUseCase_Factory changeDifficultyUrlUseCaseProvider;

  private PostExerciseResultUseCase_Factory postExerciseResultUseCaseProvider;

  private SaveGlobalSettingsUseCase_Factory saveGlobalSettingsUseCaseProvider;

  private ExerciseListUseCase_Factory exerciseListUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase getGetAvailableAvatarsUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository getPlaylistRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository getSubjectMediaDownloadedRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository getTextObjectConnectionRepositoryProvider;

  private GetTextObjectConnectionsUseCase_Factory getTextObjectConnectionsUseCaseProvider;

  private PlaylistItemSyncStatusUseCase_Factory playlistItemSyncStatusUseCaseProvider;

  private SyncAllExerciseUseCase_Factory syncAllExerciseUseCaseProvider;

  /**
   * Only source of the repositories, executors and shared use cases read by the private get*
   * methods below. It is read again on every call, so what those methods receive is whatever
   * baseComponent returns at that moment.
   */
  private BaseComponent baseComponent;

  /**
   * baseComponent is assigned before initialize(builder) runs, so the field is already set while
   * initialization executes. Swapping these two lines would leave it null for that whole call.
   */
  private DaggerActivityInjectorComponent(Builder builder) {
    baseComponent = builder.baseComponent;
    initialize(builder);
  }

  /**
   * Every call returns a new Builder, so separate component instances never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PlayerListUseCase on each call; nothing here caches it. The argument order is
   * player repository, thread executor, then post-execution thread, and it must match the
   * constructor because two of these may have compatible types. A null from any of the three
   * getters throws before the use case is constructed.
   */
  private PlayerListUseCase getPlayerListUseCase() {
    return new PlayerListUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three dependencies in the same order as getPlayerListUseCase, and likewise a fresh
   * instance on every call.
   */
  private SubjectListUseCase getSubjectListUseCase() {
    return new SubjectListUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three dependencies in the same order as the two methods above; each call yields a new
   * instance.
   */
  private HasUserDashboardDataUseCase getHasUserDashboardDataUseCase() {
    return new HasUserDashboardDataUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New scheduler on every call, so each DashboardPresenter built below gets its own scheduler
   * object. Both the network manager and the auth repository must be non-null or construction
   * stops with a NullPointerException.
   */
  private PeriodicRefreshScheduler getPeriodicRefreshScheduler() {
    return new PeriodicRefreshScheduler(Preconditions.checkNotNull(baseComponent.getGcmNetworkManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a complete DashboardPresenter on each call, including new PlayerListUseCase,
   * SubjectListUseCase, HasUserDashboardDataUseCase and PeriodicRefreshScheduler instances. The
   * player repository and auth repository are requested from baseComponent several times during
   * one call: directly here and again inside the helper methods. Whether those requests return the
   * same object depends on baseComponent. Arguments are positional: adding or reordering a
   * constructor parameter means adjusting this list to match.
   */
  private DashboardPresenter getDashboardPresenter() {
    return new DashboardPresenter(Preconditions.checkNotNull(baseComponent.getQueueJobManager(), "Cannot return null from a non-@Nullable component method"), getPlayerListUseCase(), getSubjectListUseCase(), Preconditions.checkNotNull(baseComponent.getSettingsUrlUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getUserStateUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getLogoutUseCase(), "Cannot return null from a non-@Nullable component method"), getHasUserDashboardDataUseCase(), getPeriodicRefreshScheduler(), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getSubjectMediaDownloadedRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getAnalyticsScreenReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a GetAccessTokenUseCase from the auth repository, the refresh-token use
   * case, the API service and the response parser. This path builds the object directly rather
   * than going through getAccessTokenUseCaseProvider.
   */
  private GetAccessTokenUseCase getGetAccessTokenUseCase() {
    return new GetAccessTokenUseCase(Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getRefreshTokenUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiResponseParser(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getGetAccessTokenUseCase itself, so every SendGCMTokenToServerUseCase holds its own
   * GetAccessTokenUseCase instead of a shared one. The auth repository, API service and response
   * parser are requested again here, on top of the requests made inside getGetAccessTokenUseCase.
   */
  private SendGCMTokenToServerUseCase getSendGCMTokenToServerUseCase() {
    return new SendGCMTokenToServerUseCase(getGetAccessTokenUseCase(), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiResponseParser(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call creates three new objects in a chain: RefreshGcmTokenUseCase wraps a new
   * SendGCMTokenToServerUseCase, which wraps a new GetAccessTokenUseCase. Any null along that
   * chain aborts the whole construction before the outer object exists.
   */
  private RefreshGcmTokenUseCase getRefreshGcmTokenUseCase() {
    return new RefreshGcmTokenUseCase(getSendGCMTokenToServerUseCase());
  }

}
