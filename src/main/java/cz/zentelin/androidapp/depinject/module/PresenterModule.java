/*
 * Builds each screen presenter of the app for Dagger's object graph by calling that presenter's
 * constructor with collaborators that Dagger resolves from other bindings. Dagger decides when
 * each method runs and reads its parameter list to learn what to supply first, so no method here
 * calls another and the module needs no fields. Every method carries @ActivityScope, which ties
 * the returned presenter to the component that carries that scope. Three groups recur. Sign-in
 * screens take a use case and the analytics reporter. Account-level screens add AuthStateUseCase
 * and LogoutUseCase. Exercise screens take a content use case, GetGlobalSettingsUseCase and
 * PlayerRepository.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.depinject.scope.ActivityScope;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.auth.login.LoginUseCase;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.DecorateLinkWithAccessTokenUseCase;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase;
import cz.zentelin.androidapp.domain.exercise.GetExerciseDataUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase;
import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase;
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase;
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.presentation.auth.login.LoginPresenter;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetPresenter;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationPresenter;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomePresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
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
import cz.zentelin.androidapp.presentation.home.library.LibraryPresenter;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistPresenter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistPresenter;

import dagger.Provides;

/**
 * The module keeps no state of its own. Any object that several presenters hold, such as the
 * reporter or PlayerRepository, is shared only because Dagger resolves the same binding for
 * several methods. Whether that is one instance depends on how that binding is scoped.
 */
@dagger.Module
public class PresenterModule {
    /**
     * Depends only on the analytics reporter, so building this presenter pulls no use case or
     * repository into the graph.
     */
    @ActivityScope
    @Provides
    WelcomePresenter providesWelcome(AnalyticsScreenReporter reporter) {
        return new WelcomePresenter(reporter);
    }

    /**
     * Pairs the single login use case with the reporter. If LoginPresenter's constructor changes,
     * this call must change with it, and Dagger then works out the new injection needs from this
     * method's parameter list alone.
     */
    @ActivityScope
    @Provides
    LoginPresenter providesLogin(LoginUseCase loginUseCase, AnalyticsScreenReporter reporter) {
        return new LoginPresenter(loginUseCase, reporter);
    }

    /**
     * Registration uses four distinct use cases: plain registration, Google-based registration,
     * registration info and an email check. The reporter is the fifth argument. All five are
     * passed to the constructor in the order they are declared here.
     */
    @ActivityScope
    @Provides
    RegistrationPresenter providesRegistration(
            RegisterUseCase registerUseCase, GoogleRegisterUseCase googleRegisterUseCase,
            RegistrationInfoUseCase registrationInfoUseCase, CheckEmailUseCase checkEmailUseCase,
            AnalyticsScreenReporter reporter) {
        return new RegistrationPresenter(
                registerUseCase, googleRegisterUseCase, registrationInfoUseCase,
                checkEmailUseCase, reporter);
    }

    /**
     * Password reset needs one use case plus the reporter, the same shape as the login binding.
     */
    @ActivityScope
    @Provides
    PasswordResetPresenter providesPasswordResetPresenter(PasswordResetUseCase passwordResetUseCase,
                                                          AnalyticsScreenReporter reporter) {
        return new PasswordResetPresenter(passwordResetUseCase, reporter);
    }

    /**
     * The widest binding in the module, with twenty collaborators. They cover the job queue,
     * access-token link decoration, exercise listing and per-item sync status, purchase, settings,
     * difficulty and web URL builders, the player, playlist, media-download and prompt
     * repositories, two sync use cases, auth state, logout and skip handling. Any new dependency
     * must be added both here and in the constructor call below.
     */
    @ActivityScope
    @Provides
    PlaylistPresenter providesPlaylist(QueueJobManager jobManager,
                                       DecorateLinkWithAccessTokenUseCase decorateLinkUseCase,
                                       ExerciseListUseCase exerciseList,
                                       PlaylistItemSyncStatusUseCase playlistItemSyncStatus,
                                       BuyUrlUseCase buyUrlUseCase,
                                       PlayerRepository playerRepository,
                                       PlaylistRepository playlistRepository,
                                       SubjectMediaDownloadRepository subjectMediaDownloadRepository,
                                       GetAccessTokenUseCase accessTokenUseCase,
                                       SyncAllExerciseUseCase syncAllExerciseUseCase,
                                       SyncPlayerDashboardUseCase syncPlayerDashboardUseCase,
                                       AuthStateUseCase authStateUseCase,
                                       LogoutUseCase logoutUseCase,
                                       SettingsUrlUseCase settingsUrlUseCase,
                                       ChangeDifficultyUrlUseCase changeDifficultyUrlUseCase,
                                       PlayerMetadataUseCase playerMetadataUseCase,
                                       SkipHandler skipHandler,
                                       ExerciseWebUrlUseCase exerciseWebUrlUseCase,
                                       PromptRepository promptRepository,
                                       AnalyticsScreenReporter reporter) {
        // The argument order differs from the parameter list: promptRepository comes before
        // skipHandler and exerciseWebUrlUseCase. Dagger matches parameters by type, not position,
        // so only the constructor's order matters. Because those three types differ, a reordering
        // that mismatches them fails type checking instead of passing the wrong object.
        return new PlaylistPresenter(jobManager, decorateLinkUseCase, exerciseList,
                playlistItemSyncStatus, buyUrlUseCase, playerRepository,
                playlistRepository, subjectMediaDownloadRepository, accessTokenUseCase,
                syncAllExerciseUseCase, syncPlayerDashboardUseCase, authStateUseCase, logoutUseCase,
                settingsUrlUseCase, changeDifficultyUrlUseCase, playerMetadataUseCase, promptRepository,
                skipHandler, exerciseWebUrlUseCase, reporter);
    }

    /**
     * Adding a player combines the add use case and the avatar source with the SkipHandler,
     * AuthStateUseCase and LogoutUseCase trio that the diagnostic presenters also receive.
     */
    @ActivityScope
    @Provides
    AddPlayerPresenter providesAddPlayer(AddPlayerUseCase addPlayerUseCase,
                                         GetAvailableAvatarsUseCase getAvailableAvatarsUseCase,
                                         SkipHandler skipHandler, AuthStateUseCase authStateUseCase,
                                         LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
        // The arguments follow the parameter order exactly, so the two lists can be kept in step
        // when either changes.
        return new AddPlayerPresenter(addPlayerUseCase, getAvailableAvatarsUseCase,
                skipHandler, authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * Mixes collaborators from two domains: AddPlayerInfoUseCase from the diagnostic package and
     * GetPlayerSubjectUseCase from the playlist package. It also takes PlayerRepository plus the
     * skip, auth-state and logout collaborators.
     */
    @ActivityScope
    @Provides
    PlayerBasicInfoPresenter providesBasicPlayerInfo(AddPlayerInfoUseCase addPlayerInfoUseCase,
                                                     GetPlayerSubjectUseCase getPlayerSubjectUseCase,
                                                     PlayerRepository playerRepository,
                                                     SkipHandler skipHandler,
                                                     AuthStateUseCase authStateUseCase,
                                                     LogoutUseCase logoutUseCase,
                                                     AnalyticsScreenReporter reporter) {
        // The seven arguments go to the constructor in the same order as the parameters above.
        return new PlayerBasicInfoPresenter(addPlayerInfoUseCase, getPlayerSubjectUseCase, playerRepository,
                skipHandler, authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * The library screen gets QueueJobManager, as the playlist and diagnostic summary presenters
     * do. It also gets separate use cases for the list and for a single item, plus auth state,
     * logout and the reporter.
     */
    @ActivityScope
    @Provides
    LibraryPresenter providesLibrary(QueueJobManager jobManager,
                                     GetLibraryListUseCase getLibraryListUseCase,
                                     GetLibraryItemUseCase getLibraryItemUseCase,
                                     AuthStateUseCase authStateUseCase,
                                     LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
        return new LibraryPresenter(jobManager, getLibraryListUseCase, getLibraryItemUseCase,
                authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * The diagnostic intro has no content use case. Its only collaborators are skip handling, auth
     * state, logout and the reporter.
     */
    @ActivityScope
    @Provides
    DiagnosticIntroPresenter providesDiagnosticIntro(SkipHandler skipHandler,
                                                     AuthStateUseCase authStateUseCase,
                                                     LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
        return new DiagnosticIntroPresenter(skipHandler, authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * The diagnostic test adds GetTestTextUseCase to the same four collaborators that the intro
     * receives.
     */
    @ActivityScope
    @Provides
    DiagnosticTestPresenter providesDiagnosticTest(GetTestTextUseCase getTestTextUseCase,
                                                   SkipHandler skipHandler,
                                                   AuthStateUseCase authStateUseCase,
                                                   LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
        return new DiagnosticTestPresenter(getTestTextUseCase, skipHandler, authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * Questions need both a reader and a writer: GetTestQuestionsUseCase supplies the questions
     * and SaveDiagnosticUseCase stores the answers. The usual skip, auth and reporter
     * collaborators come with them.
     */
    @ActivityScope
    @Provides
    DiagnosticQuestionsPresenter providesDiagnosticQuestions(
            SaveDiagnosticUseCase saveDiagnosticUseCase,
            GetTestQuestionsUseCase getTestQuestionsUseCase,
            SkipHandler skipHandler,
            AuthStateUseCase authStateUseCase,
            LogoutUseCase logoutUseCase,
            AnalyticsScreenReporter reporter) {
        // The save use case is passed before the question source, matching the parameter order.
        return new DiagnosticQuestionsPresenter(saveDiagnosticUseCase, getTestQuestionsUseCase,
                skipHandler, authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * Unlike the other diagnostic presenters in this module, the summary receives no SkipHandler.
     * Instead it takes QueueJobManager and GetPlayerSubjectUseCase.
     */
    @ActivityScope
    @Provides
    DiagnosticSummaryPresenter providesDiagnosticSummary(QueueJobManager queueJobManager,
                                                         GetPlayerSubjectUseCase getPlayerSubjectUseCase,
                                                         AuthStateUseCase authStateUseCase,
                                                         LogoutUseCase logoutUseCase,
                                                         AnalyticsScreenReporter reporter) {
        return new DiagnosticSummaryPresenter(queueJobManager, getPlayerSubjectUseCase,
                authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * Playlist selection pairs a reader of selected playlists with a use case that applies a
     * chosen one. It also takes auth state, logout and the reporter.
     */
    @ActivityScope
    @Provides
    SelectPlaylistPresenter providesSelectPlaylistPresenter(
            GetSelectedPlaylistsUseCase getSelectedPlaylists,
            UseSelectedPlaylistUseCase useSelectedPlaylistUseCase, AuthStateUseCase authStateUseCase,
            LogoutUseCase logoutUseCase, AnalyticsScreenReporter reporter) {
        return new SelectPlaylistPresenter(getSelectedPlaylists, useSelectedPlaylistUseCase,
                authStateUseCase, logoutUseCase, reporter);
    }

    /**
     * The exercise intro combines the exercise data use case with GetGlobalSettingsUseCase and the
     * reporter. It takes no auth or logout collaborators.
     */
    @ActivityScope
    @Provides
    ExerciseIntroPresenter providesExerciseIntro(
            GetExerciseDataUseCase getExerciseDataUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase, AnalyticsScreenReporter reporter) {
        return new ExerciseIntroPresenter(getExerciseDataUseCase, getGlobalSettingsUseCase, reporter);
    }

    /**
     * The result screen takes the use case that posts a finished exercise's result, plus
     * PromptRepository and the reporter.
     */
    @ActivityScope
    @Provides
    ExerciseResultPresenter providesExerciseResult(
            PostExerciseResultUseCase postExerciseResultUseCase, PromptRepository promptRepository,
            AnalyticsScreenReporter reporter) {
        return new ExerciseResultPresenter(postExerciseResultUseCase, promptRepository, reporter);
    }

    /**
     * The widest exercise-side binding, with eight collaborators. It is the only exercise binding
     * in the module that takes both the read and the save global-settings use cases. It also pairs
     * the text-object download use case with SubjectMediaDownloadRepository.
     */
    @ActivityScope
    @Provides
    ExerciseDecorPresenter providesExerciseDecor(
                   GetGlobalSettingsUseCase getGlobalSettingsUseCase,
                   SaveGlobalSettingsUseCase saveGlobalSettingsUseCase,
                   CompleteExerciseSettingsLinkUseCase completeExerciseSettingsUseCase,
                   PromptRepository promptRepository, AnalyticsScreenReporter reporter,
                   GetTextObjectIdsToDownloadUseCase downloadUseCase,
                   SubjectMediaDownloadRepository subjectMediaDownloadRepository,
                   PlayerRepository playerRepository) {
        // Unlike the playlist binding, the arguments follow the declared parameter order one to
        // one.
        return new ExerciseDecorPresenter(getGlobalSettingsUseCase, saveGlobalSettingsUseCase,
                completeExerciseSettingsUseCase, promptRepository, reporter, downloadUseCase,
                subjectMediaDownloadRepository, playerRepository);
    }

    /**
     * From here down, each exercise presenter takes no analytics reporter. Ordinary reading gets
     * its text from GetTextStreamUseCase, together with global settings and PlayerRepository.
     */
    @ActivityScope
    @Provides
    OrdinaryReadingPresenter providesOrdinaryReading(GetTextStreamUseCase getTextStreamUseCase,
                                                     GetGlobalSettingsUseCase getGlobalSettings,
                                                     PlayerRepository playerRepository) {
        // Argument order: content source, then settings, then player repository. The exercise
        // bindings below use the same order.
        return new OrdinaryReadingPresenter(getTextStreamUseCase, getGlobalSettings, playerRepository);
    }

    /**
     * Rhymes follows the ordinary-reading shape, with GetRhymeTaskStreamUseCase as its content
     * source.
     */
    @ActivityScope
    @Provides
    RhymesPresenter providesRhymes(GetRhymeTaskStreamUseCase getRhymeTaskStreamUseCase,
                                                     GetGlobalSettingsUseCase getGlobalSettings,
                                                     PlayerRepository playerRepository) {
        return new RhymesPresenter(getRhymeTaskStreamUseCase, getGlobalSettings, playerRepository);
    }

    /**
     * Insert-and-read receives no content use case, only global settings and PlayerRepository.
     */
    @ActivityScope
    @Provides
    InsertAndReadPresenter providesInsertAndRead(GetGlobalSettingsUseCase getGlobalSettings,
                                                 PlayerRepository playerRepository) {
        return new InsertAndReadPresenter(getGlobalSettings, playerRepository);
    }

    /**
     * Spaces uses the same GetTextStreamUseCase type as ordinary reading, so both presenters draw
     * on one binding for their text stream.
     */
    @ActivityScope
    @Provides
    SpacesPresenter providesSpaces(GetTextStreamUseCase getTextStreamUseCase,
                                   GetGlobalSettingsUseCase getGlobalSettings,
                                   PlayerRepository playerRepository) {
        return new SpacesPresenter(getTextStreamUseCase, getGlobalSettings, playerRepository);
    }

    /**
     * Word-to-schema takes its tasks from GetWordToSchemaUseCase, plus global settings and the
     * player repository.
     */
    @ActivityScope
    @Provides
    WordToSchemaPresenter providesWordToSchema(GetWordToSchemaUseCase wordToSchemaUseCase,
                                               GetGlobalSettingsUseCase getGlobalSettings,
                                               PlayerRepository playerRepository) {
        return new WordToSchemaPresenter(wordToSchemaUseCase, getGlobalSettings,
                playerRepository);
    }

    /**
     * Auditory differentiation follows the same three-argument shape, with its own phonology use
     * case as the content source.
     */
    @ActivityScope
    @Provides
    AuditoryDifferentiationPresenter providesAuditoryDifferentiation(
            GetAuditoryDifferentiationUseCase getAuditoryDifferentiationUseCase,
        GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
        return new AuditoryDifferentiationPresenter(getAuditoryDifferentiationUseCase, getGlobalSettings, playerRepository);
    }

    /**
     * The library item presenter, like insert-and-read, takes only global settings and
     * PlayerRepository.
     */
    @ActivityScope
    @Provides
    LibraryItemPresenter providesLibraryItemPresenter(
            GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
        return new LibraryItemPresenter(getGlobalSettings, playerRepository);
    }

    /**
     * The shooting range gets GetTextWithImageStreamUseCase, the only content source in this
     * module that pairs text with images.
     */
    @ActivityScope
    @Provides
    ShootingRangePresenter providesShootingRangePresenter(
            GetTextWithImageStreamUseCase getTextWithImageStreamUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase,
            PlayerRepository playerRepository) {
        return new ShootingRangePresenter(getTextWithImageStreamUseCase, getGlobalSettingsUseCase, playerRepository);
    }

    /**
     * Language sensitivity uses the same content, settings and player-repository triple as the
     * other literacy bindings that follow.
     */
    @ActivityScope
    @Provides
    LanguageSensitivityPresenter providesLanguageSensitivityPresenter(
            GetLanguageSensitivityUseCase getLanguageSensitivityUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase,
            PlayerRepository playerRepository) {
        return new LanguageSensitivityPresenter(getLanguageSensitivityUseCase, getGlobalSettingsUseCase, playerRepository);
    }

    /**
     * Using-adjectives takes its tasks from GetUsingAdjectivesUseCase. Its settings and player
     * repository come from the same bindings the other exercise presenters use.
     */
    @ActivityScope
    @Provides
    UsingAdjectivesPresenter providesUsingAdjectivesPresenter(
            GetUsingAdjectivesUseCase getUsingAdjectivesUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase,
            PlayerRepository playerRepository) {
        return new UsingAdjectivesPresenter(getUsingAdjectivesUseCase, getGlobalSettingsUseCase, playerRepository);
    }

    /**
     * Tuple sorting follows the same three-argument shape, with GetTupleSortingUseCase as the
     * content source.
     */
    @ActivityScope
    @Provides
    TupleSortingPresenter providesTupleSortingPresenter(
            GetTupleSortingUseCase getTupleSortingUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase,
            PlayerRepository playerRepository) {
        return new TupleSortingPresenter(getTupleSortingUseCase, getGlobalSettingsUseCase, playerRepository);
    }

    /**
     * Memory completes the literacy group with GetMemoryUseCase and the shared settings and
     * player-repository bindings.
     */
    @ActivityScope
    @Provides
    MemoryPresenter providesMemoryPresenter(
            GetMemoryUseCase getMemoryUseCase,
            GetGlobalSettingsUseCase getGlobalSettingsUseCase,
            PlayerRepository playerRepository) {
        return new MemoryPresenter(getMemoryUseCase, getGlobalSettingsUseCase, playerRepository);
    }
}
