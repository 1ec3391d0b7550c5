/*
 * Dagger module that tells the dependency graph how to build the objects behind the home, library,
 * playlist, diagnostic and media-download screens. Each @Provides method takes its dependencies as
 * parameters, which Dagger resolves by type, and returns a concrete instance under an interface or
 * use-case type. The Pref* repositories all wrap a MyPrefser preference store, while the image,
 * sound and text-object-connection repositories wrap database DAOs. Use cases are then assembled
 * from those repositories plus the remote service, the response parser, the access-token use case
 * and the executor pair, so several providers here feed others. Every method carries
 * @ApplicationScope, so a component with that scope builds each object once and hands the same
 * instance to every consumer.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;
import android.content.res.Resources;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepositoryImpl;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepositoryImpl;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepositoryImpl;
import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.data.pref.PrefArticleRepository;
import cz.zentelin.androidapp.data.pref.PrefExerciseRepository;
import cz.zentelin.androidapp.data.pref.PrefMediaRepository;
import cz.zentelin.androidapp.data.pref.PrefPlayerMetadataRepository;
import cz.zentelin.androidapp.data.pref.PrefPlayerRepository;
import cz.zentelin.androidapp.data.pref.PrefPlaylistRepository;
import cz.zentelin.androidapp.data.pref.PrefPromptRepository;
import cz.zentelin.androidapp.data.pref.PrefSubjectMediaDownloadRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SkipDiagnosticUseCase;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.home.ArticleRepository;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.PlayerListUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SubjectListUseCase;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.domain.media.MediaRepository;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.Provides;

/**
 * The class has no fields, so each provider's result depends only on its arguments. The factory
 * below calls these methods on a HomeModule instance, so they must stay non-static with their
 * current names and parameter lists.
 */
@dagger.Module
public class HomeModule {

    /**
     * Consumers ask for MediaRepository, not PrefMediaRepository, so switching the storage behind
     * media data means changing only this return line.
     */
    @Provides
    @ApplicationScope
    MediaRepository providesMediaRepository(MyPrefser prefser) {
        return new PrefMediaRepository(prefser);
    }

    /**
     * GetTestTextUseCase further down takes ArticleRepository, so under the shared scope it gets
     * this same instance.
     */
    @Provides
    @ApplicationScope
    ArticleRepository providesArticleRepository(MyPrefser prefser) {
        return new PrefArticleRepository(prefser);
    }

    /**
     * ExerciseListUseCase is built from this PlaylistRepository together with the
     * ExerciseRepository below.
     */
    @Provides
    @ApplicationScope
    PlaylistRepository providesPlaylistRepository(MyPrefser prefser) {
        return new PrefPlaylistRepository(prefser);
    }

    /**
     * Unlike the other preference repositories, this one also needs the Application, passed in as
     * context, so the component must be able to supply Application for this binding to resolve.
     */
    @Provides
    @ApplicationScope
    ExerciseRepository providesExerciseRepository(MyPrefser prefser, Application context) {
        return new PrefExerciseRepository(prefser, context);
    }

    /**
     * Both library use cases, the list and the single item, read this PlayerMetadataRepository.
     */
    @Provides
    @ApplicationScope
    PlayerMetadataRepository providesPlayerMetadataRepository(MyPrefser prefser) {
        return new PrefPlayerMetadataRepository(prefser);
    }

    /**
     * PlayerRepository is the most widely shared binding here: the library, player-list,
     * subject-list, settings-URL and text-object-id use cases all take it.
     */
    @Provides
    @ApplicationScope
    PlayerRepository providesPlayerRepository(MyPrefser prefser) {
        return new PrefPlayerRepository(prefser);
    }

    @Provides
    @ApplicationScope
    PromptRepository providesPromptRepository(MyPrefser prefser) {
        return new PrefPromptRepository(prefser);
    }

    /**
     * The method name says "Downloaded" while the type says "Download". Dagger keys the binding by
     * return type only, so the name has no effect on lookups. DownloadGeneralMediaUseCase is the
     * consumer in this module.
     */
    @Provides
    @ApplicationScope
    SubjectMediaDownloadRepository providesSubjectMediaDownloadedRepository(MyPrefser prefser) {
        return new PrefSubjectMediaDownloadRepository(prefser);
    }

    /**
     * The image and sound repositories wrap DAOs rather than MyPrefser. Between them they feed
     * three media use cases below: the object-gathering one, the download-and-delete one and the
     * text-object-id one.
     */
    @Provides
    @ApplicationScope
    ImageRepository providesImageRepository(ImageDao imageDao) {
        return new ImageRepositoryImpl(imageDao);
    }

    @Provides
    @ApplicationScope
    SoundRepository providesSoundRepository(SoundDao soundDao) {
        return new SoundRepositoryImpl(soundDao);
    }

    /**
     * GetTextObjectIdsToDownloadUseCase is the only consumer of this repository within the module.
     */
    @Provides
    @ApplicationScope
    TextObjectConnectionRepository providesTextObjectConnectionRepository(TextObjectConnectionDao textObjectConnectionDao) {
        return new TextObjectConnectionRepositoryImpl(textObjectConnectionDao);
    }

    /**
     * SkipHandler wraps SkipDiagnosticUseCase, which is provided further down. Dagger orders
     * construction by the dependency graph, not by method position, so the order of methods in
     * this class does not matter.
     */
    @Provides
    @ApplicationScope
    SkipHandler providesSkipHandler(SkipDiagnosticUseCase skipDiagnosticUseCase) {
        return new SkipHandler(skipDiagnosticUseCase);
    }

    /**
     * The library list and library item use cases take identical dependency sets. A constructor
     * change to one does not force a change to the other, but each provider must match its own
     * constructor.
     */
    @Provides
    @ApplicationScope
    GetLibraryListUseCase providesGetLibraryListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                        PlayerMetadataRepository playerMetadataRepository,
                                                        PlayerRepository playerRepository) {
        return new GetLibraryListUseCase(threadExecutor, postExecutionThread, playerMetadataRepository, playerRepository);
    }

    @Provides
    @ApplicationScope
    GetLibraryItemUseCase providesGetLibraryItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                        PlayerMetadataRepository playerMetadataRepository,
                                                        PlayerRepository playerRepository) {
        return new GetLibraryItemUseCase(threadExecutor, postExecutionThread, playerMetadataRepository, playerRepository);
    }

    /**
     * This provider and several others below share the same six-dependency shape: token use case,
     * AuthRepository, remote service, response parser and the executor pair. Each constructor call
     * passes them in that order.
     */
    @Provides
    @ApplicationScope
    SaveDiagnosticUseCase providesSaveDiagnosticUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                        AuthRepository authRepository,
                                                        ZentelinService zentelinService,
                                                        ApiResponseParser apiResponseParser,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new SaveDiagnosticUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * The method name omits "Text", but the binding is for GetTestTextUseCase. Its constructor
     * takes ArticleRepository second, between the token use case and AuthRepository, which breaks
     * the usual six-argument order.
     */
    @Provides
    @ApplicationScope
    GetTestTextUseCase providesGetTestUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                              ArticleRepository articleRepository, AuthRepository authRepository,
                                              ZentelinService zentelinService, ApiResponseParser apiResponseParser,
                                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetTestTextUseCase(getAccessTokenUseCase, articleRepository, authRepository, zentelinService,
                apiResponseParser, threadExecutor, postExecutionThread);
    }

    @Provides
    @ApplicationScope
    GetTestQuestionsUseCase providesGetTestQuestionsUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                            AuthRepository authRepository,
                                                            ZentelinService zentelinService,
                                                            ApiResponseParser apiResponseParser,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread) {
        return new GetTestQuestionsUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * Because of the scope, SkipHandler above and any other consumer of SkipDiagnosticUseCase
     * share one instance.
     */
    @Provides
    @ApplicationScope
    SkipDiagnosticUseCase providesSkipDiagnosticUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                            AuthRepository authRepository,
                                                            ZentelinService zentelinService,
                                                            ApiResponseParser apiResponseParser,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread) {
        return new SkipDiagnosticUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * The player-list and subject-list use cases each need only PlayerRepository plus the executor
     * pair.
     */
    @Provides
    @ApplicationScope
    PlayerListUseCase providesPlayerListUseCase(PlayerRepository playerRepository,
                                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PlayerListUseCase(playerRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @ApplicationScope
    SubjectListUseCase providesSubjectListUseCase(PlayerRepository playerRepository,
                                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SubjectListUseCase(playerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike most use cases here, this one receives neither ThreadExecutor nor
     * PostExecutionThread. It takes another use case, GetTextObjectConnectionsUseCase, as a
     * dependency, so the component must supply that type.
     */
    @Provides
    @ApplicationScope
    SyncAllExerciseUseCase providesSyncAllExerciseUseCase(ExerciseRepository exerciseRepository,
                                                          GetTextObjectConnectionsUseCase getTextObjectConnectionsUseCase,
                                                          ZentelinService zentelinService, ApiResponseParser apiResponseParser) {
        return new SyncAllExerciseUseCase(exerciseRepository, getTextObjectConnectionsUseCase,
                zentelinService, apiResponseParser);
    }

    /**
     * The method name differs from the bound type, which is
     * GetObjectsForFileDownloadAndDeleteUseCase. It depends on DownloadAndDeleteMediaUseCase from
     * the next provider, and under the shared scope both hold the same image and sound repository
     * instances.
     */
    @Provides
    @ApplicationScope
    GetObjectsForFileDownloadAndDeleteUseCase providesPrepareMediaObjectsForFileDownloadUseCase(ImageRepository imageRepository,
                                                                                                SoundRepository soundRepository,
                                                                                                DownloadAndDeleteMediaUseCase downloadAndDeleteMediaUseCase) {
        return new GetObjectsForFileDownloadAndDeleteUseCase(imageRepository, soundRepository,
                downloadAndDeleteMediaUseCase);
    }

    /**
     * Besides the two media repositories, the constructor needs the Application. No executor pair
     * is passed.
     */
    @Provides
    @ApplicationScope
    DownloadAndDeleteMediaUseCase providesDownloadMediaUseCase(ImageRepository imageRepository,
                                                               SoundRepository soundRepository, Application application) {
        return new DownloadAndDeleteMediaUseCase(imageRepository, soundRepository, application);
    }

    /**
     * The constructor takes (connections, player, image, sound) while this method lists
     * (connections, image, sound, player). All four types differ, so Dagger fills parameters by
     * type and the compiler rejects any argument placed in the wrong slot.
     */
    @Provides
    @ApplicationScope
    GetTextObjectIdsToDownloadUseCase providesGetTextObjectIdsToDownloadUseCase(TextObjectConnectionRepository textObjectConnectionRepository,
                                                                                ImageRepository imageRepository, SoundRepository soundRepository,
                                                                                PlayerRepository playerRepository) {
        return new GetTextObjectIdsToDownloadUseCase(textObjectConnectionRepository, playerRepository,
                imageRepository, soundRepository);
    }

    /**
     * ExerciseListUseCase combines playlist data with exercise data, taking both repositories plus
     * the executor pair.
     */
    @Provides
    @ApplicationScope
    ExerciseListUseCase providesExerciseListUseCase(PlaylistRepository playlistRepository,
                                                    ExerciseRepository exerciseRepository,
                                                    ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ExerciseListUseCase(playlistRepository, exerciseRepository, threadExecutor, postExecutionThread);
    }

    /**
     * SettingsUrlUseCase needs both AuthRepository and PlayerRepository.
     */
    @Provides
    @ApplicationScope
    SettingsUrlUseCase providesSettingsUrlUseCase(AuthRepository authRepository, PlayerRepository playerRepository,
                                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SettingsUrlUseCase(authRepository, playerRepository, threadExecutor, postExecutionThread);
    }

    /**
     * No method in this module provides PlayerGlobalSettingsRepository or Resources, so the
     * component must bind both for this use case to be built.
     */
    @Provides
    @ApplicationScope
    ExerciseWebUrlUseCase providesExerciseWebUrlUseCase(PlayerGlobalSettingsRepository playerGlobalSettingsRepository,
                                                        AuthRepository authRepository, Resources resources,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new ExerciseWebUrlUseCase(playerGlobalSettingsRepository, authRepository, resources,
                threadExecutor, postExecutionThread);
    }

    /**
     * BuyUrlUseCase needs only AuthRepository plus the executor pair; it gets no remote service or
     * parser.
     */
    @Provides
    @ApplicationScope
    BuyUrlUseCase providesBuyUrlUseCase(AuthRepository authRepository, ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new BuyUrlUseCase(authRepository, threadExecutor, postExecutionThread);
    }

    /**
     * AddPlayerUseCase and AddPlayerInfoUseCase below take the same six dependencies, in the same
     * order.
     */
    @Provides
    @ApplicationScope
    AddPlayerUseCase providesAddPlayerUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                              AuthRepository authRepository,
                                              ZentelinService zentelinService,
                                              ApiResponseParser apiResponseParser,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new AddPlayerUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * HomeModule_ProvidesAddPlayerInfoUseCaseFactory calls this method by name with these six
     * arguments. Renaming it or changing its parameters requires the matching change in that
     * factory.
     */
    @Provides
    @ApplicationScope
    AddPlayerInfoUseCase providesAddPlayerInfoUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                      AuthRepository authRepository,
                                                      ZentelinService zentelinService,
                                                      ApiResponseParser apiResponseParser,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new AddPlayerInfoUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * GetAvailableAvatarsUseCase follows the same six-dependency pattern as the add-player use
     * cases.
     */
    @Provides
    @ApplicationScope
    GetAvailableAvatarsUseCase providesGetAvailableAvatarsUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                                  AuthRepository authRepository,
                                                                  ZentelinService zentelinService,
                                                                  ApiResponseParser apiResponseParser,
                                                                  ThreadExecutor threadExecutor,
                                                                  PostExecutionThread postExecutionThread) {
        return new GetAvailableAvatarsUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * The two playlist-selection use cases here and below share the same dependency set, so a
     * change to that common set affects both providers.
     */
    @Provides
    @ApplicationScope
    GetSelectedPlaylistsUseCase providesGetSelectedPlaylistsUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                                    AuthRepository authRepository,
                                                                    ZentelinService zentelinService,
                                                                    ApiResponseParser apiResponseParser,
                                                                    ThreadExecutor threadExecutor,
                                                                    PostExecutionThread postExecutionThread) {
        return new GetSelectedPlaylistsUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    @Provides
    @ApplicationScope
    UseSelectedPlaylistUseCase providesUseSelectedPlaylistUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                                    AuthRepository authRepository,
                                                                    ZentelinService zentelinService,
                                                                    ApiResponseParser apiResponseParser,
                                                                    ThreadExecutor threadExecutor,
                                                                    PostExecutionThread postExecutionThread) {
        return new UseSelectedPlaylistUseCase(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser,
                threadExecutor, postExecutionThread);
    }

    /**
     * This media use case gets no executor pair. It takes the Application and
     * SubjectMediaDownloadRepository along with the token use case, the remote service and the
     * parser.
     */
    @Provides
    @ApplicationScope
    DownloadGeneralMediaUseCase providesDownloadGeneralMediaUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                                    Application application,
                                                                    SubjectMediaDownloadRepository subjectMediaDownloadRepository,
                                                                    ZentelinService zentelinService,
                                                                    ApiResponseParser apiResponseParser) {
        return new DownloadGeneralMediaUseCase(getAccessTokenUseCase, application, subjectMediaDownloadRepository,
                zentelinService, apiResponseParser);
    }
}
