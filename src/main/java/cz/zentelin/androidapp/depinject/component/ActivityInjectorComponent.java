/*
 * Dagger component that fills the @Inject fields and methods of objects that already exist: use
 * cases, sync queue jobs, activities, fragments, broadcast receivers and services. Its graph
 * combines PresenterModule with whatever BaseComponent exposes through its getters. An injected
 * member of any target here can therefore only ask for a type bound in PresenterModule or returned
 * by a BaseComponent method. A caller needs a BaseComponent instance to build this component, then
 * passes each target to the inject overload whose parameter type matches it.
 */
package cz.zentelin.androidapp.depinject.component;

import cz.zentelin.androidapp.depinject.module.PresenterModule;
import cz.zentelin.androidapp.depinject.scope.ActivityScope;
import cz.zentelin.androidapp.domain.home.generalmedia.DownloadGeneralMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.job.AllExerciseDataJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseDataJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.ExerciseResultJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerDashboardJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLibraryJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PlayerLicenceListJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob;
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.common.WebViewActivity;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoActivity;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.adjectives.UsingAdjectivesFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.languagesensitivity.LanguageSensitivityFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.memory.MemoryFragment;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment;
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity;
import cz.zentelin.androidapp.presentation.home.about.AboutActivity;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity;
import cz.zentelin.androidapp.presentation.sync.BootReceiver;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = { BaseComponent.class },
        modules = { PresenterModule.class }
)
public interface ActivityInjectorComponent {

    /* DOMAIN INJECTIONS */
    /* HOME */
    void inject(DownloadGeneralMediaUseCase downloadGeneralMediaUseCase);
    // Java picks the overload by the argument's static type, and only the parameter type matters,
    // not the parameter name; two inject methods with the same parameter type would not compile.
    void inject(DownloadAndDeleteMediaUseCase downloadMediaUseCase);
    // The two use cases above are also returned by BaseComponent getters, while this one is not;
    // each inject call here only fills @Inject members of an existing instance and never creates
    // one.
    void inject(GetObjectsForFileDownloadAndDeleteUseCase getObjectsForFileDownloadAndDeleteUseCase);

    /* JOBS */
    void inject(AllExerciseDataJob allExerciseDataJob);
    // Each job class needs its own overload: passing a subclass instance resolves to its parent's
    // overload, and Dagger then fills only members declared on that parent and its ancestors, not
    // the subclass's own.
    void inject(ExerciseDataJob exerciseDataJob);
    void inject(ExerciseResultJob exerciseResultJob);
    void inject(PlayerDashboardJob playerDashboardJob);
    void inject(PlayerLibraryJob playerLibraryJob);
    void inject(PlayerLicenceListJob playerLicenceListJob);
    void inject(PointJob pointJob);
    void inject(StoreJob storeJob);
    // Any type asked for by an @Inject member of these jobs must be returned by a BaseComponent
    // getter or bound in PresenterModule, or Dagger reports a missing binding when building this
    // component.
    void inject(UserDashboardJob userDashboardJob);

    /* PRESENTATION INJECTIONS */
    /* AUTHENTICATION */
    void inject(LoginActivity loginActivity);
    // Activities are instantiated by the Android framework, so their dependencies arrive through
    // these members-injection calls rather than through constructors.
    void inject(PasswordResetActivity passwordResetActivity);
    void inject(RegistrationActivity registrationActivity);
    void inject(WelcomeActivity welcomeActivity);

    /* COMMON */
    void inject(WebViewActivity webViewActivity);

    /* DIAGNOSTIC */
    void inject(DiagnosticIntroActivity diagnosticActivity);
    void inject(PlayerBasicInfoActivity playerBasicInfoActivity);
    void inject(DiagnosticQuestionsActivity diagnosticQuestionsActivity);
    void inject(DiagnosticSummaryActivity diagnosticSummaryActivity);
    // Dagger also fills inherited @Inject members of the parameter type, so fields declared on a
    // shared base activity are populated by every activity overload here.
    void inject(DiagnosticTestActivity diagnosticTestActivity);

    /* EXERCISE */
    void inject(ExerciseDecorActivity exerciseDecorActivity);
    void inject(ExerciseIntroActivity exerciseIntroActivity);

    /* EXERCISE -> LIBRARY */
    void inject(LibraryItemFragment libraryItemFragment);

    /* EXERCISE -> LITERACY */
    void inject(UsingAdjectivesFragment usingAdjectivesFragment);
    // Fragments are also created by the framework, and a re-created fragment is a new object whose
    // @Inject fields stay empty until its overload is called again.
    void inject(LanguageSensitivityFragment languageSensitivityFragment);
    void inject(MemoryFragment memoryFragment);
    void inject(TupleSortingFragment tupleSortingFragment);

    /* EXERCISE -> PHONOLOGY*/
    void inject(FillingLettersFromSelectionFragment fillingLettersFromSelectionFragment);
    // A new exercise fragment needs its own overload with its exact class: no overload takes a
    // general Fragment, so a call with an unlisted class fails to compile unless it extends a
    // listed one, and then only that parent's members get filled.
    void inject(AuditoryDifferentiationFragment auditoryDifferentiationFragment);
    void inject(AssimilationFragment assimilationFragment);
    void inject(MissingLetterFragment missingLetterFragment);
    void inject(MissingSubstringFragment missingSubstringFragment);
    void inject(GradualSkippingFragment gradualSkippingFragment);
    void inject(InsertAndReadFragment insertAndReadFragment);
    void inject(LotoFragment lotoFragment);
    void inject(NamingOnRowFragment namingOnRowFragment);
    void inject(PexesoFragment pexesoFragment);
    void inject(PictureReadingFragment pictureReadingFragment);
    void inject(ShootingRangeFragment shootingRangeFragment);
    void inject(DeterminingFirstLastFragment determiningFirstLastFragment);
    void inject(RhymesFragment rhymesFragment);
    void inject(TripletFragment tripletFragment);
    void inject(WordAnalysisFragment wordAnalysisFragment);
    void inject(WordToSchemaFragment wordToSchemaFragment);

    /* EXERCISE -> READING */
    void inject(FixPatternReadingFragment fixPatternReadingFragment);
    void inject(GeneticReadingFragment geneticReadingFragment);
    void inject(OrdinaryReadingFragment ordinaryReadingFragment);
    // ExerciseResultActivity is listed among the reading fragments, but declaration order and
    // grouping in this interface have no effect on injection.
    void inject(ExerciseResultActivity exerciseResultActivity);

    /* EXERCISE -> UNDERSTANDING */
    void inject(MissingSyllableReadingFragment missingSyllableReadingFragment);
    void inject(MissingWordsFragment missingWordsFragment);
    void inject(RedundantWordsFragment redundantWordsFragment);
    void inject(SentenceOrderingFragment sentenceOrderingFragment);
    void inject(UnderstandingFragment understandingFragment);

    /* EXERCISE -> WRITING */
    void inject(CorrectingLettersFragment correctingLettersFragment);
    void inject(DictationFragment dictationFragment);
    void inject(SpacesFragment spacesFragment);

    /* HOME */
    void inject(WipeMediaActivity wipeMediaActivity);
    void inject(AboutActivity aboutActivity);
    void inject(AddPlayerActivity addPlayerActivity);
    void inject(DashboardActivity dashboardActivity);
    void inject(DownloadGeneralMediaActivity downloadGeneralMediaActivity);
    void inject(LibraryActivity libraryActivity);
    void inject(PlaylistActivity playlistActivity);
    void inject(SelectPlaylistActivity selectPlaylistActivity);
    void inject(DebugImagesActivity debugImagesActivity);


    /* SYNC MECHANISMS INJECTIONS */
    /* BROADCAST RECEIVERS */
    void inject(BootReceiver bootReceiver);
    // Receivers and the services below use this same activity-scoped component, so any
    // @ActivityScope object they receive lives only as long as the component instance they were
    // injected through.
    void inject(TimeChangedReceiver timeChangedReceiver);

    /* SERVICES */
    /* PERIODIC TASK SERVICE */
    void inject(PeriodicRefreshService periodicRefreshService);

    /* GCM SERVICE */
    void inject(SyncGcmListenerService syncGcmListenerService);
}
