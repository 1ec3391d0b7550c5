package cz.zentelin.androidapp.depinject.component;

import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesAddPlayerFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesAuditoryDifferentiationFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesBasicPlayerInfoFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesDiagnosticIntroFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesDiagnosticQuestionsFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesDiagnosticSummaryFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesDiagnosticTestFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesExerciseDecorFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesExerciseIntroFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesExerciseResultFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesInsertAndReadFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesLanguageSensitivityPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesLibraryFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesLibraryItemPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesLoginFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesMemoryPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesOrdinaryReadingFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesPasswordResetPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesPlaylistFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesRegistrationFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesRhymesFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesSelectPlaylistPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesShootingRangePresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesSpacesFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesTupleSortingPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesUsingAdjectivesPresenterFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesWelcomeFactory;
import cz.zentelin.androidapp.depinject.module.PresenterModule_ProvidesWordToSchemaFactory;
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
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase_Factory;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase_Factory;

import dagger.internal.DoubleCheck;

// Dagger component that wires activity presenters to their use cases and repositories.
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * Providers taken from the base component. Each one wraps builder.baseComponent, and what it
   * hands out, and whether it is reused, is decided by the base component.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository
      getAuthRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService
      getApiServiceProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser
      getApiResponseParserProvider;

  /**
   * Use case providers built here are kept as fields so that later create calls in initialize can
   * pass them on.
   */
  private GetAccessTokenUseCase_Factory getAccessTokenUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter
      getAnalyticsScreenReporterProvider;

  private GoogleRegisterUseCase_Factory googleRegisterUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase
      getCheckEmailUseCaseProvider;

  private DecorateLinkWithAccessTokenUseCase_Factory decorateLinkWithAccessTokenUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository
      getExerciseRepositoryProvider;

  private ExerciseListUseCase_Factory exerciseListUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase
      getBuyUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository
      getPlayerRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository
      getImageRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase
      getDownloadMediaUseCaseProvider;

  private GetObjectsForFileDownloadAndDeleteUseCase_Factory
      getObjectsForFileDownloadAndDeleteUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase
      getLogoutUseCaseProvider;

  private ChangeDifficultyUrlUseCase_Factory changeDifficultyUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getLicenceRepository
      getLicenceRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase
      getAddPlayerUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase
      getGetAvailableAvatarsUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase
      getPasswordResetUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase
      getAddPlayerInfoUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase
      getGetTestUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase
      getGetTestQuestionsUseCaseProvider;

  private GetExerciseDataUseCase_Factory getExerciseDataUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository
      getPlayerGlobalSettingsRepositoryProvider;

  private GetGlobalSettingsUseCase_Factory getGlobalSettingsUseCaseProvider;

  private CompleteExerciseSettingsLinkUseCase_Factory completeExerciseSettingsLinkUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase
      getGetTextStreamUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase
      getGetRhymeTaskStreamUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase
      getGetWordToSchemaUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase
      getGetAuditoryDifferentiationUseCaseProvider;

  private GetLibraryListUseCase_Factory getLibraryListUseCaseProvider;

  private GetLibraryItemUseCase_Factory getLibraryItemUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase
      getGetLanguageSensitivityUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase
      getGetUsingAdjectivesUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase
      getGetTupleSortingUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase
      getGetMemoryUseCaseProvider;

  /**
   * Builds the whole provider graph from the base component and presenter module held by the
   * builder. The order of statements follows the dependencies. Each create call takes the value of
   * the fields passed to it at the moment it runs, so a field must be assigned above the first
   * call that receives it. Moving an assignment below its first use would hand that factory a
   * null. Nothing here calls get(), so no presenter or use case exists yet when this returns.
   */
  private void initialize(final Builder builder) {
    // The auth repository comes first because the access-token, login and registration use cases
    // and several exercise use cases below all receive it.
    this.getAuthRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository(
            builder.baseComponent);
    this.getRefreshTokenUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase(
            builder.baseComponent);
    this.getApiServiceProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService(
            builder.baseComponent);
    this.getApiResponseParserProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser(
            builder.baseComponent);
    // This provider is shared by login, the three registration use cases, link decoration, the
    // exercise settings link, result posting and the playlist presenter, so a change to its inputs
    // reaches all of them. It needs the four providers assigned just above it.
    this.getAccessTokenUseCaseProvider =
        GetAccessTokenUseCase_Factory.create(
            getAuthRepositoryProvider,
            getRefreshTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    this.getSecurityUtilsProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils(
            builder.baseComponent);
    this.getThreadExecutorProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor(
            builder.baseComponent);
    this.getPostExecutionThreadProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread(
            builder.baseComponent);
    // Arguments are positional and must match the parameter order of LoginUseCase_Factory.create.
    // Register and Google register take the same order.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getAnalyticsScreenReporterProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter(
            builder.baseComponent);
    // DoubleCheck caches the wrapped factory, so repeated get() calls on one component return the
    // same presenter instance. The same holds for every presenter binding below. The use case
    // factories are not wrapped, so any reuse of what they return is up to those factories.
    this.providesLoginProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesLoginFactory.create(
                builder.presenterModule, loginUseCaseProvider, getAnalyticsScreenReporterProvider));
    this.registerUseCaseProvider =
        RegisterUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.googleRegisterUseCaseProvider =
        GoogleRegisterUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Unlike login and register, this factory takes the auth repository before the API service.
    // Keep that order when editing the argument list.
    this.registrationInfoUseCaseProvider =
        RegistrationInfoUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getAuthRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getCheckEmailUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase(
            builder.baseComponent);
    // The registration presenter receives three registration use cases plus the e-mail check, and
    // all four must be assigned above this statement.
    this.providesRegistrationProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesRegistrationFactory.create(
                builder.presenterModule,
                registerUseCaseProvider,
                googleRegisterUseCaseProvider,
                registrationInfoUseCaseProvider,
                getCheckEmailUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.providesWelcomeProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesWelcomeFactory.create(
                builder.presenterModule, getAnalyticsScreenReporterProvider));
    this.getQueueJobManagerProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager(
            builder.baseComponent);
    // Decorating links needs the access-token use case, so it must stay below the point where that
    // provider is assigned.
    this.decorateLinkWithAccessTokenUseCaseProvider =
        DecorateLinkWithAccessTokenUseCase_Factory.create(
            getAccessTokenUseCaseProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    this.getPlaylistRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository(
            builder.baseComponent);
    this.getExerciseRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository(
            builder.baseComponent);
    // The playlist repository and the exercise repository are assigned just above because this
    // factory takes both, in that order.
    this.exerciseListUseCaseProvider =
        ExerciseListUseCase_Factory.create(
            getPlaylistRepositoryProvider,
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.playlistItemSyncStatusUseCaseProvider =
        PlaylistItemSyncStatusUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getBuyUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase(
            builder.baseComponent);
    this.getPlayerRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository(
            builder.baseComponent);
    this.getSubjectMediaDownloadedRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository(
            builder.baseComponent);
    this.getImageRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository(
            builder.baseComponent);
    this.getSoundRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository(
            builder.baseComponent);
    this.getDownloadMediaUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase(
            builder.baseComponent);
    // This step starts a chain. This use case feeds the text-object connections use case, which in
    // turn feeds the exercise sync use case. Each link must be assigned before the next one.
    this.getObjectsForFileDownloadAndDeleteUseCaseProvider =
        GetObjectsForFileDownloadAndDeleteUseCase_Factory.create(
            getImageRepositoryProvider,
            getSoundRepositoryProvider,
            getDownloadMediaUseCaseProvider);
    this.getTextObjectConnectionRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository(
            builder.baseComponent);
    this.getTextObjectConnectionsUseCaseProvider =
        GetTextObjectConnectionsUseCase_Factory.create(
            getObjectsForFileDownloadAndDeleteUseCaseProvider,
            getTextObjectConnectionRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    // Receives the connections use case rather than the download-and-delete use case directly, so
    // media handling during sync goes through that chain.
    this.syncAllExerciseUseCaseProvider =
        SyncAllExerciseUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getTextObjectConnectionsUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    // Uses the same playlist repository provider as the exercise list use case and the playlist
    // presenter.
    this.syncPlayerDashboardUseCaseProvider =
        SyncPlayerDashboardUseCase_Factory.create(
            getPlaylistRepositoryProvider, getApiServiceProvider, getApiResponseParserProvider);
    this.getUserStateUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase(
            builder.baseComponent);
    this.getLogoutUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase(
            builder.baseComponent);
    this.getSettingsUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase(
            builder.baseComponent);
    this.changeDifficultyUrlUseCaseProvider =
        ChangeDifficultyUrlUseCase_Factory.create(
            getAuthRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    this.getLicenceRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getLicenceRepository(
            builder.baseComponent);
    this.playerMetadataUseCaseProvider =
        PlayerMetadataUseCase_Factory.create(
            getLicenceRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    this.getSkipHandlerProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler(
            builder.baseComponent);
    this.getSExerciseWebUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSExerciseWebUrlUseCase(
            builder.baseComponent);
    this.getPromptRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository(
            builder.baseComponent);
    // The playlist presenter takes twenty dependencies, the most of any binding here. Every
    // provider in this list, including the skip handler, the prompt repository and the metadata
    // use case, has to be assigned before this statement.
    this.providesPlaylistProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesPlaylistFactory.create(
                builder.presenterModule,
                getQueueJobManagerProvider,
                decorateLinkWithAccessTokenUseCaseProvider,
                exerciseListUseCaseProvider,
                playlistItemSyncStatusUseCaseProvider,
                getBuyUrlUseCaseProvider,
                getPlayerRepositoryProvider,
                getPlaylistRepositoryProvider,
                getSubjectMediaDownloadedRepositoryProvider,
                getAccessTokenUseCaseProvider,
                syncAllExerciseUseCaseProvider,
                syncPlayerDashboardUseCaseProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getSettingsUrlUseCaseProvider,
                changeDifficultyUrlUseCaseProvider,
                playerMetadataUseCaseProvider,
                getSkipHandlerProvider,
                getSExerciseWebUrlUseCaseProvider,
                getPromptRepositoryProvider,
                getAnalyticsScreenReporterProvider));
    this.getAddPlayerUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase(
            builder.baseComponent);
    this.getGetAvailableAvatarsUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase(
            builder.baseComponent);
    // From here on, the onboarding presenters share the skip handler, user state, logout and
    // analytics providers. Add-player, player info and the diagnostic screens therefore draw on
    // one source for each.
    this.providesAddPlayerProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesAddPlayerFactory.create(
                builder.presenterModule,
                getAddPlayerUseCaseProvider,
                getGetAvailableAvatarsUseCaseProvider,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getPasswordResetUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase(
            builder.baseComponent);
    this.providesPasswordResetPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesPasswordResetPresenterFactory.create(
                builder.presenterModule,
                getPasswordResetUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getAddPlayerInfoUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase(
            builder.baseComponent);
    // Created once and passed both to the basic player info presenter and to the diagnostic
    // summary presenter, so it must precede both.
    this.getPlayerSubjectUseCaseProvider =
        GetPlayerSubjectUseCase_Factory.create(
            getPlayerRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.providesBasicPlayerInfoProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesBasicPlayerInfoFactory.create(
                builder.presenterModule,
                getAddPlayerInfoUseCaseProvider,
                getPlayerSubjectUseCaseProvider,
                getPlayerRepositoryProvider,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.providesDiagnosticIntroProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticIntroFactory.create(
                builder.presenterModule,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getGetTestUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase(
            builder.baseComponent);
    this.providesDiagnosticTestProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticTestFactory.create(
                builder.presenterModule,
                getGetTestUseCaseProvider,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // The diagnostic questions presenter receives the save use case before the questions use case,
    // and its argument list must keep that order.
    this.getSaveDiagnosticUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase(
            builder.baseComponent);
    this.getGetTestQuestionsUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase(
            builder.baseComponent);
    this.providesDiagnosticQuestionsProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticQuestionsFactory.create(
                builder.presenterModule,
                getSaveDiagnosticUseCaseProvider,
                getGetTestQuestionsUseCaseProvider,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // The summary presenter takes the queue job manager, which is assigned near the top of this
    // method for the playlist presenter.
    this.providesDiagnosticSummaryProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticSummaryFactory.create(
                builder.presenterModule,
                getQueueJobManagerProvider,
                getPlayerSubjectUseCaseProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getExerciseDataUseCaseProvider =
        GetExerciseDataUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getPlayerGlobalSettingsRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository(
            builder.baseComponent);
    // Every exercise presenter below receives this provider, so it must stay above the exercise
    // intro binding.
    this.getGlobalSettingsUseCaseProvider =
        GetGlobalSettingsUseCase_Factory.create(
            getPlayerGlobalSettingsRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.providesExerciseIntroProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesExerciseIntroFactory.create(
                builder.presenterModule,
                getExerciseDataUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // Takes only the global settings repository, the same provider the read use case gets, so
    // reads and saves of settings go through one source.
    this.saveGlobalSettingsUseCaseProvider =
        SaveGlobalSettingsUseCase_Factory.create(getPlayerGlobalSettingsRepositoryProvider);
    // Like result posting, this needs the access-token use case together with the auth repository,
    // the API service and the parser.
    this.completeExerciseSettingsLinkUseCaseProvider =
        CompleteExerciseSettingsLinkUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getAuthRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getTextObjectIdsToDownloadUseCaseProvider =
        GetTextObjectIdsToDownloadUseCase_Factory.create(
            getTextObjectConnectionRepositoryProvider,
            getPlayerRepositoryProvider,
            getImageRepositoryProvider,
            getSoundRepositoryProvider);
    // The argument order here mixes use cases and repositories and does not follow the order in
    // which they were created. It must match the factory's parameter list.
    this.providesExerciseDecorProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesExerciseDecorFactory.create(
                builder.presenterModule,
                getGlobalSettingsUseCaseProvider,
                saveGlobalSettingsUseCaseProvider,
                completeExerciseSettingsLinkUseCaseProvider,
                getPromptRepositoryProvider,
                getAnalyticsScreenReporterProvider,
                getTextObjectIdsToDownloadUseCaseProvider,
                getSubjectMediaDownloadedRepositoryProvider,
                getPlayerRepositoryProvider));
    this.getGetTextStreamUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase(
            builder.baseComponent);
    this.providesOrdinaryReadingProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesOrdinaryReadingFactory.create(
                builder.presenterModule,
                getGetTextStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // The exercise repository comes first here, ahead of the access-token pieces, unlike the other
    // token-using factories.
    this.postExerciseResultUseCaseProvider =
        PostExerciseResultUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getAccessTokenUseCaseProvider,
            getAuthRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.providesExerciseResultProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesExerciseResultFactory.create(
                builder.presenterModule,
                postExerciseResultUseCaseProvider,
                getPromptRepositoryProvider,
                getAnalyticsScreenReporterProvider));
    this.getGetRhymeTaskStreamUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase(
            builder.baseComponent);
    this.providesRhymesProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesRhymesFactory.create(
                builder.presenterModule,
                getGetRhymeTaskStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getTextWithImageStreamUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase(
            builder.baseComponent);
    this.providesShootingRangePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesShootingRangePresenterFactory.create(
                builder.presenterModule,
                getTextWithImageStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Unlike its sibling exercise presenters, insert-and-read receives no stream use case, only
    // global settings and the player repository.
    this.providesInsertAndReadProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesInsertAndReadFactory.create(
                builder.presenterModule,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Spaces reuses the text stream provider created for ordinary reading, so that provider must
    // stay above both bindings.
    this.providesSpacesProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesSpacesFactory.create(
                builder.presenterModule,
                getGetTextStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getGetWordToSchemaUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase(
            builder.baseComponent);
    this.providesWordToSchemaProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesWordToSchemaFactory.create(
                builder.presenterModule,
                getGetWordToSchemaUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getGetAuditoryDifferentiationUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase(
            builder.baseComponent);
    this.providesAuditoryDifferentiationProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesAuditoryDifferentiationFactory.create(
                builder.presenterModule,
                getGetAuditoryDifferentiationUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Both library use cases take the executors first and the repositories after, which is the
    // reverse of most use case factories above.
    this.getLibraryListUseCaseProvider =
        GetLibraryListUseCase_Factory.create(
            getThreadExecutorProvider,
            getPostExecutionThreadProvider,
            getLicenceRepositoryProvider,
            getPlayerRepositoryProvider);
    this.getLibraryItemUseCaseProvider =
        GetLibraryItemUseCase_Factory.create(
            getThreadExecutorProvider,
            getPostExecutionThreadProvider,
            getLicenceRepositoryProvider,
            getPlayerRepositoryProvider);
    // The library presenter needs both library use cases and the queue job manager, so those stay
    // above this binding.
    this.providesLibraryProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesLibraryFactory.create(
                builder.presenterModule,
                getQueueJobManagerProvider,
                getLibraryListUseCaseProvider,
                getLibraryItemUseCaseProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // The item presenter gets only global settings and the player repository. The library item use
    // case goes to the list presenter, not to this one.
    this.providesLibraryItemPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesLibraryItemPresenterFactory.create(
                builder.presenterModule,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getSelectedPlaylistsProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists(
            builder.baseComponent);
    this.getUseSelectedPlaylistUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase(
            builder.baseComponent);
    // The selected-playlists provider and the use-selected-playlist use case both come from the
    // base component, so nothing built in this method feeds this presenter apart from the shared
    // user state, logout and analytics providers.
    this.providesSelectPlaylistPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesSelectPlaylistPresenterFactory.create(
                builder.presenterModule,
                getSelectedPlaylistsProvider,
                getUseSelectedPlaylistUseCaseProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getGetLanguageSensitivityUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase(
            builder.baseComponent);
    this.providesLanguageSensitivityPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesLanguageSensitivityPresenterFactory.create(
                builder.presenterModule,
                getGetLanguageSensitivityUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getGetUsingAdjectivesUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase(
            builder.baseComponent);
    this.providesUsingAdjectivesPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesUsingAdjectivesPresenterFactory.create(
                builder.presenterModule,
                getGetUsingAdjectivesUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getGetTupleSortingUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase(
            builder.baseComponent);
    this.providesTupleSortingPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesTupleSortingPresenterFactory.create(
                builder.presenterModule,
                getGetTupleSortingUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    this.getGetMemoryUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase(
            builder.baseComponent);
    // The last binding. The memory presenter follows the same three-argument pattern as the other
    // exercise presenters: its own use case, global settings and the player repository.
    this.providesMemoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesMemoryPresenterFactory.create(
                builder.presenterModule,
                getGetMemoryUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
  }

}
