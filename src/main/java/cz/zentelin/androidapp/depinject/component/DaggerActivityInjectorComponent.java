/*
 * Implements ActivityInjectorComponent with Dagger. It fills the injectable members of activities,
 * exercise fragments, background sync jobs, services and broadcast receivers, taking shared
 * objects from a required BaseComponent and presenters from a PresenterModule. Construction goes
 * through Builder, whose build() supplies a default PresenterModule and insists on a
 * BaseComponent; the constructor then runs initialize(), which wires provider fields in dependency
 * order. Presenters reached through provider fields are wrapped in DoubleCheck, so each is created
 * once per component instance and reused by later injections. Presenters and use cases built by
 * the private getter methods are new on every call. Objects read from BaseComponent go through a
 * non-null check, either inline or inside small Provider adapter classes that query the parent
 * again on each get() and keep no instance.
 */
package cz.zentelin.androidapp.depinject.component;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.depinject.module.PresenterModule;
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
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.auth.login.LoginUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase_Factory;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.DecorateLinkWithAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase;
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase;
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase;
import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;
import cz.zentelin.androidapp.domain.exercise.GetExerciseDataUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;
import cz.zentelin.androidapp.domain.exercise.PostExerciseResultUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase_Factory;
import cz.zentelin.androidapp.domain.exercise.literacy.adjectives.GetUsingAdjectivesUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity.GetLanguageSensitivityUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.memory.GetMemoryUseCase;
import cz.zentelin.androidapp.domain.exercise.literacy.tuplesorting.GetTupleSortingUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetAuditoryDifferentiationUseCase;
import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetRhymeTaskStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase;
import cz.zentelin.androidapp.domain.exercise.reading.GetTextWithImageStreamUseCase;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.HasUserDashboardDataUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.PlayerListUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SettingsUrlUseCase;
import cz.zentelin.androidapp.domain.home.dashboard.SubjectListUseCase;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.home.library.GetLibraryItemUseCase_Factory;
import cz.zentelin.androidapp.domain.home.library.GetLibraryListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.BuyUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ChangeDifficultyUrlUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseListUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.ExerciseWebUrlUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlayerMetadataUseCase_Factory;
import cz.zentelin.androidapp.domain.home.playlist.PlaylistItemSyncStatusUseCase_Factory;
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase;
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase;
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase;
import cz.zentelin.androidapp.domain.sync.gcm.SendGCMTokenToServerUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlayerUseCase;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlaylistItemUseCase;
import cz.zentelin.androidapp.domain.sync.main.RefreshTokenUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase_Factory;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLibraryUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncStoreUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncUserDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;
import cz.zentelin.androidapp.domain.sync.main.queue.job.AllExerciseDataJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.AllExerciseDataJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseDataJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseDataJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseResultJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseResultJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerDashboardJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerDashboardJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLibraryJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLibraryJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.login.LoginPresenter;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetPresenter;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationPresenter;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomePresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.common.StreamRecorder;
import cz.zentelin.androidapp.presentation.common.WebViewActivity;
import cz.zentelin.androidapp.presentation.common.WebViewActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoActivity;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryPresenter;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestPresenter;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.common.MicHelper;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorPresenter;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroPresenter;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryPresenter;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangePresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesPresenter;
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity;
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.about.AboutActivity;
import cz.zentelin.androidapp.presentation.home.about.AboutActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerPresenter;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardPresenter;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.library.LibraryPresenter;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistPresenter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistPresenter;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.BootReceiver;
import cz.zentelin.androidapp.presentation.sync.BootReceiver_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshScheduler;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * Adapter fields like this one are created once in initialize() and handed to module and
   * use-case factories. The inject methods never read them; they call baseComponent directly.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread getPostExecutionThreadProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor getThreadExecutorProvider;

  /**
   * Player repository adapter. It is assigned before the first factory that needs it, the
   * player-subject and playlist wiring, and is then passed to nearly every exercise presenter
   * factory.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository getPlayerRepositoryProvider;

  /**
   * Adapter for the parent's auth-state use case (type AuthStateUseCase). It goes with the logout
   * adapter into every presenter factory that takes a logout use case.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase getUserStateUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase getLogoutUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase getRefreshTokenUseCaseProvider;

  /**
   * Queue job manager adapter. It feeds only the playlist, diagnostic summary and library
   * presenter factories; jobs and services get the manager straight from baseComponent.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager getQueueJobManagerProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase getSettingsUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase getAddPlayerUseCaseProvider;

  /**
   * DoubleCheck-wrapped in initialize(). The first AddPlayerActivity injection creates the
   * presenter, and every later one through this component receives that same object.
   */
  private Provider<AddPlayerPresenter> providesAddPlayerProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler getSkipHandlerProvider;

  /**
   * Cached library presenter, built from the queue job manager, the library list and item use-case
   * factories, auth state, logout and analytics.
   */
  private Provider<LibraryPresenter> providesLibraryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerMetadataRepository getPlayerMetadataRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository getAuthRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter getAnalyticsScreenReporterProvider;

  /**
   * Cached presenter for SelectPlaylistActivity, combining the selected-playlist read and write
   * use cases with auth state, logout and analytics.
   */
  private Provider<SelectPlaylistPresenter> providesSelectPlaylistPresenterProvider;

  /**
   * Cached registration presenter. Its four auth use-case inputs are resolved only when it is
   * first created, because later get() calls return the stored instance.
   */
  private Provider<RegistrationPresenter> providesRegistrationProvider;

  /**
   * Unscoped factory: each get() constructs a new RegistrationInfoUseCase from seven providers.
   * Its only consumer here is the cached registration presenter, so in practice it is asked once.
   */
  private RegistrationInfoUseCase_Factory registrationInfoUseCaseProvider;

  /**
   * Cached presenter for the password reset screen, fed by the parent's password reset use case
   * and analytics.
   */
  private Provider<PasswordResetPresenter> providesPasswordResetPresenterProvider;

  /**
   * Cached welcome presenter; its only dependency besides the module is the analytics screen
   * reporter.
   */
  private Provider<WelcomePresenter> providesWelcomeProvider;

  /**
   * Cached login presenter, shared by every LoginActivity injected through this component
   * instance.
   */
  private Provider<LoginPresenter> providesLoginProvider;

  /**
   * Factory for LoginUseCase. It is not wrapped in DoubleCheck, so no caching is added at this
   * level.
   */
  private LoginUseCase_Factory loginUseCaseProvider;

  private GoogleRegisterUseCase_Factory googleRegisterUseCaseProvider;

  private RegisterUseCase_Factory registerUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService getApiServiceProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser getApiResponseParserProvider;

  /**
   * Adapter whose parent accessor is getSelectedPlaylists; it provides
   * GetSelectedPlaylistsUseCase.
   */
  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists getSelectedPlaylistsProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase getCheckEmailUseCaseProvider;

  /**
   * Factory-based access-token use case, used by the cached presenters' factories. The jobs and
   * services instead use getGetAccessTokenUseCase(), which builds its own instance directly.
   */
  private GetAccessTokenUseCase_Factory getAccessTokenUseCaseProvider;

  /**
   * Cached playlist presenter, the widest presenter in this component. Its factory takes twenty
   * providers besides the module.
   */
  private Provider<PlaylistPresenter> providesPlaylistProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase getPasswordResetUseCaseProvider;

  private GetLibraryListUseCase_Factory getLibraryListUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase getBuyUrlUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase getUseSelectedPlaylistUseCaseProvider;

  /**
   * Factory that yields a new GetObjectsForFileDownloadAndDeleteUseCase per get(). It is the first
   * link of the chain that ends in syncAllExerciseUseCaseProvider.
   */
  private GetObjectsForFileDownloadAndDeleteUseCase_Factory getObjectsForFileDownloadAndDeleteUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository getPlayerGlobalSettingsRepositoryProvider;

  /**
   * Factory for the use case that pairs a link with an access token. It takes the access-token
   * factory plus both executors and is consumed only by the playlist presenter.
   */
  private DecorateLinkWithAccessTokenUseCase_Factory decorateLinkWithAccessTokenUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase getDownloadMediaUseCaseProvider;

  /**
   * Cached presenter for LibraryItemFragment, built from the global settings factory and the
   * player repository.
   */
  private Provider<LibraryItemPresenter> providesLibraryItemPresenterProvider;

  private GetLibraryItemUseCase_Factory getLibraryItemUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseWebUrlUseCase getExerciseWebUrlUseCaseProvider;

  private PlayerMetadataUseCase_Factory playerMetadataUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase getSaveDiagnosticUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository getSoundRepositoryProvider;

  /**
   * Factory counterpart of getSyncPlayerDashboardUseCase(). Only the playlist presenter receives
   * it; the GCM listener and dashboard job get directly built instances.
   */
  private SyncPlayerDashboardUseCase_Factory syncPlayerDashboardUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository getPromptRepositoryProvider;

  private Provider<DiagnosticQuestionsPresenter> providesDiagnosticQuestionsProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase getGetTestQuestionsUseCaseProvider;

  private Provider<DiagnosticIntroPresenter> providesDiagnosticIntroProvider;

  private Provider<DiagnosticTestPresenter> providesDiagnosticTestProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase getGetTestUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository getImageRepositoryProvider;

  /**
   * Factory for the player-subject use case, shared by the basic player info and diagnostic
   * summary presenter factories.
   */
  private GetPlayerSubjectUseCase_Factory getPlayerSubjectUseCaseProvider;

  private Provider<DiagnosticSummaryPresenter> providesDiagnosticSummaryProvider;

  private Provider<PlayerBasicInfoPresenter> providesBasicPlayerInfoProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase getAddPlayerInfoUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase getGetWordToSchemaUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils getSecurityUtilsProvider;

  /**
   * Factory for exercise data, consumed only by the exercise intro presenter.
   */
  private GetExerciseDataUseCase_Factory getExerciseDataUseCaseProvider;

  private Provider<ExerciseIntroPresenter> providesExerciseIntroProvider;

  private Provider<WordToSchemaPresenter> providesWordToSchemaProvider;

  /**
   * Cached presenter for ExerciseResultActivity. It depends on the post-result use case, the
   * prompt repository and analytics.
   */
  private Provider<ExerciseResultPresenter> providesExerciseResultProvider;

  /**
   * Cached presenter for ExerciseDecorActivity, wired from eight providers including both global
   * settings use cases.
   */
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

  /**
   * Factory combining text-object connections, player, image and sound repositories. Only the
   * exercise decor presenter uses it.
   */
  private GetTextObjectIdsToDownloadUseCase_Factory getTextObjectIdsToDownloadUseCaseProvider;

  /**
   * Factory for completing an exercise settings link. It needs the access token, auth repository,
   * API service, parser and both executors.
   */
  private CompleteExerciseSettingsLinkUseCase_Factory completeExerciseSettingsLinkUseCaseProvider;

  /**
   * Factory used by every cached exercise presenter. Fragment presenters built by the private
   * getters use getGetGlobalSettingsUseCase() instead, so each gets its own instance.
   */
  private GetGlobalSettingsUseCase_Factory getGlobalSettingsUseCaseProvider;

  private Provider<InsertAndReadPresenter> providesInsertAndReadProvider;

  private Provider<SpacesPresenter> providesSpacesProvider;

  private Provider<MemoryPresenter> providesMemoryPresenterProvider;

  private Provider<LanguageSensitivityPresenter> providesLanguageSensitivityPresenterProvider;

  private Provider<AuditoryDifferentiationPresenter> providesAuditoryDifferentiationProvider;

  private Provider<UsingAdjectivesPresenter> providesUsingAdjectivesPresenterProvider;

  private Provider<RhymesPresenter> providesRhymesProvider;

  /**
   * Factory for the change-difficulty URL use case, built from the auth repository and the two
   * executors; consumed by the playlist presenter.
   */
  private ChangeDifficultyUrlUseCase_Factory changeDifficultyUrlUseCaseProvider;

  /**
   * Factory for posting an exercise result; seven providers, consumed by the exercise result
   * presenter.
   */
  private PostExerciseResultUseCase_Factory postExerciseResultUseCaseProvider;

  /**
   * Factory needing only the player global settings repository; it feeds the exercise decor
   * presenter alone.
   */
  private SaveGlobalSettingsUseCase_Factory saveGlobalSettingsUseCaseProvider;

  /**
   * Factory for the exercise list, reading the playlist and exercise repositories on the two
   * executors.
   */
  private ExerciseListUseCase_Factory exerciseListUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase getGetAvailableAvatarsUseCaseProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository getPlaylistRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository getSubjectMediaDownloadedRepositoryProvider;

  private cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository getTextObjectConnectionRepositoryProvider;

  /**
   * Middle link of the factory chain: it takes the download-and-delete objects factory plus the
   * connection repository, API service and parser.
   */
  private GetTextObjectConnectionsUseCase_Factory getTextObjectConnectionsUseCaseProvider;

  /**
   * Factory for per-item sync status, reading the exercise repository; consumed by the playlist
   * presenter.
   */
  private PlaylistItemSyncStatusUseCase_Factory playlistItemSyncStatusUseCaseProvider;

  /**
   * End of the factory chain built in initialize(). Each get() creates a SyncAllExerciseUseCase
   * whose connection use case, and that one's download objects, are also new.
   */
  private SyncAllExerciseUseCase_Factory syncAllExerciseUseCaseProvider;

  /**
   * Parent component supplying repositories, executors, network objects and analytics. It is set
   * once in the constructor and read by every private getter and inject method; each adapter holds
   * its own reference to the same object.
   */
  private BaseComponent baseComponent;

  /**
   * Only Builder.build() calls this, after verifying that builder.baseComponent is set.
   */
  private DaggerActivityInjectorComponent(Builder builder) {
    // Assigned before initialize() so the field is populated before any getter or inject method
    // can run. initialize() reads builder.baseComponent itself, which is the same object.
    baseComponent = builder.baseComponent;
    // Reads the builder's module and parent here; the builder is not kept, so changing it after
    // build() has no effect on this component.
    initialize(builder);
  }

  /**
   * Entry point for construction. Callers must call baseComponent(...) before build();
   * presenterModule(...) is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PlayerListUseCase on each call from the parent's player repository and the worker
   * and result threads. Only getDashboardPresenter() uses it.
   */
  private PlayerListUseCase getPlayerListUseCase() {
    return new PlayerListUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the player list use case but a different type; a fresh instance for each
   * dashboard presenter.
   */
  private SubjectListUseCase getSubjectListUseCase() {
    return new SubjectListUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third use case built from player repository plus both threads, created new for every
   * DashboardActivity injection.
   */
  private HasUserDashboardDataUseCase getHasUserDashboardDataUseCase() {
    return new HasUserDashboardDataUseCase(Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New scheduler per call, holding the parent's GCM network manager and auth repository. The
   * dashboard presenter and PeriodicRefreshService each receive their own instance.
   */
  private PeriodicRefreshScheduler getPeriodicRefreshScheduler() {
    return new PeriodicRefreshScheduler(Preconditions.checkNotNull(baseComponent.getGcmNetworkManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other activity presenters, this one is not cached: each DashboardActivity injection
   * builds a new presenter with twelve arguments. Four of them, the player list, subject list,
   * dashboard-data and scheduler objects, are themselves freshly built. The argument order must
   * match the DashboardPresenter constructor exactly, since it is positional.
   */
  private DashboardPresenter getDashboardPresenter() {
    return new DashboardPresenter(Preconditions.checkNotNull(baseComponent.getQueueJobManager(), "Cannot return null from a non-@Nullable component method"), getPlayerListUseCase(), getSubjectListUseCase(), Preconditions.checkNotNull(baseComponent.getSettingsUrlUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getUserStateUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getLogoutUseCase(), "Cannot return null from a non-@Nullable component method"), getHasUserDashboardDataUseCase(), getPeriodicRefreshScheduler(), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getSubjectMediaDownloadedRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getAnalyticsScreenReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct construction with the same four inputs as getAccessTokenUseCaseProvider. Every call
   * yields a separate instance; for example, injecting one SyncGcmListenerService creates two, one
   * inside the refresh-GCM chain and one passed as its own field.
   */
  private GetAccessTokenUseCase getGetAccessTokenUseCase() {
    return new GetAccessTokenUseCase(Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getRefreshTokenUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiResponseParser(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own GetAccessTokenUseCase first and passes it along with the auth repository, API
   * service and parser.
   */
  private SendGCMTokenToServerUseCase getSendGCMTokenToServerUseCase() {
    return new SendGCMTokenToServerUseCase(getGetAccessTokenUseCase(), Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(baseComponent.getApiResponseParser(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call creates three objects: this use case, the send-token use case it wraps, and that use
   * case's access-token use case.
   */
  private RefreshGcmTokenUseCase getRefreshGcmTokenUseCase() {
    return new RefreshGcmTokenUseCase(getSendGCMTokenToServerUseCase());
  }

  /**
   * Used by the fragment presenters built below, so each fragment injection creates one of these
   * alongside its presenter.
   */
  private GetGlobalSettingsUseCase getGetGlobalSettingsUseCase() {
    return new GetGlobalSettingsUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlayerGlobalSettingsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Differs from its reading siblings by taking the parent's pyramid text stream use case rather
   * than the plain text stream. The result is not cached, so each FixPatternReadingFragment gets
   * its own presenter.
   */
  private FixPatternReadingPresenter getFixPatternReadingPresenter() {
    return new FixPatternReadingPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetPyramidTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Text stream, fresh global settings, then player repository; this positional order repeats for
   * most of the fragment presenters below.
   */
  private GeneticReadingPresenter getGeneticReadingPresenter() {
    return new GeneticReadingPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New presenter per WordAnalysisFragment, assembled in the stream-settings-repository order.
   */
  private WordAnalysisPresenter getWordAnalysisPresenter() {
    return new WordAnalysisPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three-part wiring as the other stream-based presenters, created for each
   * NamingOnRowFragment injection.
   */
  private NamingOnRowPresenter getNamingOnRowPresenter() {
    return new NamingOnRowPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for each FillingLettersFromSelectionFragment and never reused between fragments.
   */
  private FillingLettersFromSelectionPresenter getFillingLettersFromSelectionPresenter() {
    return new FillingLettersFromSelectionPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct construction from the playlist repository, API service and parser. The GCM listener
   * service and PlayerDashboardJob each get a new instance.
   */
  private SyncPlayerDashboardUseCase getSyncPlayerDashboardUseCase() {
    return new SyncPlayerDashboardUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlaylistRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New instance from the image repository, sound repository and the parent's download-and-delete
   * media use case.
   */
  private GetObjectsForFileDownloadAndDeleteUseCase getGetObjectsForFileDownloadAndDeleteUseCase() {
    return new GetObjectsForFileDownloadAndDeleteUseCase(
        Preconditions.checkNotNull(
            baseComponent.getImageRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getSoundRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getDownloadMediaUseCase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call also builds a new download-objects use case as its first argument, so two objects
   * are created per call.
   */
  private GetTextObjectConnectionsUseCase getGetTextObjectConnectionsUseCase() {
    return new GetTextObjectConnectionsUseCase(
        getGetObjectsForFileDownloadAndDeleteUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getTextObjectConnectionRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calling this builds three objects: this use case, a connection use case, and that one's
   * download-objects use case. It mirrors the factory chain in initialize() but shares nothing
   * with it.
   */
  private SyncAllExerciseUseCase getSyncAllExerciseUseCase() {
    return new SyncAllExerciseUseCase(
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getGetTextObjectConnectionsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order differs from most siblings: fresh global settings come first, then the parent's
   * understanding use case, then the player repository. Swapping them would not compile, since the
   * types differ.
   */
  private UnderstandingPresenter getUnderstandingPresenter() {
    return new UnderstandingPresenter(
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getUnderstandingUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the parent's redundant-words use case as the stream argument; new presenter per fragment.
   */
  private RedundantWordsPresenter getRedundantWordsPresenter() {
    return new RedundantWordsPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetRedundantWordsUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the first/last-determining stream use case from the parent; each
   * DeterminingFirstLastFragment gets its own presenter.
   */
  private DeterminingFirstLastPresenter getDeterminingFirstLastPresenter() {
    return new DeterminingFirstLastPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetDeterminingFirstLastStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built per MissingWordsFragment from the parent's missing-words use case, fresh settings and
   * player repository.
   */
  private MissingWordsPresenter getMissingWordsPresenter() {
    return new MissingWordsPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetMissingWordsUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the plain text stream use case; created anew for each GradualSkippingFragment.
   */
  private GradualSkippingPresenter getGradualSkippingPresenter() {
    return new GradualSkippingPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Settings-first order, as in the understanding presenter; the parent's sentence-ordering use
   * case comes second.
   */
  private SentenceOrderingPresenter getSentenceOrderingPresenter() {
    return new SentenceOrderingPresenter(
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getSentenceOrderingUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fed by the parent's picture article use case; one new presenter per PictureReadingFragment.
   */
  private PictureReadingPresenter getPictureReadingPresenter() {
    return new PictureReadingPresenter(
        Preconditions.checkNotNull(
            baseComponent.getPictureArticleUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the missing-syllable reading use case from the parent; not cached.
   */
  private MissingSyllableReadingPresenter getMissingSyllableReadingPresenter() {
    return new MissingSyllableReadingPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetMissingSyllableReadingUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Plain text stream wiring; each DictationFragment gets its own presenter and settings use case.
   */
  private DictationPresenter getDictationPresenter() {
    return new DictationPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Created fresh for every PexesoFragment with the plain text stream use case.
   */
  private PexesoPresenter getPexesoPresenter() {
    return new PexesoPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same wiring as the pexeso presenter; built per LotoFragment.
   */
  private LotoPresenter getLotoPresenter() {
    return new LotoPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the parent's triplet stream use case rather than the plain text stream.
   */
  private TripletPresenter getTripletPresenter() {
    return new TripletPresenter(
        Preconditions.checkNotNull(
            baseComponent.getTripletStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Plain text stream wiring; a new presenter per CorrectingLettersFragment.
   */
  private CorrectingLettersPresenter getCorrectingLettersPresenter() {
    return new CorrectingLettersPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from player repository, API service and parser; only UserDashboardJob receives it.
   */
  private SyncUserDashboardUseCase getSyncUserDashboardUseCase() {
    return new SyncUserDashboardUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each job injection gets its own helper, and each helper wraps its own new
   * GetAccessTokenUseCase.
   */
  private SyncJobHelper getSyncJobHelper() {
    return new SyncJobHelper(getGetAccessTokenUseCase());
  }

  /**
   * Wraps the parent's exercise repository; consumed only by PlayerDashboardJob.
   */
  private IsDataEmptyForPlaylistItemUseCase getIsDataEmptyForPlaylistItemUseCase() {
    return new IsDataEmptyForPlaylistItemUseCase(
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exercise repository, API service and parser; one per ExerciseDataJob injection.
   */
  private SyncExerciseUseCase getSyncExerciseUseCase() {
    return new SyncExerciseUseCase(
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four inputs: the player metadata repository first and the player repository last, matching the
   * constructor's positional order.
   */
  private SyncPlayerLibraryUseCase getSyncPlayerLibraryUseCase() {
    return new SyncPlayerLibraryUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlayerMetadataRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order starts with the API service, unlike the sync use cases above, and follows with
   * metadata repository and parser. Both PointJob and StoreJob receive separate instances.
   */
  private SyncPointsUseCase getSyncPointsUseCase() {
    return new SyncPointsUseCase(
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPlayerMetadataRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three inputs and order as the points use case, but a different type; only StoreJob uses
   * it.
   */
  private SyncStoreUseCase getSyncStoreUseCase() {
    return new SyncStoreUseCase(
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getPlayerMetadataRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exercise repository, API service and parser, created for each ExerciseResultJob.
   */
  private SyncExerciseResultsUseCase getSyncExerciseResultsUseCase() {
    return new SyncExerciseResultsUseCase(
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One of three missing-part presenters. All use the plain text stream and are injected through
   * the shared BaseFillingMissingPartFragment injector.
   */
  private AssimilationPresenter getAssimilationPresenter() {
    return new AssimilationPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same construction as the assimilation presenter, for MissingLetterFragment.
   */
  private MissingLetterPresenter getMissingLetterPresenter() {
    return new MissingLetterPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same construction again, for MissingSubstringFragment; each injection gets its own instance.
   */
  private MissingSubstringPresenter getMissingSubstringPresenter() {
    return new MissingSubstringPresenter(
        Preconditions.checkNotNull(
            baseComponent.getGetTextStreamUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        getGetGlobalSettingsUseCase(),
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every call makes a new StreamRecorder, so OrdinaryReadingFragment and
   * FixPatternReadingFragment never share a recorder. The parent's resources object is the second
   * argument.
   */
  private MicHelper getMicHelper() {
    return new MicHelper(
        new StreamRecorder(),
        Preconditions.checkNotNull(
            baseComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the parent's playlist repository; used only by PlayerLicenceListJob.
   */
  private IsDataEmptyForPlayerUseCase getIsDataEmptyForPlayerUseCase() {
    return new IsDataEmptyForPlayerUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlaylistRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wires provider fields in dependency order. Each create(...) call receives the current value of
   * the fields passed to it, so a field must be assigned before it is handed on; moving an
   * assignment below its first use would pass null into that factory. Adapters are cheap and only
   * capture builder.baseComponent.
   */
  private void initialize(final Builder builder) {
    // The first four adapters created here are exactly the inputs of the access-token factory that
    // follows.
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
    // Captures auth, refresh-token, API and parser adapters. Login, the three registration use
    // cases, link decoration, settings-link completion, result posting and the playlist presenter
    // all draw on it.
    this.getAccessTokenUseCaseProvider =
        GetAccessTokenUseCase_Factory.create(
            getAuthRepositoryProvider,
            getRefreshTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    // Consumed only by the login and three registration factories below.
    this.getSecurityUtilsProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils(
            builder.baseComponent);
    // Worker-thread adapter. It and the result-thread adapter must exist before the first use-case
    // factory that takes them, the login factory.
    this.getThreadExecutorProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor(
            builder.baseComponent);
    this.getPostExecutionThreadProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread(
            builder.baseComponent);
    // Seven inputs, in order: access token, API service, parser, auth repository, security utils,
    // worker thread, result thread.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Analytics adapter, passed to most presenter factories below; the ordinary-reading style
    // exercise presenters do without it.
    this.getAnalyticsScreenReporterProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter(
            builder.baseComponent);
    // DoubleCheck memoizes the module factory with double-checked locking: the first get() runs
    // the module's login method and stores the result, and every later get() returns that stored
    // presenter.
    this.providesLoginProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesLoginFactory.create(
                builder.presenterModule, loginUseCaseProvider, getAnalyticsScreenReporterProvider));
    // Same seven inputs and order as the login factory.
    this.registerUseCaseProvider =
        RegisterUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Same inputs and order again, for the Google registration path.
    this.googleRegisterUseCaseProvider =
        GoogleRegisterUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getAuthRepositoryProvider,
            getSecurityUtilsProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Order differs from the login and register factories: the auth repository comes second,
    // before the API service and parser.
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
    // Combines register, Google register, registration info and check-email with analytics.
    // Cached, so these use cases are resolved once, when the presenter is first built.
    this.providesRegistrationProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesRegistrationFactory.create(
                builder.presenterModule,
                registerUseCaseProvider,
                googleRegisterUseCaseProvider,
                registrationInfoUseCaseProvider,
                getCheckEmailUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // Cached; needs nothing but analytics.
    this.providesWelcomeProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesWelcomeFactory.create(
                builder.presenterModule, getAnalyticsScreenReporterProvider));
    this.getQueueJobManagerProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager(
            builder.baseComponent);
    // Access token plus the two executors; feeds only the playlist presenter.
    this.decorateLinkWithAccessTokenUseCaseProvider =
        DecorateLinkWithAccessTokenUseCase_Factory.create(
            getAccessTokenUseCaseProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    // Playlist and exercise repository adapters are created before the exercise list factory that
    // needs both.
    this.getPlaylistRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository(
            builder.baseComponent);
    this.getExerciseRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository(
            builder.baseComponent);
    // Reads from the playlist and exercise repositories and runs on the two executors.
    this.exerciseListUseCaseProvider =
        ExerciseListUseCase_Factory.create(
            getPlaylistRepositoryProvider,
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Needs only the exercise repository and the executors.
    this.playlistItemSyncStatusUseCaseProvider =
        PlaylistItemSyncStatusUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getBuyUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase(
            builder.baseComponent);
    // First use of the player repository adapter comes later, in the player-subject and playlist
    // wiring; assigning it here keeps it ahead of both.
    this.getPlayerRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository(
            builder.baseComponent);
    this.getSubjectMediaDownloadedRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository(
            builder.baseComponent);
    // Image, sound and download-media adapters are the three inputs of the download-objects
    // factory.
    this.getImageRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository(
            builder.baseComponent);
    this.getSoundRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository(
            builder.baseComponent);
    this.getDownloadMediaUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase(
            builder.baseComponent);
    // First link of the factory chain that continues through text-object connections to syncing
    // all exercises.
    this.getObjectsForFileDownloadAndDeleteUseCaseProvider =
        GetObjectsForFileDownloadAndDeleteUseCase_Factory.create(
            getImageRepositoryProvider,
            getSoundRepositoryProvider,
            getDownloadMediaUseCaseProvider);
    this.getTextObjectConnectionRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository(
            builder.baseComponent);
    // Takes the download-objects factory as its first input, then the connection repository, API
    // service and parser.
    this.getTextObjectConnectionsUseCaseProvider =
        GetTextObjectConnectionsUseCase_Factory.create(
            getObjectsForFileDownloadAndDeleteUseCaseProvider,
            getTextObjectConnectionRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    // Exercise repository, connection factory, API service and parser. The playlist presenter is
    // its only consumer.
    this.syncAllExerciseUseCaseProvider =
        SyncAllExerciseUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getTextObjectConnectionsUseCaseProvider,
            getApiServiceProvider,
            getApiResponseParserProvider);
    // Playlist repository, API service and parser.
    this.syncPlayerDashboardUseCaseProvider =
        SyncPlayerDashboardUseCase_Factory.create(
            getPlaylistRepositoryProvider, getApiServiceProvider, getApiResponseParserProvider);
    // Auth-state and logout adapters are shared by every presenter factory that handles signing
    // out.
    this.getUserStateUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase(
            builder.baseComponent);
    this.getLogoutUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase(
            builder.baseComponent);
    this.getSettingsUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase(
            builder.baseComponent);
    // Auth repository plus executors; consumed by the playlist presenter.
    this.changeDifficultyUrlUseCaseProvider =
        ChangeDifficultyUrlUseCase_Factory.create(
            getAuthRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    this.getPlayerMetadataRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerMetadataRepository(
            builder.baseComponent);
    // Player metadata repository on the two executors.
    this.playerMetadataUseCaseProvider =
        PlayerMetadataUseCase_Factory.create(
            getPlayerMetadataRepositoryProvider, getThreadExecutorProvider, getPostExecutionThreadProvider);
    // Skip handler adapter, passed to the playlist, add-player, player info and three diagnostic
    // presenter factories.
    this.getSkipHandlerProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler(
            builder.baseComponent);
    this.getExerciseWebUrlUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseWebUrlUseCase(
            builder.baseComponent);
    this.getPromptRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository(
            builder.baseComponent);
    // Twenty providers after the module, in the order the factory's create(...) declares: job
    // manager, link decoration, exercise list, sync status, buy URL, player and playlist
    // repositories, subject media, access token, sync-all, player dashboard sync, auth state,
    // logout, settings URL, difficulty URL, player metadata, skip handler, exercise web URL,
    // prompts, analytics.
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
                getExerciseWebUrlUseCaseProvider,
                getPromptRepositoryProvider,
                getAnalyticsScreenReporterProvider));
    this.getAddPlayerUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase(
            builder.baseComponent);
    this.getGetAvailableAvatarsUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase(
            builder.baseComponent);
    // Add-player use case, avatars, skip handler, auth state, logout and analytics; cached.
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
    // Password reset use case and analytics; cached like the other screen presenters.
    this.providesPasswordResetPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesPasswordResetPresenterFactory.create(
                builder.presenterModule,
                getPasswordResetUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getAddPlayerInfoUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase(
            builder.baseComponent);
    // Player repository on the two executors; shared by the player info and diagnostic summary
    // presenter factories.
    this.getPlayerSubjectUseCaseProvider =
        GetPlayerSubjectUseCase_Factory.create(
            getPlayerRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Seven providers: player info, player subject, player repository, skip handler, auth state,
    // logout, analytics.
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
    // Diagnostic intro needs no data use case, only skip handling, session and analytics
    // providers.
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
    // Test-text use case first, then the same skip, session and analytics providers as the intro.
    this.providesDiagnosticTestProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticTestFactory.create(
                builder.presenterModule,
                getGetTestUseCaseProvider,
                getSkipHandlerProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    this.getSaveDiagnosticUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase(
            builder.baseComponent);
    this.getGetTestQuestionsUseCaseProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase(
            builder.baseComponent);
    // Save-diagnostic and test-questions use cases lead, followed by the shared skip, session and
    // analytics providers.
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
    // Uses the queue job manager and player subject factory instead of a skip handler.
    this.providesDiagnosticSummaryProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesDiagnosticSummaryFactory.create(
                builder.presenterModule,
                getQueueJobManagerProvider,
                getPlayerSubjectUseCaseProvider,
                getUserStateUseCaseProvider,
                getLogoutUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // Exercise repository on the two executors.
    this.getExerciseDataUseCaseProvider =
        GetExerciseDataUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    this.getPlayerGlobalSettingsRepositoryProvider =
        new cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository(
            builder.baseComponent);
    // Settings repository on the two executors; this provider is shared by every cached exercise
    // presenter factory below.
    this.getGlobalSettingsUseCaseProvider =
        GetGlobalSettingsUseCase_Factory.create(
            getPlayerGlobalSettingsRepositoryProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Exercise data, global settings and analytics; cached.
    this.providesExerciseIntroProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesExerciseIntroFactory.create(
                builder.presenterModule,
                getExerciseDataUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getAnalyticsScreenReporterProvider));
    // The only factory here built from a single provider.
    this.saveGlobalSettingsUseCaseProvider =
        SaveGlobalSettingsUseCase_Factory.create(getPlayerGlobalSettingsRepositoryProvider);
    // Six inputs: access token, auth repository, API service, parser, worker thread, result
    // thread.
    this.completeExerciseSettingsLinkUseCaseProvider =
        CompleteExerciseSettingsLinkUseCase_Factory.create(
            getAccessTokenUseCaseProvider,
            getAuthRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Connection, player, image and sound repositories, with no executors.
    this.getTextObjectIdsToDownloadUseCaseProvider =
        GetTextObjectIdsToDownloadUseCase_Factory.create(
            getTextObjectConnectionRepositoryProvider,
            getPlayerRepositoryProvider,
            getImageRepositoryProvider,
            getSoundRepositoryProvider);
    // Eight providers: read and save settings, settings link, prompts, analytics, text-object ids,
    // subject media and player repository.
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
    // Text stream, global settings and player repository; no analytics, like the other exercise
    // presenters that follow.
    this.providesOrdinaryReadingProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesOrdinaryReadingFactory.create(
                builder.presenterModule,
                getGetTextStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Seven providers: exercise repository, access token, auth repository, API service, parser and
    // both executors.
    this.postExerciseResultUseCaseProvider =
        PostExerciseResultUseCase_Factory.create(
            getExerciseRepositoryProvider,
            getAccessTokenUseCaseProvider,
            getAuthRepositoryProvider,
            getApiServiceProvider,
            getApiResponseParserProvider,
            getThreadExecutorProvider,
            getPostExecutionThreadProvider);
    // Post-result use case, prompt repository and analytics; cached.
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
    // Rhyme task stream instead of the plain text stream.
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
    // Text-with-image stream as the data source.
    this.providesShootingRangePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesShootingRangePresenterFactory.create(
                builder.presenterModule,
                getTextWithImageStreamUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Needs no stream use case, only global settings and the player repository.
    this.providesInsertAndReadProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesInsertAndReadFactory.create(
                builder.presenterModule,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Plain text stream, settings and player repository, the same shape as ordinary reading.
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
    // Word-to-schema use case, settings, player repository.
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
    // Auditory differentiation use case, settings, player repository.
    this.providesAuditoryDifferentiationProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesAuditoryDifferentiationFactory.create(
                builder.presenterModule,
                getGetAuditoryDifferentiationUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
    // Executors come first here, then metadata and player repositories, which is the reverse of
    // the other use-case factories.
    this.getLibraryListUseCaseProvider =
        GetLibraryListUseCase_Factory.create(
            getThreadExecutorProvider,
            getPostExecutionThreadProvider,
            getPlayerMetadataRepositoryProvider,
            getPlayerRepositoryProvider);
    // Same inputs and order as the library list factory.
    this.getLibraryItemUseCaseProvider =
        GetLibraryItemUseCase_Factory.create(
            getThreadExecutorProvider,
            getPostExecutionThreadProvider,
            getPlayerMetadataRepositoryProvider,
            getPlayerRepositoryProvider);
    // Job manager, both library factories, auth state, logout and analytics.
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
    // Settings and player repository only; cached.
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
    // Both selected-playlist adapters plus auth state, logout and analytics.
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
    // Language sensitivity use case, settings, player repository.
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
    // Adjectives use case, settings, player repository.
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
    // Tuple sorting use case, settings, player repository.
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
    // Last wiring step; memory use case, settings, player repository.
    this.providesMemoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProvidesMemoryPresenterFactory.create(
                builder.presenterModule,
                getGetMemoryUseCaseProvider,
                getGlobalSettingsUseCaseProvider,
                getPlayerRepositoryProvider));
  }

  /**
   * Each inject override forwards to a private injector and ignores the instance it returns.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  /**
   * The dashboard path builds a new presenter and four further use-case objects on every call.
   */
  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(PlaylistActivity activity) {
    injectPlaylistActivity(activity);
  }

  @Override
  public void inject(AddPlayerActivity addPlayerActivity) {
    injectAddPlayerActivity(addPlayerActivity);
  }

  @Override
  public void inject(PasswordResetActivity passwordResetActivity) {
    injectPasswordResetActivity(passwordResetActivity);
  }

  @Override
  public void inject(PlayerBasicInfoActivity playerBasicInfoActivity) {
    injectPlayerBasicInfoActivity(playerBasicInfoActivity);
  }

  @Override
  public void inject(DiagnosticIntroActivity diagnosticIntroActivity) {
    injectDiagnosticIntroActivity(diagnosticIntroActivity);
  }

  @Override
  public void inject(DiagnosticTestActivity diagnosticTestActivity) {
    injectDiagnosticTestActivity(diagnosticTestActivity);
  }

  @Override
  public void inject(DiagnosticQuestionsActivity diagnosticQuestionsActivity) {
    injectDiagnosticQuestionsActivity(diagnosticQuestionsActivity);
  }

  @Override
  public void inject(DiagnosticSummaryActivity diagnosticQuestionsActivity) {
    injectDiagnosticSummaryActivity(diagnosticQuestionsActivity);
  }

  @Override
  public void inject(ExerciseIntroActivity exerciseIntroActivity) {
    injectExerciseIntroActivity(exerciseIntroActivity);
  }

  @Override
  public void inject(ExerciseDecorActivity exerciseDecorActivity) {
    injectExerciseDecorActivity(exerciseDecorActivity);
  }

  @Override
  public void inject(WipeMediaActivity wipeMediaActivity) {
    injectWipeMediaActivity(wipeMediaActivity);
  }

  @Override
  public void inject(DownloadGeneralMediaActivity downloadGeneralMediaActivity) {
    injectDownloadGeneralMediaActivity(downloadGeneralMediaActivity);
  }

  /**
   * Exercise fragments reached from here all start with the player repository from the
   * ExerciseFragment base injector.
   */
  @Override
  public void inject(OrdinaryReadingFragment ordinaryReadingFragment) {
    injectOrdinaryReadingFragment(ordinaryReadingFragment);
  }

  @Override
  public void inject(FixPatternReadingFragment fixPatternReadingFragment) {
    injectFixPatternReadingFragment(fixPatternReadingFragment);
  }

  @Override
  public void inject(GeneticReadingFragment geneticReadingFragment) {
    injectGeneticReadingFragment(geneticReadingFragment);
  }

  @Override
  public void inject(ExerciseResultActivity exerciseResultActivity) {
    injectExerciseResultActivity(exerciseResultActivity);
  }

  @Override
  public void inject(WordAnalysisFragment wordAnalysisFragment) {
    injectWordAnalysisFragment(wordAnalysisFragment);
  }

  @Override
  public void inject(NamingOnRowFragment namingOnRowFragment) {
    injectNamingOnRowFragment(namingOnRowFragment);
  }

  @Override
  public void inject(FillingLettersFromSelectionFragment fillingLettersFromSelectionFragment) {
    injectFillingLettersFromSelectionFragment(fillingLettersFromSelectionFragment);
  }

  @Override
  public void inject(RhymesFragment rhymesFragment) {
    injectRhymesFragment(rhymesFragment);
  }

  @Override
  public void inject(PictureReadingFragment pictureReadingFragment) {
    injectPictureReadingFragment(pictureReadingFragment);
  }

  @Override
  public void inject(GradualSkippingFragment gradualSkippingFragment) {
    injectGradualSkippingFragment(gradualSkippingFragment);
  }

  @Override
  public void inject(DeterminingFirstLastFragment determiningFirstLastFragment) {
    injectDeterminingFirstLastFragment(determiningFirstLastFragment);
  }

  @Override
  public void inject(CorrectingLettersFragment correctingLettersFragment) {
    injectCorrectingLettersFragment(correctingLettersFragment);
  }

  @Override
  public void inject(TripletFragment tripletFragment) {
    injectTripletFragment(tripletFragment);
  }

  @Override
  public void inject(LotoFragment lotoFragment) {
    injectLotoFragment(lotoFragment);
  }

  @Override
  public void inject(ShootingRangeFragment shootingRangeFragment) {
    injectShootingRangeFragment(shootingRangeFragment);
  }

  @Override
  public void inject(PexesoFragment pexesoFragment) {
    injectPexesoFragment(pexesoFragment);
  }

  @Override
  public void inject(DictationFragment dictationFragment) {
    injectDictationFragment(dictationFragment);
  }

  @Override
  public void inject(MissingSyllableReadingFragment missingSyllableReadingFragment) {
    injectMissingSyllableReadingFragment(missingSyllableReadingFragment);
  }

  @Override
  public void inject(SentenceOrderingFragment sentenceOrderingFragment) {
    injectSentenceOrderingFragment(sentenceOrderingFragment);
  }

  @Override
  public void inject(MissingWordsFragment missingWordsFragment) {
    injectMissingWordsFragment(missingWordsFragment);
  }

  /**
   * Fills nine fields on the listener service; several freshly built use cases are involved.
   */
  @Override
  public void inject(SyncGcmListenerService syncGcmListenerService) {
    injectSyncGcmListenerService(syncGcmListenerService);
  }

  @Override
  public void inject(UnderstandingFragment understandingFragment) {
    injectUnderstandingFragment(understandingFragment);
  }

  @Override
  public void inject(RedundantWordsFragment redundantWordsFragment) {
    injectRedundantWordsFragment(redundantWordsFragment);
  }

  @Override
  public void inject(InsertAndReadFragment insertAndReadFragment) {
    injectInsertAndReadFragment(insertAndReadFragment);
  }

  @Override
  public void inject(SpacesFragment spacesFragment) {
    injectSpacesFragment(spacesFragment);
  }

  @Override
  public void inject(WordToSchemaFragment wordToSchemaFragment) {
    injectWordToSchemaFragment(wordToSchemaFragment);
  }

  @Override
  public void inject(AuditoryDifferentiationFragment auditoryDifferentiationFragment) {
    injectAuditoryDifferentiationFragment(auditoryDifferentiationFragment);
  }

  @Override
  public void inject(LibraryActivity libraryActivity) {
    injectLibraryActivity(libraryActivity);
  }

  @Override
  public void inject(LibraryItemFragment libraryItemFragment) {
    injectLibraryItemFragment(libraryItemFragment);
  }

  /**
   * Sync job overrides follow; each job gets a new SyncJobHelper.
   */
  @Override
  public void inject(UserDashboardJob userDashboardJob) {
    injectUserDashboardJob(userDashboardJob);
  }

  @Override
  public void inject(PlayerDashboardJob playerDashboardJob) {
    injectPlayerDashboardJob(playerDashboardJob);
  }

  @Override
  public void inject(ExerciseDataJob exerciseDataJob) {
    injectExerciseDataJob(exerciseDataJob);
  }

  @Override
  public void inject(AllExerciseDataJob allExerciseDataJob) {
    injectAllExerciseDataJob(allExerciseDataJob);
  }

  @Override
  public void inject(PlayerLibraryJob playerLibraryJob) {
    injectPlayerLibraryJob(playerLibraryJob);
  }

  @Override
  public void inject(PointJob pointJob) {
    injectPointJob(pointJob);
  }

  @Override
  public void inject(StoreJob storeJob) {
    injectStoreJob(storeJob);
  }

  @Override
  public void inject(ExerciseResultJob exerciseResultJob) {
    injectExerciseResultJob(exerciseResultJob);
  }

  @Override
  public void inject(PeriodicRefreshService periodicRefreshService) {
    injectPeriodicRefreshService(periodicRefreshService);
  }

  @Override
  public void inject(SelectPlaylistActivity selectPlaylistActivity) {
    injectSelectPlaylistActivity(selectPlaylistActivity);
  }

  /**
   * Receivers only get repositories from the parent; no presenters or helpers.
   */
  @Override
  public void inject(TimeChangedReceiver timeChangedReceiver) {
    injectTimeChangedReceiver(timeChangedReceiver);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    injectBootReceiver(bootReceiver);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(LanguageSensitivityFragment languageSensitivityFragment) {
    injectLanguageSensitivityFragment(languageSensitivityFragment);
  }

  @Override
  public void inject(AssimilationFragment assimilationFragment) {
    injectAssimilationFragment(assimilationFragment);
  }

  @Override
  public void inject(MissingLetterFragment missingLetterFragment) {
    injectMissingLetterFragment(missingLetterFragment);
  }

  @Override
  public void inject(MissingSubstringFragment missingSubstringFragment) {
    injectMissingSubstringFragment(missingSubstringFragment);
  }

  @Override
  public void inject(UsingAdjectivesFragment usingAdjectivesFragment) {
    injectUsingAdjectivesFragment(usingAdjectivesFragment);
  }

  @Override
  public void inject(TupleSortingFragment tupleSortingFragment) {
    injectTupleSortingFragment(tupleSortingFragment);
  }

  @Override
  public void inject(MemoryFragment memoryFragment) {
    injectMemoryFragment(memoryFragment);
  }

  @Override
  public void inject(PlayerLicenceListJob playerLicenceListJob) {
    injectPlayerLicenceListJob(playerLicenceListJob);
  }

  @Override
  public void inject(DebugImagesActivity debugImagesActivity) {
    injectDebugImagesActivity(debugImagesActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  /**
   * Base activity fields, analytics and the auth repository, are set before the presenter. A null
   * from either parent accessor stops injection with a NullPointerException before the presenter
   * is touched.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // Returns the cached login presenter; the second LoginActivity injected through this component
    // sees the same object as the first.
    LoginActivity_MembersInjector.injectPresenter(instance, providesLoginProvider.get());
    return instance;
  }

  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // Cached registration presenter; first call triggers creation of its three auth use cases.
    RegistrationActivity_MembersInjector.injectPresenter(instance, providesRegistrationProvider.get());
    return instance;
  }

  /**
   * The only activity injector that builds its presenter fresh, through getDashboardPresenter().
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectPresenter(instance, getDashboardPresenter());
    // Media repository, subject media repository and player repository come straight from the
    // parent, in addition to those the presenter holds.
    DashboardActivity_MembersInjector.injectMediaRepository(instance, Preconditions.checkNotNull(baseComponent.getMediaRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectSubjectMediaDownloadRepository(instance, Preconditions.checkNotNull(baseComponent.getSubjectMediaDownloadedRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectPlayerRepository(instance, Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"));
    // Builds the three-object GCM refresh chain for this activity.
    DashboardActivity_MembersInjector.injectRefreshGcmTokenUseCase(instance, getRefreshGcmTokenUseCase());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // Cached welcome presenter.
    WelcomeActivity_MembersInjector.injectPresenter(instance, providesWelcomeProvider.get());
    return instance;
  }

  private PlaylistActivity injectPlaylistActivity(PlaylistActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // First PlaylistActivity injection resolves all twenty providers; later ones reuse the stored
    // presenter.
    PlaylistActivity_MembersInjector.injectPresenter(instance, providesPlaylistProvider.get());
    // The activity also holds the player repository directly, separate from the presenter's copy.
    PlaylistActivity_MembersInjector.injectPlayerRepository(instance, Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddPlayerActivity injectAddPlayerActivity(AddPlayerActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached add-player presenter.
    AddPlayerActivity_MembersInjector.injectPresenter(instance, providesAddPlayerProvider.get());
    return instance;
  }

  private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached password reset presenter.
    PasswordResetActivity_MembersInjector.injectPresenter(
        instance, providesPasswordResetPresenterProvider.get());
    return instance;
  }

  private PlayerBasicInfoActivity injectPlayerBasicInfoActivity(
      PlayerBasicInfoActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached presenter; its player-subject use case comes from the factory, not a direct build.
    PlayerBasicInfoActivity_MembersInjector.injectPresenter(
        instance, providesBasicPlayerInfoProvider.get());
    return instance;
  }

  private DiagnosticIntroActivity injectDiagnosticIntroActivity(DiagnosticIntroActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached diagnostic intro presenter.
    DiagnosticIntroActivity_MembersInjector.injectPresenter(
        instance, providesDiagnosticIntroProvider.get());
    return instance;
  }

  private DiagnosticTestActivity injectDiagnosticTestActivity(DiagnosticTestActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached diagnostic test presenter.
    DiagnosticTestActivity_MembersInjector.injectPresenter(
        instance, providesDiagnosticTestProvider.get());
    return instance;
  }

  private DiagnosticQuestionsActivity injectDiagnosticQuestionsActivity(
      DiagnosticQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached presenter holding both the save-diagnostic and test-questions use cases.
    DiagnosticQuestionsActivity_MembersInjector.injectPresenter(
        instance, providesDiagnosticQuestionsProvider.get());
    return instance;
  }

  private DiagnosticSummaryActivity injectDiagnosticSummaryActivity(
      DiagnosticSummaryActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached summary presenter.
    DiagnosticSummaryActivity_MembersInjector.injectPresenter(
        instance, providesDiagnosticSummaryProvider.get());
    return instance;
  }

  private ExerciseIntroActivity injectExerciseIntroActivity(ExerciseIntroActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached exercise intro presenter.
    ExerciseIntroActivity_MembersInjector.injectPresenter(
        instance, providesExerciseIntroProvider.get());
    return instance;
  }

  private ExerciseDecorActivity injectExerciseDecorActivity(ExerciseDecorActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Cached decor presenter; the player repository is injected separately afterwards.
    ExerciseDecorActivity_MembersInjector.injectPresenter(
        instance, providesExerciseDecorProvider.get());
    ExerciseDecorActivity_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the base activity fields and the subject media repository; no presenter.
   */
  private WipeMediaActivity injectWipeMediaActivity(WipeMediaActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    WipeMediaActivity_MembersInjector.injectSubjectMediaDownloadRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getSubjectMediaDownloadedRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets the parent's general media download use case and subject media repository besides the
   * base fields.
   */
  private DownloadGeneralMediaActivity injectDownloadGeneralMediaActivity(
      DownloadGeneralMediaActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadGeneralMediaActivity_MembersInjector.injectDownloadGeneralMediaUseCase(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getDownloadGeneralMediaUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    DownloadGeneralMediaActivity_MembersInjector.injectSubjectMediaDownloadRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getSubjectMediaDownloadedRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base fragment field first, then the cached presenter, then a new MicHelper with its own
   * recorder.
   */
  private OrdinaryReadingFragment injectOrdinaryReadingFragment(OrdinaryReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    OrdinaryReadingFragment_MembersInjector.injectPresenter(
        instance, providesOrdinaryReadingProvider.get());
    OrdinaryReadingFragment_MembersInjector.injectMicHelper(instance, getMicHelper());
    return instance;
  }

  /**
   * Microphone helper is set before the presenter here, the reverse of the ordinary-reading
   * injector; both are independent fields.
   */
  private FixPatternReadingFragment injectFixPatternReadingFragment(
      FixPatternReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    FixPatternReadingFragment_MembersInjector.injectMicHelper(instance, getMicHelper());
    FixPatternReadingFragment_MembersInjector.injectPresenter(
        instance, getFixPatternReadingPresenter());
    return instance;
  }

  /**
   * New presenter per fragment; no microphone helper.
   */
  private GeneticReadingFragment injectGeneticReadingFragment(GeneticReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    GeneticReadingFragment_MembersInjector.injectPresenter(instance, getGeneticReadingPresenter());
    return instance;
  }

  /**
   * Base fields then the cached result presenter.
   */
  private ExerciseResultActivity injectExerciseResultActivity(ExerciseResultActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ExerciseResultActivity_MembersInjector.injectPresenter(
        instance, providesExerciseResultProvider.get());
    return instance;
  }

  /**
   * New presenter for each WordAnalysisFragment.
   */
  private WordAnalysisFragment injectWordAnalysisFragment(WordAnalysisFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    WordAnalysisFragment_MembersInjector.injectPresenter(instance, getWordAnalysisPresenter());
    return instance;
  }

  /**
   * New presenter for each NamingOnRowFragment.
   */
  private NamingOnRowFragment injectNamingOnRowFragment(NamingOnRowFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    NamingOnRowFragment_MembersInjector.injectPresenter(instance, getNamingOnRowPresenter());
    return instance;
  }

  /**
   * New presenter for each fragment of this type.
   */
  private FillingLettersFromSelectionFragment injectFillingLettersFromSelectionFragment(
      FillingLettersFromSelectionFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    FillingLettersFromSelectionFragment_MembersInjector.injectPresenter(
        instance, getFillingLettersFromSelectionPresenter());
    return instance;
  }

  /**
   * Cached rhymes presenter, shared across RhymesFragment instances.
   */
  private RhymesFragment injectRhymesFragment(RhymesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    RhymesFragment_MembersInjector.injectPresenter(instance, providesRhymesProvider.get());
    return instance;
  }

  /**
   * Fresh presenter from the picture article use case.
   */
  private PictureReadingFragment injectPictureReadingFragment(PictureReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    PictureReadingFragment_MembersInjector.injectPresenter(instance, getPictureReadingPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private GradualSkippingFragment injectGradualSkippingFragment(
      GradualSkippingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    GradualSkippingFragment_MembersInjector.injectPresenter(
        instance, getGradualSkippingPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private DeterminingFirstLastFragment injectDeterminingFirstLastFragment(
      DeterminingFirstLastFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    DeterminingFirstLastFragment_MembersInjector.injectPresenter(
        instance, getDeterminingFirstLastPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private CorrectingLettersFragment injectCorrectingLettersFragment(
      CorrectingLettersFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    CorrectingLettersFragment_MembersInjector.injectPresenter(
        instance, getCorrectingLettersPresenter());
    return instance;
  }

  /**
   * Fresh presenter from the triplet stream.
   */
  private TripletFragment injectTripletFragment(TripletFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    TripletFragment_MembersInjector.injectPresenter(instance, getTripletPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private LotoFragment injectLotoFragment(LotoFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    LotoFragment_MembersInjector.injectPresenter(instance, getLotoPresenter());
    return instance;
  }

  /**
   * Cached shooting range presenter.
   */
  private ShootingRangeFragment injectShootingRangeFragment(ShootingRangeFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ShootingRangeFragment_MembersInjector.injectPresenter(
        instance, providesShootingRangePresenterProvider.get());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private PexesoFragment injectPexesoFragment(PexesoFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    PexesoFragment_MembersInjector.injectPresenter(instance, getPexesoPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private DictationFragment injectDictationFragment(DictationFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    DictationFragment_MembersInjector.injectPresenter(instance, getDictationPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private MissingSyllableReadingFragment injectMissingSyllableReadingFragment(
      MissingSyllableReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MissingSyllableReadingFragment_MembersInjector.injectPresenter(
        instance, getMissingSyllableReadingPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private SentenceOrderingFragment injectSentenceOrderingFragment(
      SentenceOrderingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SentenceOrderingFragment_MembersInjector.injectPresenter(
        instance, getSentenceOrderingPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private MissingWordsFragment injectMissingWordsFragment(MissingWordsFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    MissingWordsFragment_MembersInjector.injectPresenter(instance, getMissingWordsPresenter());
    return instance;
  }

  /**
   * The listener service gets nine dependencies. The auth, playlist, player and subject media
   * download repositories and the job manager come from the base component and are null-checked.
   * The four use cases come from local getters and are passed as returned, without a check.
   */
  private SyncGcmListenerService injectSyncGcmListenerService(SyncGcmListenerService instance) {
    SyncGcmListenerService_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SyncGcmListenerService_MembersInjector.injectJobManager(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getQueueJobManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The refresh chain here carries its own access-token use case, distinct from the one injected
    // further down.
    SyncGcmListenerService_MembersInjector.injectRefreshGcmTokenUseCase(
        instance, getRefreshGcmTokenUseCase());
    SyncGcmListenerService_MembersInjector.injectSyncPlayerDashboardUseCase(
        instance, getSyncPlayerDashboardUseCase());
    // Building this creates three objects, as described at getSyncAllExerciseUseCase().
    SyncGcmListenerService_MembersInjector.injectSyncAllExerciseUseCase(
        instance, getSyncAllExerciseUseCase());
    SyncGcmListenerService_MembersInjector.injectGetAccessTokenUseCase(
        instance, getGetAccessTokenUseCase());
    SyncGcmListenerService_MembersInjector.injectPlaylistRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlaylistRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SyncGcmListenerService_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SyncGcmListenerService_MembersInjector.injectSubjectMediaDownloadRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getSubjectMediaDownloadedRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fresh presenter, built with settings as its first argument.
   */
  private UnderstandingFragment injectUnderstandingFragment(UnderstandingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    UnderstandingFragment_MembersInjector.injectPresenter(instance, getUnderstandingPresenter());
    return instance;
  }

  /**
   * Fresh presenter per fragment.
   */
  private RedundantWordsFragment injectRedundantWordsFragment(RedundantWordsFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    RedundantWordsFragment_MembersInjector.injectPresenter(instance, getRedundantWordsPresenter());
    return instance;
  }

  /**
   * Cached presenter without a stream use case.
   */
  private InsertAndReadFragment injectInsertAndReadFragment(InsertAndReadFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    InsertAndReadFragment_MembersInjector.injectPresenter(
        instance, providesInsertAndReadProvider.get());
    return instance;
  }

  /**
   * Cached spaces presenter.
   */
  private SpacesFragment injectSpacesFragment(SpacesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SpacesFragment_MembersInjector.injectPresenter(instance, providesSpacesProvider.get());
    return instance;
  }

  /**
   * Cached word-to-schema presenter.
   */
  private WordToSchemaFragment injectWordToSchemaFragment(WordToSchemaFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    WordToSchemaFragment_MembersInjector.injectPresenter(
        instance, providesWordToSchemaProvider.get());
    return instance;
  }

  /**
   * Cached auditory differentiation presenter.
   */
  private AuditoryDifferentiationFragment injectAuditoryDifferentiationFragment(
      AuditoryDifferentiationFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    AuditoryDifferentiationFragment_MembersInjector.injectPresenter(
        instance, providesAuditoryDifferentiationProvider.get());
    return instance;
  }

  /**
   * Cached library presenter after the base fields.
   */
  private LibraryActivity injectLibraryActivity(LibraryActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    LibraryActivity_MembersInjector.injectPresenter(instance, providesLibraryProvider.get());
    return instance;
  }

  /**
   * Uses the ExerciseFragment base injector although it is a library item, then the cached
   * presenter.
   */
  private LibraryItemFragment injectLibraryItemFragment(LibraryItemFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    LibraryItemFragment_MembersInjector.injectPresenter(
        instance, providesLibraryItemPresenterProvider.get());
    return instance;
  }

  /**
   * Sync use case, parent job manager, then a helper with its own access-token use case.
   */
  private UserDashboardJob injectUserDashboardJob(UserDashboardJob instance) {
    UserDashboardJob_MembersInjector.injectSyncUserDashboardUseCase(
        instance, getSyncUserDashboardUseCase());
    UserDashboardJob_MembersInjector.injectQueueJobManager(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getQueueJobManager(),
            "Cannot return null from a non-@Nullable component method"));
    UserDashboardJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Two fresh use cases, the parent job manager and a fresh helper.
   */
  private PlayerDashboardJob injectPlayerDashboardJob(PlayerDashboardJob instance) {
    PlayerDashboardJob_MembersInjector.injectSyncPlayerDashboardUseCase(
        instance, getSyncPlayerDashboardUseCase());
    PlayerDashboardJob_MembersInjector.injectIsDataEmptyForPlaylistItemUseCase(
        instance, getIsDataEmptyForPlaylistItemUseCase());
    PlayerDashboardJob_MembersInjector.injectJobManager(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getQueueJobManager(),
            "Cannot return null from a non-@Nullable component method"));
    PlayerDashboardJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Exercise repository from the parent plus a fresh sync use case and helper.
   */
  private ExerciseDataJob injectExerciseDataJob(ExerciseDataJob instance) {
    ExerciseDataJob_MembersInjector.injectExerciseRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ExerciseDataJob_MembersInjector.injectSyncExerciseUseCase(
        instance, getSyncExerciseUseCase());
    ExerciseDataJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Each injection builds the three-object sync-all chain and a helper.
   */
  private AllExerciseDataJob injectAllExerciseDataJob(AllExerciseDataJob instance) {
    AllExerciseDataJob_MembersInjector.injectSyncAllExerciseUseCase(
        instance, getSyncAllExerciseUseCase());
    AllExerciseDataJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Library sync use case, helper, then the parent job manager.
   */
  private PlayerLibraryJob injectPlayerLibraryJob(PlayerLibraryJob instance) {
    PlayerLibraryJob_MembersInjector.injectSyncPlayerLibrary(
        instance, getSyncPlayerLibraryUseCase());
    PlayerLibraryJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    PlayerLibraryJob_MembersInjector.injectQueueJobManager(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getQueueJobManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Points sync and helper only.
   */
  private PointJob injectPointJob(PointJob instance) {
    PointJob_MembersInjector.injectSyncPointsUseCase(instance, getSyncPointsUseCase());
    PointJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Two sync use cases, each built separately, so the job holds its own points sync instance.
   */
  private StoreJob injectStoreJob(StoreJob instance) {
    StoreJob_MembersInjector.injectSyncStoreUseCase(instance, getSyncStoreUseCase());
    StoreJob_MembersInjector.injectSyncPointsUseCase(instance, getSyncPointsUseCase());
    StoreJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Result sync use case and helper.
   */
  private ExerciseResultJob injectExerciseResultJob(ExerciseResultJob instance) {
    ExerciseResultJob_MembersInjector.injectSyncExerciseResultsUseCase(
        instance, getSyncExerciseResultsUseCase());
    ExerciseResultJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Six fields: the refresh chain, auth repository, parent refresh-token use case, a new
   * scheduler, media repository and player repository.
   */
  private PeriodicRefreshService injectPeriodicRefreshService(PeriodicRefreshService instance) {
    PeriodicRefreshService_MembersInjector.injectRefreshGcmTokenUseCase(
        instance, getRefreshGcmTokenUseCase());
    PeriodicRefreshService_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    PeriodicRefreshService_MembersInjector.injectRefreshTokenUseCase(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getRefreshTokenUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    PeriodicRefreshService_MembersInjector.injectPeriodicRefreshScheduler(
        instance, getPeriodicRefreshScheduler());
    PeriodicRefreshService_MembersInjector.injectMediaRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getMediaRepository(),
            "Cannot return null from a non-@Nullable component method"));
    PeriodicRefreshService_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Cached select-playlist presenter after the base fields.
   */
  private SelectPlaylistActivity injectSelectPlaylistActivity(SelectPlaylistActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SelectPlaylistActivity_MembersInjector.injectPresenter(
        instance, providesSelectPlaylistPresenterProvider.get());
    return instance;
  }

    /**
     * Three repositories from the parent, each null-checked.
     */
    private TimeChangedReceiver injectTimeChangedReceiver(
            TimeChangedReceiver instance) {
        TimeChangedReceiver_MembersInjector.injectAuthRepository(instance,
                Preconditions.checkNotNull(baseComponent.getAuthRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TimeChangedReceiver_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TimeChangedReceiver_MembersInjector.injectPlayerMetadataRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerMetadataRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the auth repository.
     */
    private BootReceiver injectBootReceiver(
            BootReceiver instance) {
        BootReceiver_MembersInjector.injectAuthRepository(instance,
                Preconditions.checkNotNull(baseComponent.getAuthRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Analytics reporter and player repository; does not go through the base activity injector.
     */
    private AboutActivity injectAboutActivity(
            AboutActivity instance) {
        AboutActivity_MembersInjector.injectAnalyticsScreenReporter(instance,
                Preconditions.checkNotNull(baseComponent.getAnalyticsScreenReporter(),
                        "Cannot return null from a non-@Nullable component method"));
        AboutActivity_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Cached language sensitivity presenter after the base fragment field.
     */
    private LanguageSensitivityFragment injectLanguageSensitivityFragment(
            LanguageSensitivityFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        LanguageSensitivityFragment_MembersInjector.injectPresenter(instance,
                providesLanguageSensitivityPresenterProvider.get());
        return instance;
    }

    /**
     * Presenter goes in through the shared missing-part injector.
     */
    private AssimilationFragment injectAssimilationFragment(
            AssimilationFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getAssimilationPresenter());
        return instance;
    }

    /**
     * Same shared injector, with a fresh missing-letter presenter.
     */
    private MissingLetterFragment injectMissingLetterFragment(
            MissingLetterFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getMissingLetterPresenter());
        return instance;
    }

    /**
     * Same shared injector, with a fresh missing-substring presenter.
     */
    private MissingSubstringFragment injectMissingSubstringFragment(
            MissingSubstringFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance,
                getMissingSubstringPresenter());
        return instance;
    }

    /**
     * Cached adjectives presenter.
     */
    private UsingAdjectivesFragment injectUsingAdjectivesFragment(
            UsingAdjectivesFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        UsingAdjectivesFragment_MembersInjector.injectPresenter(instance,
                providesUsingAdjectivesPresenterProvider.get());
        return instance;
    }

    /**
     * Cached tuple sorting presenter.
     */
    private TupleSortingFragment injectTupleSortingFragment(
            TupleSortingFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        TupleSortingFragment_MembersInjector.injectPresenter(instance,
                providesTupleSortingPresenterProvider.get());
        return instance;
    }

    /**
     * Cached memory presenter.
     */
    private MemoryFragment injectMemoryFragment(
            MemoryFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        MemoryFragment_MembersInjector.injectPresenter(instance,
                providesMemoryPresenterProvider.get());
        return instance;
    }

    /**
     * Licence sync use case comes from the parent, unlike the other jobs' sync use cases, which
     * are built here.
     */
    private PlayerLicenceListJob injectPlayerLicenceListJob(
            PlayerLicenceListJob instance) {
        PlayerLicenceListJob_MembersInjector.injectSyncPlayerLicenceList(instance,
                Preconditions.checkNotNull(baseComponent.getSyncPlayerLicenceUseCase(),
                        "Cannot return null from a non-@Nullable component method"));
        PlayerLicenceListJob_MembersInjector.injectIsDataEmptyForPlayerUseCase(instance,
                getIsDataEmptyForPlayerUseCase());
        PlayerLicenceListJob_MembersInjector.injectJobManager(instance,
                Preconditions.checkNotNull(baseComponent.getQueueJobManager(),
                        "Cannot return null from a non-@Nullable component method"));
        PlayerLicenceListJob_MembersInjector.injectSyncJobHelper(instance,
                getSyncJobHelper());
        return instance;
    }

    /**
     * Only the player repository.
     */
    private DebugImagesActivity injectDebugImagesActivity(
            DebugImagesActivity instance) {
        DebugImagesActivity_MembersInjector.injectPlayerRepository(instance,
                Preconditions.checkNotNull(baseComponent.getPlayerRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the queue job manager.
     */
    private WebViewActivity injectWebViewActivity(
            WebViewActivity instance) {
        WebViewActivity_MembersInjector.injectJobManager(instance,
                Preconditions.checkNotNull(baseComponent.getQueueJobManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(DownloadGeneralMediaUseCase downloadGeneralMediaUseCase) {

    }

    @Override
    public void inject(GetObjectsForFileDownloadAndDeleteUseCase getObjectsForFileDownloadAndDeleteUseCase) {

    }

    @Override
    public void inject(DownloadAndDeleteMediaUseCase downloadAndDeleteMediaUseCase) {

    }

    /**
     * Provider over the parent's test-questions accessor, passed to the diagnostic questions
     * presenter factory. It stores nothing, so the identity of each result is whatever the parent
     * returns.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase
            implements Provider<GetTestQuestionsUseCase> {

        private final BaseComponent baseComponent;

        /**
         * Keeps the parent reference for later get() calls.
         */
        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestQuestionsUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTestQuestionsUseCase get() {
            // Rechecks on every get(); a null from the parent throws NullPointerException with the
            // message below.
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTestQuestionsUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the tuple sorting presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase
            implements Provider<GetTupleSortingUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTupleSortingUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTupleSortingUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTupleSortingUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the memory presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase
            implements Provider<GetMemoryUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetMemoryUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetMemoryUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetMemoryUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the adjectives presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase
            implements Provider<GetUsingAdjectivesUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetUsingAdjectivesUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetUsingAdjectivesUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetUsingAdjectivesUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the language sensitivity presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase
            implements Provider<GetLanguageSensitivityUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetLanguageSensitivityUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetLanguageSensitivityUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetLanguageSensitivityUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the select-playlist presenter factory as its second input.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase
            implements Provider<UseSelectedPlaylistUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getUseSelectedPlaylistUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public UseSelectedPlaylistUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getUseSelectedPlaylistUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the select-playlist presenter factory as its first input.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists
            implements Provider<GetSelectedPlaylistsUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getSelectedPlaylists(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetSelectedPlaylistsUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getSelectedPlaylists(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the auditory differentiation presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase
            implements Provider<GetAuditoryDifferentiationUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAuditoryDifferentiationUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetAuditoryDifferentiationUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetAuditoryDifferentiationUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the word-to-schema presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase
            implements Provider<GetWordToSchemaUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetWordToSchemaUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetWordToSchemaUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetWordToSchemaUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the shooting range presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase
            implements Provider<GetTextWithImageStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getTextWithImageStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTextWithImageStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getTextWithImageStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the rhymes presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase
            implements Provider<GetRhymeTaskStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetRhymeTaskStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetRhymeTaskStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetRhymeTaskStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the ordinary reading and spaces presenter factories; fragment presenters built
     * directly call the parent themselves.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase
            implements Provider<GetTextStreamUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTextStreamUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTextStreamUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTextStreamUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds both the read and save global settings factories.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository
            implements Provider<PlayerGlobalSettingsRepository> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerGlobalSettingsRepository(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public PlayerGlobalSettingsRepository get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getPlayerGlobalSettingsRepository(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the diagnostic questions presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase
            implements Provider<SaveDiagnosticUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getSaveDiagnosticUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SaveDiagnosticUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getSaveDiagnosticUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Parent accessor getGetTestUseCase yields GetTestTextUseCase; feeds the diagnostic test
     * presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase
            implements Provider<GetTestTextUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getGetTestUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public GetTestTextUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getGetTestUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the basic player info presenter factory.
     */
    private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase
            implements Provider<AddPlayerInfoUseCase> {

        private final BaseComponent baseComponent;

        cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerInfoUseCase(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public AddPlayerInfoUseCase get() {
            return
                    Preconditions.checkNotNull(
                            baseComponent.getAddPlayerInfoUseCase(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Feeds the password reset presenter factory.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase
      implements Provider<PasswordResetUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPasswordResetUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PasswordResetUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getPasswordResetUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the add-player presenter factory.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase
      implements Provider<GetAvailableAvatarsUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getGetAvailableAvatarsUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public GetAvailableAvatarsUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getGetAvailableAvatarsUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the add-player presenter factory as its first input.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase
      implements Provider<AddPlayerUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAddPlayerUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AddPlayerUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getAddPlayerUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the playlist, exercise decor and exercise result presenter factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository
      implements Provider<PromptRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPromptRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PromptRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPromptRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes ExerciseWebUrlUseCase, taken from the parent's getExerciseWebUrlUseCase accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseWebUrlUseCase
      implements Provider<ExerciseWebUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseWebUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Queried on each get(); passed only to the playlist presenter factory.
     */
    @Override
    public ExerciseWebUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getExerciseWebUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the playlist, add-player, player info and three diagnostic presenter factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler
      implements Provider<SkipHandler> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSkipHandler(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SkipHandler get() {
      return Preconditions.checkNotNull(
          baseComponent.getSkipHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes PlayerMetadataRepository, taken from the parent's getPlayerMetadataRepository accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerMetadataRepository
      implements Provider<PlayerMetadataRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerMetadataRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Rechecked on every call; used by the player metadata and both library factories.
     */
    @Override
    public PlayerMetadataRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPlayerMetadataRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the playlist presenter factory.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase
      implements Provider<SettingsUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSettingsUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SettingsUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getSettingsUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds every presenter factory that offers sign-out.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase
      implements Provider<LogoutUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getLogoutUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LogoutUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getLogoutUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides AuthStateUseCase from the parent's getUserStateUseCase accessor.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase
      implements Provider<AuthStateUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getUserStateUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AuthStateUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getUserStateUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the connection and text-object-id factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository
      implements Provider<TextObjectConnectionRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getTextObjectConnectionRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TextObjectConnectionRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getTextObjectConnectionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides DownloadAndDeleteMediaUseCase from the parent's getDownloadMediaUseCase.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase
      implements Provider<DownloadAndDeleteMediaUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getDownloadMediaUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public DownloadAndDeleteMediaUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getDownloadMediaUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the download-objects and text-object-id factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository
      implements Provider<SoundRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSoundRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SoundRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSoundRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same consumers as the sound repository adapter.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository
      implements Provider<ImageRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getImageRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ImageRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getImageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the playlist and exercise decor presenter factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository
      implements Provider<SubjectMediaDownloadRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSubjectMediaDownloadedRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SubjectMediaDownloadRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSubjectMediaDownloadedRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely passed adapter, going into most exercise presenter factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository
      implements Provider<PlayerRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPlayerRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PlayerRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPlayerRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the playlist presenter factory.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase
      implements Provider<BuyUrlUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getBuyUrlUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BuyUrlUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getBuyUrlUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds exercise list, sync status, sync-all, exercise data and post-result factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository
      implements Provider<ExerciseRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getExerciseRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ExerciseRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getExerciseRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds exercise list, player dashboard sync and the playlist presenter.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository
      implements Provider<PlaylistRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPlaylistRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PlaylistRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getPlaylistRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager
      implements Provider<QueueJobManager> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getQueueJobManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public QueueJobManager get() {
      return Preconditions.checkNotNull(
          baseComponent.getQueueJobManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the registration presenter factory.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase
      implements Provider<CheckEmailUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getCheckEmailUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public CheckEmailUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getCheckEmailUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds most presenter factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter
      implements Provider<AnalyticsScreenReporter> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAnalyticsScreenReporter(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AnalyticsScreenReporter get() {
      return Preconditions.checkNotNull(
          baseComponent.getAnalyticsScreenReporter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Result-thread adapter, paired with the worker-thread adapter in use-case factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread
      implements Provider<PostExecutionThread> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getPostExecutionThread(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          baseComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor
      implements Provider<ThreadExecutor> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getThreadExecutor(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          baseComponent.getThreadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the login and registration use-case factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils
      implements Provider<SecurityUtils> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getSecurityUtils(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SecurityUtils get() {
      return Preconditions.checkNotNull(
          baseComponent.getSecurityUtils(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds every factory that talks to the API.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser
      implements Provider<ApiResponseParser> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getApiResponseParser(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ApiResponseParser get() {
      return Preconditions.checkNotNull(
          baseComponent.getApiResponseParser(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService
      implements Provider<ZentelinService> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getApiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ZentelinService get() {
      return Preconditions.checkNotNull(
          baseComponent.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the access-token factory only.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase
      implements Provider<RefreshTokenUseCase> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getRefreshTokenUseCase(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public RefreshTokenUseCase get() {
      return Preconditions.checkNotNull(
          baseComponent.getRefreshTokenUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the access-token, auth, difficulty, settings-link and result factories.
   */
  private static class cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository
      implements Provider<AuthRepository> {
    private final BaseComponent baseComponent;

    cz_zentelin_androidapp_depinject_component_BaseComponent_getAuthRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getAuthRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the module and the parent. Each build() creates an independent component, so
   * presenters cached by one are never seen by another.
   */
  public static final class Builder {
    private PresenterModule presenterModule;

    private BaseComponent baseComponent;

    /**
     * Private so that instances come only from builder().
     */
    private Builder() {}

    /**
     * For example, builder().baseComponent(bc).build() uses a new PresenterModule, while
     * builder().build() throws IllegalStateException naming BaseComponent.
     */
    public ActivityInjectorComponent build() {
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerActivityInjectorComponent(this);
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // Rejects null immediately; calling the setter again replaces the earlier module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Rejects null immediately; the last value set before build() is the one used.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

}
