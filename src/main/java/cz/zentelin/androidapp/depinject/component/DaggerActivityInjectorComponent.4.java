package cz.zentelin.androidapp.depinject.component;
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
import cz.zentelin.androidapp.presentation.auth.login.LoginActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.login.LoginPresenter;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationPresenter;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomePresenter;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;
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
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistPresenter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity;
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity;
import cz.zentelin.androidapp.presentation.sync.BootReceiver;
import cz.zentelin.androidapp.presentation.sync.TimeChangedReceiver;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects activities, fragments, services, broadcast receivers and sync jobs. Each public inject
 * method hands its argument to a private helper that sets the fields. All fields below must be
 * non-null before the first inject call. The helpers dereference them without a check, so an unset
 * field surfaces as a NullPointerException from inside inject.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * Supplies LoginPresenter to LoginActivity. It is read once per injectLoginActivity call, and
   * this class never reassigns it.
   */
  private Provider<LoginPresenter> providesLoginProvider;

  /**
   * Supplies RegistrationPresenter to RegistrationActivity, read once per injection.
   */
  private Provider<RegistrationPresenter> providesRegistrationProvider;

  /**
   * Supplies WelcomePresenter to WelcomeActivity, read once per injection.
   */
  private Provider<WelcomePresenter> providesWelcomeProvider;

  /**
   * Supplies PlaylistPresenter to PlaylistActivity, read once per injection.
   */
  private Provider<PlaylistPresenter> providesPlaylistProvider;

  /**
   * Source of the shared dependencies: analytics, auth, media, subject media, player repositories.
   * Its getters are called again on every injection, not cached in this class. Each injected
   * object gets whatever the getter returns at that moment.
   */
  private BaseComponent baseComponent;

  /**
   * Delegates to the private helper, which sets the two fields shared through
   * BaseActivity_MembersInjector before the activity's own presenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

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

  /**
   * The parameter name is kept as written; the argument is a DiagnosticSummaryActivity and goes to
   * its own helper.
   */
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
   * Fragments are injected per fragment instance. A recreated fragment needs a fresh inject call,
   * because this class keeps no reference to earlier instances.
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
   * Services and receivers are injected through this component as well, under the same rule that
   * all fields are set first.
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
   * Background jobs use the same component as the screens. A job depends on every field above
   * being set, even though it is not an activity.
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

  /**
   * The periodic refresh service shares this component with the sync jobs.
   */
  @Override
  public void inject(PeriodicRefreshService periodicRefreshService) {
    injectPeriodicRefreshService(periodicRefreshService);
  }

  @Override
  public void inject(SelectPlaylistActivity selectPlaylistActivity) {
    injectSelectPlaylistActivity(selectPlaylistActivity);
  }

  /**
   * Receivers are injected on demand, one call per receiver instance. Nothing here tracks whether
   * an instance was already injected, so calling inject twice sets the fields twice.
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
   * Returns the same instance it was given. Every caller in this class ignores the result, so the
   * injection takes effect only through the side effects on the instance.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Values from baseComponent go through checkNotNull, so a null getter result fails here with
    // this message instead of leaving a null field. The fields are set in order: analytics, auth
    // repository, then the presenter. If a later check throws, the earlier fields stay assigned on
    // the instance and the later ones remain unset.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is fetched from the provider on every call, so injecting two LoginActivity
    // instances makes two get() calls. Unlike the baseComponent values, this result is passed
    // through without a null check.
    LoginActivity_MembersInjector.injectPresenter(instance, providesLoginProvider.get());
    return instance;
  }

  /**
   * Same order as the login helper: the two base fields first, then the registration presenter
   * from its provider.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    RegistrationActivity_MembersInjector.injectPresenter(instance, providesRegistrationProvider.get());
    return instance;
  }

  /**
   * Sets the most fields of any helper here: two base fields, the presenter, three repositories
   * from baseComponent and the GCM token use case. A null from any of the three repository getters
   * stops injection at that line.
   */
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    // The dashboard presenter has no provider field. It comes from getDashboardPresenter() on each
    // injection. It is set after the two base fields and before the repositories, so the presenter
    // is assigned even if a later repository check throws.
    DashboardActivity_MembersInjector.injectPresenter(instance, getDashboardPresenter());
    DashboardActivity_MembersInjector.injectMediaRepository(instance, Preconditions.checkNotNull(baseComponent.getMediaRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectSubjectMediaDownloadRepository(instance, Preconditions.checkNotNull(baseComponent.getSubjectMediaDownloadedRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectPlayerRepository(instance, Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"));
    // Also obtained through a method call on each injection rather than from baseComponent. This
    // line has no null check, unlike the three repository lines above it.
    DashboardActivity_MembersInjector.injectRefreshGcmTokenUseCase(instance, getRefreshGcmTokenUseCase());
    return instance;
  }

  /**
   * Same order as the login helper: the two base fields first, then the welcome presenter from its
   * provider.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectPresenter(instance, providesWelcomeProvider.get());
    return instance;
  }

  /**
   * After the two base fields, sets the presenter and then the player repository. A null player
   * repository throws after the presenter has already been assigned.
   */
  private PlaylistActivity injectPlaylistActivity(PlaylistActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNull(baseComponent.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNull(baseComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
    PlaylistActivity_MembersInjector.injectPresenter(instance, providesPlaylistProvider.get());
    PlaylistActivity_MembersInjector.injectPlayerRepository(instance, Preconditions.checkNotNull(baseComponent.getPlayerRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

}
