package cz.zentelin.androidapp.depinject.component;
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
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.PointJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.StoreJob_MembersInjector;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob;
import cz.zentelin.androidapp.domain.sync.main.queue.job.UserDashboardJob_MembersInjector;
import cz.zentelin.androidapp.presentation.common.BaseActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.auditorydifferentiation.AuditoryDifferentiationPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangeFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange.ShootingRangePresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment.WordToSchemaPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.writing.spaces.SpacesPresenter;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity;
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.library.LibraryPresenter;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistActivity_MembersInjector;
import cz.zentelin.androidapp.presentation.home.selectplaylist.SelectPlaylistPresenter;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService;
import cz.zentelin.androidapp.presentation.sync.gcm.PeriodicRefreshService_MembersInjector;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService;
import cz.zentelin.androidapp.presentation.sync.gcm.SyncGcmListenerService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Private helpers that inject dependencies into activities, fragments, services and jobs,
// using the component's base dependencies and the providers it keeps.
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * These provider fields supply presenters for the fragments and activities that do not build
   * theirs through a local getter. Every one must be assigned before the matching inject method
   * runs, since calling get() on an unset field throws a NullPointerException.
   */
  private Provider<InsertAndReadPresenter> providesInsertAndReadProvider;

  private Provider<SpacesPresenter> providesSpacesProvider;

  private Provider<WordToSchemaPresenter> providesWordToSchemaProvider;

  private Provider<AuditoryDifferentiationPresenter> providesAuditoryDifferentiationProvider;

  private Provider<LibraryItemPresenter> providesLibraryItemPresenterProvider;

  private Provider<LibraryPresenter> providesLibraryProvider;

  private Provider<SelectPlaylistPresenter> providesSelectPlaylistPresenterProvider;

  private Provider<ShootingRangePresenter> providesShootingRangePresenterProvider;

  /**
   * Source of every repository, job manager, analytics and token dependency below. It must be
   * non-null before any inject method is called, because each one reads from it directly.
   */
  private BaseComponent baseComponent;

  /**
   * Exercise fragments all follow the same two-step order: the shared player repository first,
   * then the fragment's own presenter. If the presenter step throws, the instance is left with
   * only the repository set.
   */
  private TripletFragment injectTripletFragment(TripletFragment instance) {
    // Each non-null check turns a null from the base component into an immediate
    // NullPointerException carrying this message. The failure then surfaces at injection time,
    // naming the component method, instead of at the fragment's first use of the repository.
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The Triplet, Loto, Pexeso, Dictation and understanding-exercise presenters come from getter
    // methods on this class. ShootingRange, InsertAndRead, Spaces, WordToSchema,
    // AuditoryDifferentiation and LibraryItem presenters come from provider fields. Moving a
    // presenter between the two means changing both the field set and this call.
    TripletFragment_MembersInjector.injectPresenter(instance, getTripletPresenter());
    return instance;
  }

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
   * Same steps as the other exercise fragments, but the presenter is taken from a provider field.
   * That field has to be initialised before this runs.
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

  private PexesoFragment injectPexesoFragment(PexesoFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    PexesoFragment_MembersInjector.injectPresenter(instance, getPexesoPresenter());
    return instance;
  }

  private DictationFragment injectDictationFragment(DictationFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    DictationFragment_MembersInjector.injectPresenter(instance, getDictationPresenter());
    return instance;
  }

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
   * The listener service gets eight dependencies. The auth, playlist and player repositories and
   * the job manager come from the base component and are null-checked. The four use cases come
   * from local getters and are passed as returned, without a check.
   */
  private SyncGcmListenerService injectSyncGcmListenerService(SyncGcmListenerService instance) {
    SyncGcmListenerService_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The job manager is requested again from the base component on each call rather than cached
    // here. Whether the same manager is returned each time is decided by the base component.
    SyncGcmListenerService_MembersInjector.injectJobManager(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getQueueJobManager(),
            "Cannot return null from a non-@Nullable component method"));
    SyncGcmListenerService_MembersInjector.injectRefreshGcmTokenUseCase(
        instance, getRefreshGcmTokenUseCase());
    SyncGcmListenerService_MembersInjector.injectSyncPlayerDashboardUseCase(
        instance, getSyncPlayerDashboardUseCase());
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
    return instance;
  }

  private UnderstandingFragment injectUnderstandingFragment(UnderstandingFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    UnderstandingFragment_MembersInjector.injectPresenter(instance, getUnderstandingPresenter());
    return instance;
  }

  private RedundantWordsFragment injectRedundantWordsFragment(RedundantWordsFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    RedundantWordsFragment_MembersInjector.injectPresenter(instance, getRedundantWordsPresenter());
    return instance;
  }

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

  private SpacesFragment injectSpacesFragment(SpacesFragment instance) {
    ExerciseFragment_MembersInjector.injectPlayerRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getPlayerRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SpacesFragment_MembersInjector.injectPresenter(instance, providesSpacesProvider.get());
    return instance;
  }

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
   * Activities receive the analytics and auth repository fields first, then their presenter.
   * Unlike exercise fragments, they get no player repository.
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
   * Sync jobs are injected after construction. Every job receives a sync job helper from
   * getSyncJobHelper(). Only the user dashboard, player dashboard and player library jobs also
   * receive the queue job manager.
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
   * Besides the dashboard sync use case, this job gets a check for empty playlist-item data and
   * the job manager. All four fields are set before the instance is returned.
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
   * The exercise repository here is the only base-component dependency among the jobs besides the
   * job manager, and it is null-checked the same way.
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
   * This use case is the same kind the GCM listener service receives through
   * getSyncAllExerciseUseCase(). Both obtain it by calling that getter.
   */
  private AllExerciseDataJob injectAllExerciseDataJob(AllExerciseDataJob instance) {
    AllExerciseDataJob_MembersInjector.injectSyncAllExerciseUseCase(
        instance, getSyncAllExerciseUseCase());
    AllExerciseDataJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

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
   * Point and store jobs both obtain getSyncPointsUseCase(). The store job holds a points use case
   * in addition to its store use case.
   */
  private PointJob injectPointJob(PointJob instance) {
    PointJob_MembersInjector.injectSyncPointsUseCase(instance, getSyncPointsUseCase());
    PointJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Three fields, each from a local getter, so none of them goes through a non-null check here.
   */
  private StoreJob injectStoreJob(StoreJob instance) {
    StoreJob_MembersInjector.injectSyncStoreUseCase(instance, getSyncStoreUseCase());
    StoreJob_MembersInjector.injectSyncPointsUseCase(instance, getSyncPointsUseCase());
    StoreJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  private ExerciseResultJob injectExerciseResultJob(ExerciseResultJob instance) {
    ExerciseResultJob_MembersInjector.injectSyncExerciseResultsUseCase(
        instance, getSyncExerciseResultsUseCase());
    ExerciseResultJob_MembersInjector.injectSyncJobHelper(instance, getSyncJobHelper());
    return instance;
  }

  /**
   * Both token-related use cases are injected here. The GCM token refresher comes from a local
   * getter, while the access token refresher is read from the base component and null-checked. The
   * media and player repositories are also checked for null.
   */
  private PeriodicRefreshService injectPeriodicRefreshService(PeriodicRefreshService instance) {
    PeriodicRefreshService_MembersInjector.injectRefreshGcmTokenUseCase(
        instance, getRefreshGcmTokenUseCase());
    PeriodicRefreshService_MembersInjector.injectAuthRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // Taken from the base component, unlike the GCM token use case above, so a null here fails at
    // injection.
    PeriodicRefreshService_MembersInjector.injectRefreshTokenUseCase(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getRefreshTokenUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    // The scheduler comes from a local getter and is not null-checked. Whatever that getter
    // returns is stored as is.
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
   * Same activity pattern as the library screen: analytics, then auth repository, then a presenter
   * from its provider field. Each inject method returns the instance it was given, so callers can
   * use the result directly.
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
}
