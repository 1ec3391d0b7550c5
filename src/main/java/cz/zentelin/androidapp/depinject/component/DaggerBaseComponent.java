/*
 * Wires the app's shared objects into one dependency graph and hands them out through the
 * BaseComponent getters. The Builder collects module instances and the application component,
 * fills in defaults for the modules it can construct, and refuses to build without a RoomModule or
 * an ApplicationComponent. The private constructor then runs initialize, which chains factories so
 * that each provider receives the providers of its dependencies: the headers and logging
 * interceptors go into the HTTP client, the client and Gson into Retrofit, and Retrofit into the
 * API service. Nearly every provider is wrapped with DoubleCheck, so an object is created on the
 * first getter call that needs it and is then reused for the life of this component. Most getters
 * just call get() on their provider, while two build a fresh object per call from shared ones.
 */
package cz.zentelin.androidapp.depinject.component;

import android.app.Application;
import android.content.res.Resources;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.module.ApiModule;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideApiResponseParserFactory;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideApiServiceFactory;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideClientFactory;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideHeadersInterceptorFactory;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideLoggingInterceptorFactory;
import cz.zentelin.androidapp.depinject.module.ApiModule_ProvideRetrofitFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesAuthRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesCheckEmailUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesLogoutUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesRefreshTokenUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesResetPasswordUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesSecurityUtilsFactory;
import cz.zentelin.androidapp.depinject.module.AuthModule_ProvidesUserStateUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvideAnalyticsFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvideAnalyticsScreenReporterFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvideGsonFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvideJobManagerFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvideResourcesFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvidesGcmNetworkManagerFactory;
import cz.zentelin.androidapp.depinject.module.CommonModule_ProvidesPrefserFactory;
import cz.zentelin.androidapp.depinject.module.ExecutionModule;
import cz.zentelin.androidapp.depinject.module.ExecutionModule_ProvidesPostExecutionThreadFactory;
import cz.zentelin.androidapp.depinject.module.ExecutionModule_ProvidesThreadExecutorFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetMemoryUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetMissingWordsUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetPictureArticleFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetPyramidTextStreamFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetTextStreamFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetTupleSortingUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesTripletStreamUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.ExerciseModule_ProvidesUnderstandingUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesAddPlayerInfoUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesAddPlayerUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesArticleRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesBuyUrlUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesDownloadMediaUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesExerciseRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesExerciseWebUrlUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesGetAvailableAvatarsUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesGetSelectedPlaylistsUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesGetTestQuestionsUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesGetTestUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesImageRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesMediaRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesPlayerMetadataRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesPlayerRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesPlaylistRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesPromptRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSaveDiagnosticUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSettingsUrlUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSkipDiagnosticUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSkipHandlerFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSoundRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesTextObjectConnectionRepositoryFactory;
import cz.zentelin.androidapp.depinject.module.HomeModule_ProvidesUseSelectedPlaylistUseCaseFactory;
import cz.zentelin.androidapp.depinject.module.RoomModule;
import cz.zentelin.androidapp.depinject.module.RoomModule_ProvidesImageDaoFactory;
import cz.zentelin.androidapp.depinject.module.RoomModule_ProvidesRoomDatabaseFactory;
import cz.zentelin.androidapp.depinject.module.RoomModule_ProvidesSoundDaoFactory;
import cz.zentelin.androidapp.depinject.module.RoomModule_ProvidesTextObjectConnectionDaoFactory;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SkipDiagnosticUseCase;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetDeterminingFirstLastStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingWordsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetPyramidTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetSentenceOrderingUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.UnderstandingUseCase;
import cz.zentelin.androidapp.domain.home.ArticleRepository;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLicenceListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds one provider per bound type. The fields are set only once, inside initialize, and are
 * never reassigned, so each memoized provider keeps a single instance per DaggerBaseComponent.
 * Building two components therefore yields two separate graphs, for example two OkHttpClient
 * objects and two ZentelinDatabase objects.
 */
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Interceptor from ApiModule, memoized. It is handed with the logging interceptor into the
   * client factory, so one instance of each is what the shared OkHttpClient is built from.
   */
  private Provider<Interceptor> provideHeadersInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * One memoized OkHttpClient per component. The Retrofit factory takes this provider, so every
   * service obtained through Retrofit here shares this client.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Single Gson for the component. Retrofit, the API service, the response parser and the
   * preference store each take this same provider.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized Retrofit built from the shared client and Gson. The API service factory is its only
   * consumer in this class.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Not memoized. Each get() asks the application component again and rejects a null result. The
   * API service, preferences, exercise repository, analytics, GCM manager, resources, media
   * downloads and the job manager all take this provider.
   */
  private ApplicationComponent_GetApplication getApplicationProvider;

  /**
   * API service shared by the logout, refresh-token, access-token and network-backed home and auth
   * use cases, and by the licence-sync use case built in its getter.
   */
  private Provider<ZentelinService> provideApiServiceProvider;

  private Provider<ApiResponseParser> provideApiResponseParserProvider;

  /**
   * Memoized preference store built from the application and Gson. The auth, player, playlist,
   * prompt, article, media, exercise and player-settings repositories are all constructed from
   * this single instance.
   */
  private Provider<MyPrefser> providesPrefserProvider;

  /**
   * Auth repository shared by token handling, logout, the refresh scheduler and most account and
   * URL use cases, so they all see one instance.
   */
  private Provider<AuthRepository> providesAuthRepositoryProvider;

  private Provider<PlayerMetadataRepository> providesPlayerMetadataRepositoryProvider;

  private Provider<ExerciseRepository> providesExerciseRepositoryProvider;

  private Provider<PromptRepository> providesPromptRepositoryProvider;

  private Provider<PlayerRepository> providesPlayerRepositoryProvider;

  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;

  private Provider<SubjectMediaDownloadRepository> providesSubjectMediaDownloadedRepositoryProvider;

  /**
   * Room database from RoomModule. The image, sound and text-object-connection DAOs each draw from
   * this one memoized instance.
   */
  private Provider<ZentelinDatabase> providesRoomDatabaseProvider;

  private Provider<ImageDao> providesImageDaoProvider;

  private Provider<SoundDao> providesSoundDaoProvider;

  private Provider<ImageRepository> providesImageRepositoryProvider;

  private Provider<SoundRepository> providesSoundRepositoryProvider;

  private Provider<SecurityUtils> providesSecurityUtilsProvider;

  /**
   * Analytics object built from the application. The screen reporter takes it, so both getters
   * return objects tied to the same analytics instance.
   */
  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<AnalyticsScreenReporter> provideAnalyticsScreenReporterProvider;

  private Provider<MediaRepository> providesMediaRepositoryProvider;

  private Provider<GcmNetworkManager> providesGcmNetworkManagerProvider;

  /**
   * Plain factory without DoubleCheck, so each get() builds a new scheduler from the shared GCM
   * network manager and auth repository. Only the logout use case takes this provider.
   */
  private PeriodicRefreshScheduler_Factory periodicRefreshSchedulerProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  /**
   * Logout use case shared by getLogoutUseCase and by the refresh-token use case, which is built
   * from this provider.
   */
  private Provider<LogoutUseCase> providesLogoutUseCaseProvider;

  /**
   * Refresh-token use case. The access-token use case factory takes this provider, so token
   * refresh goes through one memoized instance.
   */
  private Provider<RefreshTokenUseCase> providesRefreshTokenUseCaseProvider;

  private Provider<SettingsUrlUseCase> providesSettingsUrlUseCaseProvider;

  private Provider<PlayerGlobalSettingsRepository> providesPlayerGlobalSettingsRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ExerciseWebUrlUseCase> providesExerciseWebUrlUseCaseProvider;

  private Provider<BuyUrlUseCase> providesBuyUrlUseCaseProvider;

  private Provider<AuthStateUseCase> providesUserStateUseCaseProvider;

  /**
   * Also left unmemoized, so every get() yields a new access-token use case. Its four inputs are
   * still the shared auth repository, refresh-token use case, API service and parser. The
   * add-player, avatar, password-reset, diagnostic, playlist, email-check and general-media use
   * cases take this provider.
   */
  private GetAccessTokenUseCase_Factory getAccessTokenUseCaseProvider;

  private Provider<AddPlayerUseCase> providesAddPlayerUseCaseProvider;

  private Provider<AddPlayerInfoUseCase> providesAddPlayerInfoUseCaseProvider;

  private Provider<PasswordResetUseCase> providesResetPasswordUseCaseProvider;

  private Provider<GetAvailableAvatarsUseCase> providesGetAvailableAvatarsUseCaseProvider;

  private Provider<GetPictureArticleUseCase> providesGetPictureArticleProvider;

  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  private Provider<GetTestTextUseCase> providesGetTestUseCaseProvider;

  private Provider<GetDeterminingFirstLastStreamUseCase> providesGetDeterminingFirstLastStreamUseCaseProvider;

  private Provider<GetRhymeTaskStreamUseCase> providesGetRhymeTaskStreamUseCaseProvider;

  private Provider<GetTestQuestionsUseCase> providesGetTestQuestionsUseCaseProvider;

  private Provider<SaveDiagnosticUseCase> providesSaveDiagnosticUseCaseProvider;

  private Provider<TripletStreamUseCase> providesTripletStreamUseCaseProvider;

  private Provider<GetMissingSyllableReadingUseCase> providesGetMissingSyllableReadingUseCaseProvider;

  private Provider<GetSentenceOrderingUseCase> providesGetSentenceOrderingUseCaseProvider;

  private Provider<UnderstandingUseCase> providesUnderstandingUseCaseProvider;

  private Provider<GetWordToSchemaUseCase> providesGetWordToSchemaUseCaseProvider;

  private Provider<GetAuditoryDifferentiationUseCase> providesGetAuditoryDifferentiationUseCaseProvider;

  private Provider<GetTextWithImageStreamUseCase> providesGetTextWithImageStreamUseCaseProvider;

  private Provider<GetSelectedPlaylistsUseCase> providesGetSelectedPlaylistsUseCaseProvider;

  private Provider<UseSelectedPlaylistUseCase> providesUseSelectedPlaylistUseCaseProvider;

  private Provider<GetLanguageSensitivityUseCase> providesGetLanguageSensitivityUseCaseProvider;

  private Provider<GetUsingAdjectivesUseCase> providesGetUsingAdjectivesUseCaseProvider;

  private Provider<GetTupleSortingUseCase> providesGetTupleSortingUseCaseProvider;

  private Provider<GetMemoryUseCase> providesGetMemoryUseCaseProvider;

  private Provider<GetTextStreamUseCase> providesGetTextStreamProvider;

  private Provider<GetPyramidTextStreamUseCase> providesGetPyramidTextStreamProvider;

  private Provider<SkipDiagnosticUseCase> providesSkipDiagnosticUseCaseProvider;

  /**
   * SkipHandler, built only from the skip-diagnostic use case provider.
   */
  private Provider<SkipHandler> providesSkipHandlerProvider;

  private Provider<GetRedundantWordsUseCase> providesGetRedundantWordsUseCaseProvider;

  private Provider<GetMissingWordsUseCase> providesGetMissingWordsUseCaseProvider;

  private Provider<CheckEmailUseCase> providesCheckEmailUseCaseProvider;

  /**
   * Bound under the name of the media-download method but typed as DownloadAndDeleteMediaUseCase,
   * which is the type getDownloadMediaUseCase returns.
   */
  private Provider<DownloadAndDeleteMediaUseCase> providesDownloadMediaUseCaseProvider;

  private Provider<DownloadGeneralMediaUseCase> providesDownloadGeneralMediaUseCaseProvider;

  private Provider<TextObjectConnectionDao> providesTextObjectConnectionDaoProvider;

  private Provider<TextObjectConnectionRepository> providesTextObjectConnectionRepositoryProvider;

  /**
   * JobManager created from the application. getQueueJobManager wraps this one instance anew on
   * every call.
   */
  private Provider<JobManager> provideJobManagerProvider;

  /**
   * Private so that components come only from Builder.build. By then build has filled in default
   * modules and checked the required ones, before initialize reads them.
   */
  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. roomModule and applicationComponent must be set before build; the
   * other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. A factory's create call captures the
   * provider references as they stand at that moment, so a provider must be assigned before any
   * later factory receives it. Passing a field that is still null would leave that factory holding
   * null, not the provider assigned afterwards. No object of the graph is built here: DoubleCheck
   * and the factories only defer, so real construction waits for the first getter that needs it.
   */
  private void initialize(final Builder builder) {
    // Logging interceptor comes first because the client factory two steps later needs it
    // alongside the headers interceptor.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule));

    this.provideHeadersInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideHeadersInterceptorFactory.create(builder.apiModule));

    // The client factory keeps both interceptor providers plus ApiModule, so changing either
    // interceptor binding in ApiModule changes what the shared client is built from.
    this.provideClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideClientFactory.create(
                builder.apiModule,
                provideLoggingInterceptorProvider,
                provideHeadersInterceptorProvider));

    // Gson must be assigned before Retrofit, the API service, the parser and the preference store,
    // since each of them takes this provider.
    this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create(builder.commonModule));

    // Retrofit depends on the memoized client and Gson, so both must already be assigned here.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideClientProvider, provideGsonProvider));

    // Application access has no caching wrapper. It forwards to the application component on each
    // call, so it needs no ordering beyond preceding its consumers.
    this.getApplicationProvider =
        new ApplicationComponent_GetApplication(builder.applicationComponent);

    // The API service needs Retrofit, Gson and the application. All three are assigned above, and
    // every network-backed use case below takes this provider.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideRetrofitProvider, provideGsonProvider, getApplicationProvider));

    // The response parser depends only on Gson. It is paired with the API service in nearly every
    // network use case wired later.
    this.provideApiResponseParserProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiResponseParserFactory.create(
                builder.apiModule, provideGsonProvider));

    // The preference store needs both the application and Gson, so it follows them. Most
    // repositories that follow depend on it, so it must precede them.
    this.providesPrefserProvider =
        DoubleCheck.provider(
            CommonModule_ProvidesPrefserFactory.create(
                builder.commonModule, getApplicationProvider, provideGsonProvider));

    // The auth repository reads from preferences. It feeds the refresh scheduler, token handling
    // and most account and URL use cases, which is why it is assigned early.
    this.providesAuthRepositoryProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesAuthRepositoryFactory.create(
                builder.authModule, providesPrefserProvider));

    this.providesPlayerMetadataRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesPlayerMetadataRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider));

    this.providesExerciseRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesExerciseRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider, getApplicationProvider));

    this.providesPromptRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesPromptRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider));

    this.providesPlayerRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesPlayerRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider));

    this.providesPlaylistRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesPlaylistRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider));

    this.providesSubjectMediaDownloadedRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory.create(
                builder.homeModule, providesPrefserProvider));

    // The database comes from RoomModule alone. build refuses to proceed without a RoomModule, so
    // builder.roomModule is non-null here.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));

    // The image and sound DAOs both come from the memoized database, so they share one database
    // instance.
    this.providesImageDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesImageDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));

    this.providesSoundDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesSoundDaoFactory.create(builder.roomModule, providesRoomDatabaseProvider));

    // The image and sound repositories each wrap their DAO. Both feed the download-and-delete
    // media use case further down.
    this.providesImageRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesImageRepositoryFactory.create(builder.homeModule, providesImageDaoProvider));

    this.providesSoundRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSoundRepositoryFactory.create(builder.homeModule, providesSoundDaoProvider));

    // Security utils take nothing but AuthModule. Logout, refresh-token, password reset and email
    // check take this shared instance.
    this.providesSecurityUtilsProvider =
        DoubleCheck.provider(AuthModule_ProvidesSecurityUtilsFactory.create(builder.authModule));

    // Analytics comes from the application. The screen reporter at the next step takes it, so this
    // order is required.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            CommonModule_ProvideAnalyticsFactory.create(
                builder.commonModule, getApplicationProvider));

    this.provideAnalyticsScreenReporterProvider =
        DoubleCheck.provider(
            CommonModule_ProvideAnalyticsScreenReporterFactory.create(
                builder.commonModule, provideAnalyticsProvider));

    // The media repository is built from preferences. The logout use case takes it, so it must be
    // assigned before logout.
    this.providesMediaRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesMediaRepositoryFactory.create(builder.homeModule, providesPrefserProvider));

    // The GCM network manager comes from the application. The refresh scheduler right after takes
    // it.
    this.providesGcmNetworkManagerProvider =
        DoubleCheck.provider(
            CommonModule_ProvidesGcmNetworkManagerFactory.create(
                builder.commonModule, getApplicationProvider));

    // Left unwrapped, so the logout use case's factory receives a provider that yields a new
    // scheduler on every get().
    this.periodicRefreshSchedulerProvider =
        PeriodicRefreshScheduler_Factory.create(providesGcmNetworkManagerProvider, providesAuthRepositoryProvider);

    // The thread executor and post-execution thread are both memoized. Every use case below that
    // takes them therefore shares one ThreadExecutor and one PostExecutionThread.
    this.providesThreadExecutorProvider =
        DoubleCheck.provider(ExecutionModule_ProvidesThreadExecutorFactory.create(builder.executionModule));

    this.providesPostExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutionModule_ProvidesPostExecutionThreadFactory.create(builder.executionModule));

    // Logout draws on security utils, the API service, the parser, the media, preference, player,
    // auth and exercise stores, the refresh scheduler and both execution objects. Each of these
    // must be assigned earlier, which is why logout sits after the scheduler and the executors.
    this.providesLogoutUseCaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesLogoutUseCaseFactory.create(
                builder.authModule,
                providesSecurityUtilsProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesMediaRepositoryProvider,
                providesPrefserProvider,
                providesPlayerRepositoryProvider,
                providesAuthRepositoryProvider,
                providesExerciseRepositoryProvider,
                periodicRefreshSchedulerProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Refresh-token takes the logout use case, so logout must be wired first. It also takes the
    // API service, parser, auth repository, security utils and the execution objects.
    this.providesRefreshTokenUseCaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesRefreshTokenUseCaseFactory.create(
                builder.authModule,
                provideApiServiceProvider,
                providesLogoutUseCaseProvider,
                provideApiResponseParserProvider,
                providesAuthRepositoryProvider,
                providesSecurityUtilsProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // The settings URL use case combines the auth and player repositories with the execution
    // objects. It is given no API service or parser.
    this.providesSettingsUrlUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSettingsUrlUseCaseFactory.create(
                builder.homeModule,
                providesAuthRepositoryProvider,
                providesPlayerRepositoryProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Player-wide exercise settings are built from preferences. The exercise web URL use case
    // below needs this provider.
    this.providesPlayerGlobalSettingsRepositoryProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesPlayerGlobalSettingsRepositoryFactory.create(
                builder.exerciseModule, providesPrefserProvider));

    // Resources come from the application. They are used by the exercise web URL use case next and
    // are returned by getResources.
    this.provideResourcesProvider =
        DoubleCheck.provider(
            CommonModule_ProvideResourcesFactory.create(builder.commonModule, getApplicationProvider));

    // The exercise web URL use case takes the settings repository, auth repository and resources.
    // All three must be assigned above this step.
    this.providesExerciseWebUrlUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesExerciseWebUrlUseCaseFactory.create(
                builder.homeModule,
                providesPlayerGlobalSettingsRepositoryProvider,
                providesAuthRepositoryProvider,
                provideResourcesProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesBuyUrlUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesBuyUrlUseCaseFactory.create(
                builder.homeModule,
                providesAuthRepositoryProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Built by AuthModule's user-state method but exposed as AuthStateUseCase through
    // getUserStateUseCase.
    this.providesUserStateUseCaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesUserStateUseCaseFactory.create(
                builder.authModule,
                providesAuthRepositoryProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // The access-token use case comes from its own factory, not a module method, and has no
    // DoubleCheck. It needs the refresh-token use case, so that must exist here, and every use
    // case below that takes it must come after.
    this.getAccessTokenUseCaseProvider =
        GetAccessTokenUseCase_Factory.create(
            providesAuthRepositoryProvider,
            providesRefreshTokenUseCaseProvider,
            provideApiServiceProvider,
            provideApiResponseParserProvider);

    // Add-player and add-player-info share the same six inputs: access token, auth repository, API
    // service, parser and both execution objects.
    this.providesAddPlayerUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesAddPlayerUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesAddPlayerInfoUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesAddPlayerInfoUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Password reset adds security utils to the common network inputs.
    this.providesResetPasswordUseCaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesResetPasswordUseCaseFactory.create(
                builder.authModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesSecurityUtilsProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // The avatars use case uses the same six network inputs as add-player.
    this.providesGetAvailableAvatarsUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesGetAvailableAvatarsUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Like the other ExerciseModule use-case bindings below, this one receives only the module and
    // no provider from this component.
    this.providesGetPictureArticleProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetPictureArticleFactory.create(builder.exerciseModule));

    // The article repository is assigned just before the test-text use case, the only consumer of
    // it here.
    this.providesArticleRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesArticleRepositoryFactory.create(builder.homeModule, providesPrefserProvider));

    // The test-text use case is the one network use case here that also takes the article
    // repository.
    this.providesGetTestUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesGetTestUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesArticleRepositoryProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesGetDeterminingFirstLastStreamUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetDeterminingFirstLastStreamUseCaseFactory.create(
                builder.exerciseModule));

    this.providesGetRhymeTaskStreamUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetRhymeTaskStreamUseCaseFactory.create(builder.exerciseModule));

    // The test-question and save-diagnostic use cases repeat the common network set; only their
    // factories differ.
    this.providesGetTestQuestionsUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesGetTestQuestionsUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesSaveDiagnosticUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSaveDiagnosticUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesTripletStreamUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesTripletStreamUseCaseFactory.create(builder.exerciseModule));

    this.providesGetMissingSyllableReadingUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetMissingSyllableReadingUseCaseFactory.create(
                builder.exerciseModule));

    this.providesGetSentenceOrderingUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetSentenceOrderingUseCaseFactory.create(builder.exerciseModule));

    this.providesUnderstandingUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesUnderstandingUseCaseFactory.create(builder.exerciseModule));

    this.providesGetWordToSchemaUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetWordToSchemaUseCaseFactory.create(builder.exerciseModule));

    this.providesGetAuditoryDifferentiationUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetAuditoryDifferentiationUseCaseFactory.create(
                builder.exerciseModule));

    this.providesGetTextWithImageStreamUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetTextWithImageStreamUseCaseFactory.create(builder.exerciseModule));

    // Both playlist use cases share the common network inputs of access token, auth repository,
    // API service, parser and execution objects.
    this.providesGetSelectedPlaylistsUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesGetSelectedPlaylistsUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesUseSelectedPlaylistUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesUseSelectedPlaylistUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    this.providesGetLanguageSensitivityUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetLanguageSensitivityUseCaseFactory.create(builder.exerciseModule));

    this.providesGetUsingAdjectivesUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetUsingAdjectivesUseCaseFactory.create(builder.exerciseModule));

    this.providesGetTupleSortingUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetTupleSortingUseCaseFactory.create(builder.exerciseModule));

    this.providesGetMemoryUseCaseProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetMemoryUseCaseFactory.create(builder.exerciseModule));

    this.providesGetTextStreamProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetTextStreamFactory.create(builder.exerciseModule));

    this.providesGetPyramidTextStreamProvider =
        DoubleCheck.provider(ExerciseModule_ProvidesGetPyramidTextStreamFactory.create(builder.exerciseModule));

    // Skip-diagnostic must be assigned before the skip handler, which takes it as its only
    // provider.
    this.providesSkipDiagnosticUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSkipDiagnosticUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // SkipHandler is memoized and built from the memoized skip-diagnostic provider, so
    // getSkipHandler returns one handler per component.
    this.providesSkipHandlerProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesSkipHandlerFactory.create(
                builder.homeModule, providesSkipDiagnosticUseCaseProvider));

    this.providesGetRedundantWordsUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetRedundantWordsUseCaseFactory.create(builder.exerciseModule));

    this.providesGetMissingWordsUseCaseProvider =
        DoubleCheck.provider(
            ExerciseModule_ProvidesGetMissingWordsUseCaseFactory.create(builder.exerciseModule));

    // Email check takes security utils in addition to the common network inputs, the same set as
    // password reset.
    this.providesCheckEmailUseCaseProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesCheckEmailUseCaseFactory.create(
                builder.authModule,
                getAccessTokenUseCaseProvider,
                providesAuthRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider,
                providesSecurityUtilsProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));

    // Media download-and-delete works from the image and sound repositories plus the application.
    // It is given no API service here.
    this.providesDownloadMediaUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesDownloadMediaUseCaseFactory.create(
                builder.homeModule,
                providesImageRepositoryProvider,
                providesSoundRepositoryProvider,
                getApplicationProvider));

    // General media download uses the access token, application, subject-media repository, API
    // service and parser, but no execution objects.
    this.providesDownloadGeneralMediaUseCaseProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesDownloadGeneralMediaUseCaseFactory.create(
                builder.homeModule,
                getAccessTokenUseCaseProvider,
                getApplicationProvider,
                providesSubjectMediaDownloadedRepositoryProvider,
                provideApiServiceProvider,
                provideApiResponseParserProvider));

    // The text-object-connection DAO comes from the same memoized database as the image and sound
    // DAOs.
    this.providesTextObjectConnectionDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesTextObjectConnectionDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));

    // The connection repository wraps that DAO and is returned by
    // getTextObjectConnectionRepository.
    this.providesTextObjectConnectionRepositoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvidesTextObjectConnectionRepositoryFactory.create(
                builder.homeModule, providesTextObjectConnectionDaoProvider));

    // The job manager is assigned last. Nothing else in this method takes it, so its position is
    // free.
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            CommonModule_ProvideJobManagerFactory.create(builder.commonModule, getApplicationProvider));
  }

  /**
   * Returns the single memoized API service. The first call also creates the Retrofit, client,
   * interceptors and Gson it depends on, if they do not exist yet.
   */
  @Override
  public ZentelinService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ApiResponseParser getApiResponseParser() {
    return provideApiResponseParserProvider.get();
  }

  /**
   * Same auth repository instance that every auth-dependent use case in initialize was built from.
   */
  @Override
  public AuthRepository getAuthRepository() {
    return providesAuthRepositoryProvider.get();
  }

  @Override
  public PlayerMetadataRepository getPlayerMetadataRepository() {
    return providesPlayerMetadataRepositoryProvider.get();
  }

  @Override
  public ExerciseRepository getExerciseRepository() {
    return providesExerciseRepositoryProvider.get();
  }

  @Override
  public PromptRepository getPromptRepository() {
    return providesPromptRepositoryProvider.get();
  }

  @Override
  public PlayerRepository getPlayerRepository() {
    return providesPlayerRepositoryProvider.get();
  }

  @Override
  public PlaylistRepository getPlaylistRepository() {
    return providesPlaylistRepositoryProvider.get();
  }

  @Override
  public SubjectMediaDownloadRepository getSubjectMediaDownloadedRepository() {
    return providesSubjectMediaDownloadedRepositoryProvider.get();
  }

  /**
   * Same database instance that the image, sound and connection DAOs were obtained from.
   */
  @Override
  public ZentelinDatabase getZentelinDatabase() {
    return providesRoomDatabaseProvider.get();
  }

  @Override
  public ImageDao getImageDao() {
    return providesImageDaoProvider.get();
  }

  @Override
  public SoundDao getSoundDao() {
    return providesSoundDaoProvider.get();
  }

  @Override
  public ImageRepository getImageRepository() {
    return providesImageRepositoryProvider.get();
  }

  @Override
  public SoundRepository getSoundRepository() {
    return providesSoundRepositoryProvider.get();
  }

  @Override
  public SecurityUtils getSecurityUtils() {
    return providesSecurityUtilsProvider.get();
  }

  /**
   * Returns the analytics object that the screen reporter was also built from.
   */
  @Override
  public FirebaseAnalytics getFirebaseAnalytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public AnalyticsScreenReporter getAnalyticsScreenReporter() {
    return provideAnalyticsScreenReporterProvider.get();
  }

  /**
   * The first call also creates the logout use case, since refresh-token takes it.
   */
  @Override
  public RefreshTokenUseCase getRefreshTokenUseCase() {
    return providesRefreshTokenUseCaseProvider.get();
  }

  /**
   * Returns the same logout instance that the refresh-token use case was given.
   */
  @Override
  public LogoutUseCase getLogoutUseCase() {
    return providesLogoutUseCaseProvider.get();
  }

  @Override
  public SettingsUrlUseCase getSettingsUrlUseCase() {
    return providesSettingsUrlUseCaseProvider.get();
  }

  @Override
  public ExerciseWebUrlUseCase getExerciseWebUrlUseCase() {
    return providesExerciseWebUrlUseCaseProvider.get();
  }

  @Override
  public BuyUrlUseCase getBuyUrlUseCase() {
    return providesBuyUrlUseCaseProvider.get();
  }

  @Override
  public AuthStateUseCase getUserStateUseCase() {
    return providesUserStateUseCaseProvider.get();
  }

  /**
   * Memoized use case. The access-token use case it was built with came from an unmemoized
   * provider.
   */
  @Override
  public AddPlayerUseCase getAddPlayerUseCase() {
    return providesAddPlayerUseCaseProvider.get();
  }

  @Override
  public AddPlayerInfoUseCase getAddPlayerInfoUseCase() {
    return providesAddPlayerInfoUseCaseProvider.get();
  }

  @Override
  public PasswordResetUseCase getPasswordResetUseCase() {
    return providesResetPasswordUseCaseProvider.get();
  }

  @Override
  public GetAvailableAvatarsUseCase getGetAvailableAvatarsUseCase() {
    return providesGetAvailableAvatarsUseCaseProvider.get();
  }

  @Override
  public GetPictureArticleUseCase getPictureArticleUseCase() {
    return providesGetPictureArticleProvider.get();
  }

  @Override
  public GetTestTextUseCase getGetTestUseCase() {
    return providesGetTestUseCaseProvider.get();
  }

  @Override
  public GetDeterminingFirstLastStreamUseCase getGetDeterminingFirstLastStreamUseCase() {
    return providesGetDeterminingFirstLastStreamUseCaseProvider.get();
  }

  @Override
  public GetRhymeTaskStreamUseCase getGetRhymeTaskStreamUseCase() {
    return providesGetRhymeTaskStreamUseCaseProvider.get();
  }

  @Override
  public GetTestQuestionsUseCase getGetTestQuestionsUseCase() {
    return providesGetTestQuestionsUseCaseProvider.get();
  }

  @Override
  public SaveDiagnosticUseCase getSaveDiagnosticUseCase() {
    return providesSaveDiagnosticUseCaseProvider.get();
  }

  @Override
  public TripletStreamUseCase getTripletStreamUseCase() {
    return providesTripletStreamUseCaseProvider.get();
  }

  @Override
  public GetMissingSyllableReadingUseCase getGetMissingSyllableReadingUseCase() {
    return providesGetMissingSyllableReadingUseCaseProvider.get();
  }

  @Override
  public GetSentenceOrderingUseCase getSentenceOrderingUseCase() {
    return providesGetSentenceOrderingUseCaseProvider.get();
  }

  @Override
  public UnderstandingUseCase getUnderstandingUseCase() {
    return providesUnderstandingUseCaseProvider.get();
  }

  @Override
  public GetWordToSchemaUseCase getGetWordToSchemaUseCase() {
    return providesGetWordToSchemaUseCaseProvider.get();
  }

  @Override
  public GetAuditoryDifferentiationUseCase getGetAuditoryDifferentiationUseCase() {
    return providesGetAuditoryDifferentiationUseCaseProvider.get();
  }

  @Override
  public GetTextWithImageStreamUseCase getTextWithImageStreamUseCase() {
    return providesGetTextWithImageStreamUseCaseProvider.get();
  }

  @Override
  public GetSelectedPlaylistsUseCase getSelectedPlaylists() {
    return providesGetSelectedPlaylistsUseCaseProvider.get();
  }

  @Override
  public UseSelectedPlaylistUseCase getUseSelectedPlaylistUseCase() {
    return providesUseSelectedPlaylistUseCaseProvider.get();
  }

  @Override
  public GetLanguageSensitivityUseCase getGetLanguageSensitivityUseCase() {
    return providesGetLanguageSensitivityUseCaseProvider.get();
  }

  @Override
  public GetUsingAdjectivesUseCase getGetUsingAdjectivesUseCase() {
    return providesGetUsingAdjectivesUseCaseProvider.get();
  }

  @Override
  public GetTupleSortingUseCase getGetTupleSortingUseCase() {
    return providesGetTupleSortingUseCaseProvider.get();
  }

  @Override
  public GetMemoryUseCase getGetMemoryUseCase() {
    return providesGetMemoryUseCaseProvider.get();
  }

  @Override
  public MediaRepository getMediaRepository() {
    return providesMediaRepositoryProvider.get();
  }

  @Override
  public GetTextStreamUseCase getGetTextStreamUseCase() {
    return providesGetTextStreamProvider.get();
  }

  @Override
  public GetPyramidTextStreamUseCase getGetPyramidTextStreamUseCase() {
    return providesGetPyramidTextStreamProvider.get();
  }

  @Override
  public PlayerGlobalSettingsRepository getPlayerGlobalSettingsRepository() {
    // Returns the settings repository that the exercise web URL use case also uses.
    return providesPlayerGlobalSettingsRepositoryProvider.get();
  }

  /**
   * Not memoized: each call builds a new licence-sync use case. The API service, parser and player
   * repository passed in are the shared instances, so two calls give two objects over the same
   * three collaborators.
   */
  @Override
  public SyncPlayerLicenceListUseCase getSyncPlayerLicenceUseCase() {
    return new SyncPlayerLicenceListUseCase(provideApiServiceProvider.get(), provideApiResponseParserProvider.get(), providesPlayerRepositoryProvider.get());
  }

  @Override
  public Resources getResources() {
    // Resources from the application, memoized, so repeated calls return one object.
    return provideResourcesProvider.get();
  }

  @Override
  public SkipHandler getSkipHandler() {
    // Memoized handler. Calling it the first time also creates the skip-diagnostic use case and
    // its network inputs.
    return providesSkipHandlerProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The executor shared by every use case in initialize that takes a ThreadExecutor.
    return providesThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providesPostExecutionThreadProvider.get();
  }

  @Override
  public GcmNetworkManager getGcmNetworkManager() {
    // The manager that the refresh scheduler factory was also given.
    return providesGcmNetworkManagerProvider.get();
  }

  @Override
  public GetRedundantWordsUseCase getGetRedundantWordsUseCase() {
    return providesGetRedundantWordsUseCaseProvider.get();
  }

  @Override
  public GetMissingWordsUseCase getGetMissingWordsUseCase() {
    return providesGetMissingWordsUseCaseProvider.get();
  }

  @Override
  public CheckEmailUseCase getCheckEmailUseCase() {
    return providesCheckEmailUseCaseProvider.get();
  }

  @Override
  public DownloadAndDeleteMediaUseCase getDownloadMediaUseCase() {
    return providesDownloadMediaUseCaseProvider.get();
  }

  @Override
  public DownloadGeneralMediaUseCase getDownloadGeneralMediaUseCase() {
    return providesDownloadGeneralMediaUseCaseProvider.get();
  }

  @Override
  public TextObjectConnectionRepository getTextObjectConnectionRepository() {
    return providesTextObjectConnectionRepositoryProvider.get();
  }

  /**
   * Each call wraps the single JobManager in a new QueueJobManager, so two calls give two wrappers
   * around one manager.
   */
  @Override
  public QueueJobManager getQueueJobManager() {
    return new QueueJobManager(provideJobManagerProvider.get());
  }

  /**
   * Adapts the application component into a Provider<Application>, so factories can take the
   * application like any other dependency.
   */
  private static final class ApplicationComponent_GetApplication implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponent_GetApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      // Queried again on each get() and not cached. A null application throws NullPointerException
      // with this message instead of reaching a factory.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules and the parent component before build. Setters may be chained in any order,
   * and each returns this builder.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private CommonModule commonModule;

    private AuthModule authModule;

    private HomeModule homeModule;

    private RoomModule roomModule;

    private ExecutionModule executionModule;

    private ExerciseModule exerciseModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private; instances come only from DaggerBaseComponent.builder().
     */
    private Builder() {}

    /**
     * Fills each optional module left unset with its no-argument constructor, then checks the two
     * required inputs. For example, builder().roomModule(r).applicationComponent(a).build()
     * creates fresh ApiModule, CommonModule, AuthModule, HomeModule, ExecutionModule and
     * ExerciseModule, while omitting roomModule throws IllegalStateException from the requirement
     * check.
     */
    public BaseComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      // RoomModule has no default here. A missing one stops the build rather than leaving the
      // database factory holding null.
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      if (executionModule == null) {
        this.executionModule = new ExecutionModule();
      }
      if (exerciseModule == null) {
        this.exerciseModule = new ExerciseModule();
      }
      // The application component is likewise required, since the application provider forwards
      // every get() to it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Passes this builder to the constructor, which reads its module fields once in initialize.
      // Setter calls made after build do not affect the built component.
      return new DaggerBaseComponent(this);
    }

    public Builder commonModule(CommonModule commonModule) {
      // Rejects null at set time with NullPointerException, so an explicit null can never reach
      // build's defaulting check. Every setter below follows the same rule.
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder executionModule(ExecutionModule executionModule) {
      this.executionModule = Preconditions.checkNotNull(executionModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder exerciseModule(ExerciseModule exerciseModule) {
      this.exerciseModule = Preconditions.checkNotNull(exerciseModule);
      return this;
    }

    /**
     * The only way to supply the required RoomModule, since build never creates one.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * The only way to supply the required parent component, through which the Application is
     * obtained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
