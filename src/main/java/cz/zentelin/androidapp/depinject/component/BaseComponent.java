/*
 * Main application-wide Dagger graph: it depends on ApplicationComponent and combines seven
 * modules. Each getter is a provision method that lets code holding this component fetch an
 * object. It is also the only route by which a dependent component such as
 * ActivityInjectorComponent can see that type. Adding an @Inject field of a new type in a
 * downstream target therefore means adding a getter here too, unless PresenterModule binds it.
 */
package cz.zentelin.androidapp.depinject.component;

import android.content.res.Resources;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.module.ApiModule;
import cz.zentelin.androidapp.depinject.module.AuthModule;
import cz.zentelin.androidapp.depinject.module.CommonModule;
import cz.zentelin.androidapp.depinject.module.ExecutionModule;
import cz.zentelin.androidapp.depinject.module.ExerciseModule;
import cz.zentelin.androidapp.depinject.module.HomeModule;
import cz.zentelin.androidapp.depinject.module.RoomModule;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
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
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLicenceListUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.Component;

@ApplicationScope
@Component(
        dependencies = { ApplicationComponent.class },
        modules = {
                CommonModule.class,
                ApiModule.class,
                ExecutionModule.class,
                HomeModule.class,
                AuthModule.class,
                ExerciseModule.class,
                RoomModule.class })
public interface BaseComponent {
    /* Support */
    ThreadExecutor getThreadExecutor();
    // A getter hands out the same object on each call only if its module binding is
    // @ApplicationScope; an unscoped binding yields a new object per request.
    PostExecutionThread getPostExecutionThread();
    SkipHandler getSkipHandler();
    ApiResponseParser getApiResponseParser();
    FirebaseAnalytics getFirebaseAnalytics();
    AnalyticsScreenReporter getAnalyticsScreenReporter();
    // Resources, FirebaseAnalytics and GcmNetworkManager cannot come from ApplicationComponent,
    // which exposes only Application, so one of the seven listed modules must bind them.
    Resources getResources();
    GcmNetworkManager getGcmNetworkManager();

    /* API */
    ZentelinService getApiService();

    /* Security */
    SecurityUtils getSecurityUtils();

    /* Database */
    ZentelinDatabase getZentelinDatabase();
    PlayerMetadataRepository getPlayerMetadataRepository();
    ImageRepository getImageRepository();
    SoundRepository getSoundRepository();
    TextObjectConnectionRepository getTextObjectConnectionRepository();
    // The DAOs have getters of their own next to ImageRepository and SoundRepository, so
    // downstream classes may inject either layer.
    ImageDao getImageDao();
    SoundDao getSoundDao();

    /* Jobs */
    QueueJobManager getQueueJobManager();

    /* Downloading new data for home screen */
    SettingsUrlUseCase getSettingsUrlUseCase();
    // Getter names do not matter to Dagger: getSelectedPlaylists returns
    // GetSelectedPlaylistsUseCase, and dependents request only that return type.
    GetSelectedPlaylistsUseCase getSelectedPlaylists();
    UseSelectedPlaylistUseCase getUseSelectedPlaylistUseCase();
    BuyUrlUseCase getBuyUrlUseCase();
    DownloadGeneralMediaUseCase getDownloadGeneralMediaUseCase();
    ExerciseWebUrlUseCase getExerciseWebUrlUseCase();
    // DownloadGeneralMediaUseCase and DownloadAndDeleteMediaUseCase are exposed here and also have
    // inject overloads in ActivityInjectorComponent, which fill members of an already-built
    // instance.
    DownloadAndDeleteMediaUseCase getDownloadMediaUseCase();
    RefreshTokenUseCase getRefreshTokenUseCase();
    GetAvailableAvatarsUseCase getGetAvailableAvatarsUseCase();
    AddPlayerUseCase getAddPlayerUseCase();

    /* Play */
    PlayerRepository getPlayerRepository();
    PlayerGlobalSettingsRepository getPlayerGlobalSettingsRepository();
    PlaylistRepository getPlaylistRepository();
    PromptRepository getPromptRepository();
    MediaRepository getMediaRepository();
    ExerciseRepository getExerciseRepository();
    SyncPlayerLicenceListUseCase getSyncPlayerLicenceUseCase();

    /* Common */
    AuthRepository getAuthRepository();
    AuthStateUseCase getUserStateUseCase();
    LogoutUseCase getLogoutUseCase();
    CheckEmailUseCase getCheckEmailUseCase();
    AddPlayerInfoUseCase getAddPlayerInfoUseCase();
    SaveDiagnosticUseCase getSaveDiagnosticUseCase();
    GetTestTextUseCase getGetTestUseCase();
    GetTestQuestionsUseCase getGetTestQuestionsUseCase();

    /* Password reset */
    PasswordResetUseCase getPasswordResetUseCase();

    /* Store download media */
    SubjectMediaDownloadRepository getSubjectMediaDownloadedRepository();

    /* Exercise Generation */
    /* Reading */
    GetTextStreamUseCase getGetTextStreamUseCase();
    // Each use case that an exercise fragment in ActivityInjectorComponent injects must appear
    // here by return type; removing one of these getters breaks, at build time, only the
    // dependents that ask for it.
    GetTextWithImageStreamUseCase getTextWithImageStreamUseCase();
    GetDeterminingFirstLastStreamUseCase getGetDeterminingFirstLastStreamUseCase();
    GetPyramidTextStreamUseCase getGetPyramidTextStreamUseCase();
    TripletStreamUseCase getTripletStreamUseCase();
    GetRhymeTaskStreamUseCase getGetRhymeTaskStreamUseCase();
    GetMissingWordsUseCase getGetMissingWordsUseCase();
    GetMissingSyllableReadingUseCase getGetMissingSyllableReadingUseCase();
    GetRedundantWordsUseCase getGetRedundantWordsUseCase();
    GetSentenceOrderingUseCase getSentenceOrderingUseCase();
    UnderstandingUseCase getUnderstandingUseCase();
    GetUsingAdjectivesUseCase getGetUsingAdjectivesUseCase();
    GetLanguageSensitivityUseCase getGetLanguageSensitivityUseCase();
    GetMemoryUseCase getGetMemoryUseCase();
    GetPictureArticleUseCase getPictureArticleUseCase();
    GetTupleSortingUseCase getGetTupleSortingUseCase();

    /* Phonology */
    GetAuditoryDifferentiationUseCase getGetAuditoryDifferentiationUseCase();

    // A new exercise whose fragment injects a new use case needs both a getter here and a fragment
    // overload in ActivityInjectorComponent; leaving out the getter gives a missing-binding build
    // error.
    GetWordToSchemaUseCase getGetWordToSchemaUseCase();
}
