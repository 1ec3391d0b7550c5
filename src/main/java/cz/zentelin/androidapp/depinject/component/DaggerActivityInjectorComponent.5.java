package cz.zentelin.androidapp.depinject.component;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetPresenter;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;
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
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorPresenter;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes.RhymesPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.reading.ordinary.OrdinaryReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity;
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerPresenter;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity;
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component that injects activities and fragments with their presenters and
 * the dependencies taken from the base component.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * Source of every shared dependency here: analytics, auth, player and media repositories, and
   * the general media use case. Every inject method dereferences it, so it must be set before any
   * of them runs.
   */
  private BaseComponent baseComponent;

  /**
   * Each presenter provider is read with get() once per inject call, at the moment the screen is
   * injected. Whether two screens share one presenter depends on the provider's binding, not on
   * this class.
   */
  private Provider<ExerciseDecorPresenter> providesExerciseDecorProvider;

  private Provider<AddPlayerPresenter> providesAddPlayerProvider;

  private Provider<ExerciseIntroPresenter> providesExerciseIntroProvider;

  private Provider<ExerciseResultPresenter> providesExerciseResultProvider;

  private Provider<RhymesPresenter> providesRhymesProvider;

  private Provider<DiagnosticIntroPresenter> providesDiagnosticIntroProvider;

  private Provider<PlayerBasicInfoPresenter> providesBasicPlayerInfoProvider;

  private Provider<DiagnosticTestPresenter> providesDiagnosticTestProvider;

  private Provider<DiagnosticQuestionsPresenter> providesDiagnosticQuestionsProvider;

  private Provider<DiagnosticSummaryPresenter> providesDiagnosticSummaryProvider;

  private Provider<OrdinaryReadingPresenter> providesOrdinaryReadingProvider;

  private Provider<PasswordResetPresenter> providesPasswordResetPresenterProvider;

  /**
   * Each activity injector fills the BaseActivity fields first and then the subclass fields. It
   * returns the same instance it was given, with all fields set.
   */
  private AddPlayerActivity injectAddPlayerActivity(AddPlayerActivity instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // base component returns null. A broken binding therefore fails here, during injection, and
    // never leaves a null analytics field on the activity.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getFirebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    // The auth repository gets the same null check. A null fails injection before the presenter is
    // requested, so no presenter is created for an activity that cannot be fully injected.
    BaseActivity_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is taken from its provider only after both base checks pass. The presenter is
    // not null-checked here, so it is assigned exactly as the provider returns it.
    AddPlayerActivity_MembersInjector.injectPresenter(instance, providesAddPlayerProvider.get());
    return instance;
  }

  /**
   * Same shape as the add-player injector: base analytics and auth, then the password reset
   * presenter.
   */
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
    PasswordResetActivity_MembersInjector.injectPresenter(
        instance, providesPasswordResetPresenterProvider.get());
    return instance;
  }

  /**
   * The provider field name says BasicPlayerInfo while the types say PlayerBasicInfo. Both refer
   * to the same presenter.
   */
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
    PlayerBasicInfoActivity_MembersInjector.injectPresenter(
        instance, providesBasicPlayerInfoProvider.get());
    return instance;
  }

  /**
   * Like every activity injector here, this injects the base fields and then one presenter.
   */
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
    ExerciseIntroActivity_MembersInjector.injectPresenter(
        instance, providesExerciseIntroProvider.get());
    return instance;
  }

  /**
   * Unlike the other activity injectors, this one also sets a player repository, after the
   * presenter. The repository comes from the base component and is null-checked like the base
   * fields.
   */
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
    ExerciseDecorActivity_MembersInjector.injectPresenter(
        instance, providesExerciseDecorProvider.get());
    // A null player repository throws only after the presenter has already been obtained and
    // assigned. In that case the instance is left partly injected.
    ExerciseDecorActivity_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This activity has no presenter. Apart from the base fields, it receives only the subject media
   * download repository.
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
    // The base component getter is getSubjectMediaDownloadedRepository, while the injector method
    // says SubjectMediaDownloadRepository. Both names refer to the same dependency.
    WipeMediaActivity_MembersInjector.injectSubjectMediaDownloadRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getSubjectMediaDownloadedRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No presenter here either. The activity receives the general media use case and the subject
   * media download repository, both null-checked, after the base fields.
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
    // This is the same base component getter used for WipeMediaActivity.
    DownloadGeneralMediaActivity_MembersInjector.injectSubjectMediaDownloadRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getSubjectMediaDownloadedRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment injectors never set analytics or auth. They fill only the ExerciseFragment player
   * repository and then their own members.
   */
  private OrdinaryReadingFragment injectOrdinaryReadingFragment(OrdinaryReadingFragment instance) {
    // The player repository is null-checked before any presenter is obtained. A null here stops
    // injection before the presenter is created.
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    OrdinaryReadingFragment_MembersInjector.injectPresenter(
        instance, providesOrdinaryReadingProvider.get());
    // The mic helper comes from this component's getMicHelper() rather than from the base
    // component. No null check is applied to it.
    OrdinaryReadingFragment_MembersInjector.injectMicHelper(instance, getMicHelper());
    return instance;
  }

  /**
   * This injects the same members as the ordinary reading fragment, but sets the mic helper before
   * the presenter. Both are assigned before the instance is returned.
   */
  private FixPatternReadingFragment injectFixPatternReadingFragment(
      FixPatternReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    FixPatternReadingFragment_MembersInjector.injectMicHelper(instance, getMicHelper());
    // The presenter comes from getFixPatternReadingPresenter() on this component instead of a held
    // provider field.
    FixPatternReadingFragment_MembersInjector.injectPresenter(
        instance, getFixPatternReadingPresenter());
    return instance;
  }

  /**
   * Only the player repository and the presenter are set. This fragment gets no mic helper.
   */
  private GeneticReadingFragment injectGeneticReadingFragment(GeneticReadingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from getGeneticReadingPresenter() on this component, not from a provider
    // field.
    GeneticReadingFragment_MembersInjector.injectPresenter(instance, getGeneticReadingPresenter());
    return instance;
  }

  /**
   * This is the last activity injector in the class. It has the same order: base analytics, base
   * auth, then the result presenter.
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
   * Like most exercise fragments here, this takes its presenter from a component method rather
   * than a provider field.
   */
  private WordAnalysisFragment injectWordAnalysisFragment(WordAnalysisFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // getWordAnalysisPresenter() is called once for each injected fragment.
    WordAnalysisFragment_MembersInjector.injectPresenter(instance, getWordAnalysisPresenter());
    return instance;
  }

  /**
   * Only the player repository and the presenter are set.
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
   * The injector and presenter names come from the acousticalsynthesis package, where the fragment
   * lives.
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
   * This is one of only two fragments whose presenter comes from a held provider field instead of
   * a component method. The other is the ordinary reading fragment.
   */
  private RhymesFragment injectRhymesFragment(RhymesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is taken with providesRhymesProvider.get() at injection time.
    RhymesFragment_MembersInjector.injectPresenter(instance, providesRhymesProvider.get());
    return instance;
  }

  /**
   * Only the player repository and the presenter are set.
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
   * Only the player repository and the presenter are set.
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
   * This lives in the soundoptions package next to the rhymes fragment, but its presenter comes
   * from a component method rather than a provider.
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
   * This is the only writing exercise fragment injected here. It follows the same pattern: a
   * null-checked player repository, then the presenter from getCorrectingLettersPresenter().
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
}
