package cz.zentelin.androidapp.depinject.component;

import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetObjectsForFileDownloadAndDeleteUseCase;
import cz.zentelin.androidapp.domain.home.playlist.GetTextObjectConnectionsUseCase;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlayerUseCase;
import cz.zentelin.androidapp.domain.sync.main.IsDataEmptyForPlaylistItemUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncAllExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseResultsUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncExerciseUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPlayerLibraryUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncPointsUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncStoreUseCase;
import cz.zentelin.androidapp.domain.sync.main.SyncUserDashboardUseCase;
import cz.zentelin.androidapp.domain.sync.main.queue.SyncJobHelper;
import cz.zentelin.androidapp.presentation.common.StreamRecorder;
import cz.zentelin.androidapp.presentation.exercise.common.MicHelper;
import cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis.FillingLettersFromSelectionPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation.AssimilationPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter.MissingLetterPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring.MissingSubstringPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping.GradualSkippingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.loto.LotoPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow.NamingOnRowPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.pexeso.PexesoPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.picturereading.PictureReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.determiningfirstlast.DeterminingFirstLastPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.triplet.TripletPresenter;
import cz.zentelin.androidapp.presentation.exercise.phonology.wordanalysis.WordAnalysisPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.fixpattern.FixPatternReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.reading.genetic.GeneticReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading.MissingSyllableReadingPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.missingwords.MissingWordsPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords.RedundantWordsPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.SentenceOrderingPresenter;
import cz.zentelin.androidapp.presentation.exercise.understanding.understanging.UnderstandingPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersPresenter;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationPresenter;
import dagger.internal.Preconditions;

/**
 * Every dependency is pulled from baseComponent. Each pull goes through
 * Preconditions.checkNotNull, so a null from baseComponent fails with a NullPointerException
 * carrying that message while the object is being built, not later inside the presenter or use
 * case. No getter caches its result, so each call returns a new object graph.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  /**
   * Every getter dereferences this field, so it must be set before any of them runs. Otherwise the
   * first call throws a NullPointerException before any checkNotNull message is produced.
   */
  private BaseComponent baseComponent;

  /**
   * Each call makes a new GetGlobalSettingsUseCase, so no two presenters share one. The arguments
   * are the player settings repository, then the thread executor, then the post-execution thread.
   * A null from any of the three aborts construction.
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
   * This presenter takes the pyramid text stream use case. The other reading presenter,
   * GeneticReadingPresenter, takes the plain text stream use case.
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
   * Shape shared by most exercise presenters below: a stream use case from baseComponent, a new
   * global settings use case, then the player repository. Each call therefore also builds a new
   * GetGlobalSettingsUseCase.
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
   * Backed by the playlist repository. SyncUserDashboardUseCase, by contrast, is backed by the
   * player repository.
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
   * Needs the image repository, the sound repository and the download media use case. If
   * baseComponent returns null for any of them, construction stops before the object exists.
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
   * The first argument is built fresh here rather than taken from baseComponent, so this use case
   * never shares its file download and delete helper with any other object.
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
   * One call builds three objects: this use case, a new GetTextObjectConnectionsUseCase, and
   * inside that a new GetObjectsForFileDownloadAndDeleteUseCase. getApiService and
   * getApiResponseParser are each called twice, once for this object and once for the connections
   * use case.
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
   * Unlike most presenters here, the global settings use case is the first argument and the
   * exercise use case the second. Constructor order is per class, so keep it when editing.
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
   * Uses the dedicated first/last stream use case, not the shared text stream one.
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
   * Same order as UnderstandingPresenter: settings first, then the sentence ordering use case,
   * then the player repository.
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
   * Uses the triplet stream use case, not the shared text stream one.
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
   * Backed by the player repository, with the same API service and parser pair as the other sync
   * use cases.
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
   * Built per call from the access token use case getter. Nothing else from baseComponent is
   * passed here directly.
   */
  private SyncJobHelper getSyncJobHelper() {
    return new SyncJobHelper(getGetAccessTokenUseCase());
  }

  /**
   * Checks emptiness through the exercise repository. The player variant below uses the playlist
   * repository instead.
   */
  private IsDataEmptyForPlaylistItemUseCase getIsDataEmptyForPlaylistItemUseCase() {
    return new IsDataEmptyForPlaylistItemUseCase(
        Preconditions.checkNotNull(
            baseComponent.getExerciseRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same exercise repository, API service and parser trio as SyncExerciseResultsUseCase. Each call
   * gets its own instance.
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
   * Four dependencies: licence repository, API service, parser, and player repository last. Every
   * one must be non-null or construction fails.
   */
  private SyncPlayerLibraryUseCase getSyncPlayerLibraryUseCase() {
    return new SyncPlayerLibraryUseCase(
        Preconditions.checkNotNull(
            baseComponent.getLicenceRepository(),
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
   * Argument order is API service, licence repository, parser. This differs from
   * SyncPlayerLibraryUseCase, where the licence repository comes first.
   */
  private SyncPointsUseCase getSyncPointsUseCase() {
    return new SyncPointsUseCase(
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getLicenceRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same argument order as SyncPointsUseCase: API service, licence repository, parser.
   */
  private SyncStoreUseCase getSyncStoreUseCase() {
    return new SyncStoreUseCase(
        Preconditions.checkNotNull(
            baseComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getLicenceRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            baseComponent.getApiResponseParser(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exercise repository, API service and parser, in that order. The order matches
   * SyncExerciseUseCase.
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
   * A new StreamRecorder is created for every MicHelper, so recorders are never shared between
   * helpers. Only the resources come from baseComponent.
   */
  private MicHelper getMicHelper() {
    return new MicHelper(
        new StreamRecorder(),
        Preconditions.checkNotNull(
            baseComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The single dependency is the playlist repository. A null from baseComponent fails here rather
   * than at the first emptiness check.
   */
  private IsDataEmptyForPlayerUseCase getIsDataEmptyForPlayerUseCase() {
    return new IsDataEmptyForPlayerUseCase(
        Preconditions.checkNotNull(
            baseComponent.getPlaylistRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }
}
