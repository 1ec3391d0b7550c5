/*
 * Drives the screen that wraps a single exercise. It holds the session's player together with
 * either a library item or a playlist item and its exercise data, loads the player's global
 * settings, shows the matching exercise fragment, and counts elapsed seconds for the result.
 * Callers set those values and the global settings view before init. Media preparation starts in
 * startDownloadingFiles, this presenter then shows a countdown as the download listener, and
 * onCountdownFinished hands control back to the exercise presenter stored at the start.
 */
package cz.zentelin.androidapp.presentation.exercise.decor;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.CompleteExerciseSettingsLinkUseCase;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.exercise.GetTextObjectIdsToDownloadUseCase;
import cz.zentelin.androidapp.domain.exercise.SaveGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.PromptRepository;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent;
import cz.zentelin.androidapp.domain.home.playlist.PresenterSyncMediaListener;
import cz.zentelin.androidapp.domain.sync.main.QueuedDownload;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;
import cz.zentelin.androidapp.presentation.exercise.common.GlobalSettingsView;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ExerciseDecorPresenter
    extends BasePresenter<ExerciseDecorView>
    implements GlobalSettingsView.GlobalSettingsChangeListener, PresenterSyncMediaListener {

  //====================================GLOBAL_SETTINGS=====================================>>
  private volatile int secondsTimer;
  /**
   * Set by showExercise. It lets the playlist branch of init skip showing the fragment again when
   * settings are delivered more than once.
   */
  boolean isExerciseShown = false;
  /**
   * Exercise presenter passed to startDownloadingFiles. onCountdownFinished calls it, so it must
   * be set before the countdown ends.
   */
  private ExercisePresenter<Object, ExerciseView> presenterCallback;
  private GetGlobalSettingsUseCase getGlobalSettings;
  private SaveGlobalSettingsUseCase saveGlobalSettings;
  private CompleteExerciseSettingsLinkUseCase completeExerciseSettingsLinkUseCase;
  private PromptRepository promptRepository;
  private GetTextObjectIdsToDownloadUseCase getTextObjectIdsToDownloadUseCase;
  private SubjectMediaDownloadRepository subjectMediaDownloadRepository;
  private PlayerRepository playerRepository;
  /**
   * Copied from the last loaded global settings; false until the first settings arrive.
   */
  private boolean soundOnProgress;

  @Inject
  public ExerciseDecorPresenter(GetGlobalSettingsUseCase getGlobalSettings,
                                SaveGlobalSettingsUseCase saveGlobalSettings,
                                CompleteExerciseSettingsLinkUseCase completeExerciseSettingsLinkUseCase,
                                PromptRepository promptRepository,
                                AnalyticsScreenReporter analyticsScreenReporter,
                                GetTextObjectIdsToDownloadUseCase getTextObjectIdsToDownloadUseCase,
                                SubjectMediaDownloadRepository subjectMediaDownloadRepository,
                                PlayerRepository playerRepository
  ) {
    super(analyticsScreenReporter);
    this.getGlobalSettings = getGlobalSettings;
    this.saveGlobalSettings = saveGlobalSettings;
    this.completeExerciseSettingsLinkUseCase = completeExerciseSettingsLinkUseCase;
    this.promptRepository = promptRepository;
    this.getTextObjectIdsToDownloadUseCase = getTextObjectIdsToDownloadUseCase;
    this.subjectMediaDownloadRepository = subjectMediaDownloadRepository;
    this.playerRepository = playerRepository;
    secondsTimer = 0;
  }

  public void setGlobalSettingsView(GlobalSettingsView globalSettingsView) {
    this.globalSettingsView = globalSettingsView;
  }

  private GlobalSettingsView globalSettingsView;

  /**
   * With a library item set, only player is needed. Otherwise player, playlistItem and
   * exerciseData must all be set, and the player's name is shown before settings load. In both
   * cases the exercise is shown from inside the settings callback, after the settings view and
   * sound flag are updated, so it starts with the player's settings in place.
   */
  public void init() {
    if (libraryItem != null) {
      getGlobalSettings.getGlobalSettings(player.id(),
          settings -> {
            Utils.notNull(globalSettingsView, "globalSettingsView == null");
            globalSettingsView.showGlobalSettings(settings, this);
            this.soundOnProgress = settings.soundsOnProgress();
            showExercise();
          },
          Utils::logThrowable);
    } else {
      Utils.notNull(player, "player == null");
      Utils.notNull(playlistItem, "playlistItem == null");
      Utils.notNull(exerciseData, "exerciseData == null");
      this.mapToView(view -> view.showPlayerName(player.name()));
      getGlobalSettings.getGlobalSettings(player.id(),
          settings -> {
            Utils.notNull(globalSettingsView, "globalSettingsView == null");
            globalSettingsView.showGlobalSettings(settings, this);
            this.soundOnProgress = settings.soundsOnProgress();
            if (!isExerciseShown) showExercise();
          },
          Utils::logThrowable);
    }
  }

  /**
   * Library items open the library fragment. Playlist items open the exercise fragment and also
   * report a launch event keyed by the user id and exercise id.
   */
  private void showExercise() {
    if (libraryItem != null) {
      mapToView(view -> view.showLibraryExerciseFragment(libraryItem, player.id()));
    } else {
      mapToView(view -> view.showExerciseFragment(
          playlistItem.exerciseId(),
          exerciseData,
          player.id()
      ));
      this.mapToView(view -> reportEvent(view.getExerciseLaunchedEventName(),
          player.user().id(),
          playlistItem.exerciseId()));
    }
    isExerciseShown = true;
  }

  public void onCountdownDismissed() {
    showExercise();
  }

  @Override
  public void onGlobalSettingsChange(ExerciseGlobalSettings exerciseGlobalSettings) {
    // Persists the changed settings under the current player's id, so player must already be set.
    saveGlobalSettings.saveGlobalSettings(player.id(), exerciseGlobalSettings);
  }

  @Override
  public void onDetach() {
    globalSettingsView = null;
    // Stops delivery of pending settings, whose callback needs the globalSettingsView that was
    // just cleared.
    getGlobalSettings.unsubscribe();
    super.onDetach();
  }

  //=========================================================================================<<
  private Player player;
  private PlaylistItem playlistItem;
  private ExerciseData exerciseData;
  private Subscription timerSub;
  private PlayerLibraryItemDetail libraryItem;

  public void setProgress(int progress) {
    this.mapToView(view -> view.showProgress(progress));
  }

  public void setProgress(int progress, boolean withAnim) {
    this.mapToView(view -> view.showProgress(progress, withAnim));
  }
  
  public void setPlayer(Player player) {
    Utils.notNull(player, "player == null");
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }

  public void setExerciseData(ExerciseData exerciseData) {
    this.exerciseData = exerciseData;
  }

  public ExerciseData getExerciseData() {
    return exerciseData;
  }

  public void setPercentResult(int percent) {
    // Needs player, playlistItem and exerciseData. For example, 80 percent after the timer reached
    // 95 gives a result with percent 80, 95 as its seconds value and the current wall-clock time.
    ExerciseResult result = ExerciseResult.create(player.id(),
        playlistItem.id(),
        percent,
        exerciseData.settings().count(),
        TextObjectUtils.textObjectIdsToString(),
        secondsTimer,
        "unspecified",
        System.currentTimeMillis());
    this.mapToView(view -> view.showResult(result, player));
  }

  public void setPlaylistItem(PlaylistItem playlistItem) {
    this.playlistItem = playlistItem;
  }

  public PlaylistItem getPlaylistItem() {
    return playlistItem;
  }

  public void startTimer() {
    // Cancels any running interval first; otherwise two subscriptions would each add one per
    // second and the count would double.
    if (timerSub != null && !timerSub.isUnsubscribed()) timerSub.unsubscribe();
    secondsTimer = 0;
    timerSub = subscribeToSecondsTimer();
  }

  public void pauseTimer() {
    // Unsubscribing leaves secondsTimer as it is, so resumeTimer can continue from it.
    if (timerSub != null && !timerSub.isUnsubscribed()) {
      timerSub.unsubscribe();
    }
  }

  public void resumeTimer() {
    if (secondsTimer < 0) return;
    if (timerSub != null && !timerSub.isUnsubscribed()) {
      timerSub.unsubscribe();
    }
    // Continues without resetting, so 5 seconds, a pause, then 3 more gives 8. Each new interval
    // waits a full second before its first tick, so a partial second at pause time is dropped;
    // pausing at 2.9 s counts 2.
    timerSub = subscribeToSecondsTimer();
  }
  
  private Subscription subscribeToSecondsTimer() {
    return Observable.interval(1, TimeUnit.SECONDS)
      .subscribe(l -> secondsTimer++);
  }

  public boolean isSoundOnProgress() {
    return soundOnProgress;
  }

  public void onOptionMenuCreated() {
  }

  public void setLibraryItem(PlayerLibraryItemDetail libraryItem) {
    this.libraryItem = libraryItem;
  }

  public PlayerLibraryItemDetail getLibraryItem() {
    return libraryItem;
  }

  public void onMoreSettings() {
    // exerciseData must be set. The link is completed asynchronously and the callback also reads
    // player and playlistItem, so both must be set when the link arrives.
    String url = exerciseData.metadata().settingsUrl();

    completeExerciseSettingsLinkUseCase.getSettingsLink(
        url,
        settingsUrl -> {
          mapToView(view -> view.showMoreSettings(
            settingsUrl,
            player.id(),
            playlistItem.id()
          ));
        },
        Utils::logThrowable
    );
  }

  public void onOpenSettingsPromptCompleted() {
    // Recording the hint as shown stops onCountdownFinished from showing the open-settings hint on
    // later runs.
    promptRepository.setExerciseSettingsHintShown(true);
    mapToView(ExerciseDecorView::showCloseSettingsHit);
  }

  public void onExitClicked() {
    // Returns without reporting when the session data is not set yet, for example when the
    // exercise is closed before setup finishes.
    if (player == null || player.user() == null || playlistItem == null) return;
    this.mapToView(view -> reportEvent(view.getExerciseClosedEventName(),
        player.user().id(),
        playlistItem.exerciseId()));
  }

  public void startDownloadingFiles(Long playerId,
                                    List<Long> textObjectIdsNotInPlaylist,
                                    ExercisePresenter<Object, ExerciseView> presenter) {
    this.presenterCallback = presenter;
    // For a subject in offline mode, this skips the download, the loading state and the countdown,
    // and tells the exercise presenter at once that media is ready.
    if (!subjectMediaDownloadRepository.getSubjectOfflineMode(playerRepository.getSelectedSubject()
      .id())) {
      mapToView(v -> v.showLoading(true));
      // This presenter is the listener: completion shows the countdown and errors go to
      // onSyncError.
      getTextObjectIdsToDownloadUseCase.run(playerId, textObjectIdsNotInPlaylist, this);
    } else {
      presenter.onMediaDownloadFinished();
    }
  }

  @Override
  public void onMediaDownloadCompleted() {
    // Hides the loading state, then shows the countdown that comes before the exercise.
    mapToView(view -> view.showLoading(false));
    mapToView(ExerciseDecorView::showCountdown);
  }

  @Override
  public void onMediaDownloadCompleted(Set<QueuedDownload> queuedDownloads) {
  }

  @Override
  public void onMediaDownloadEvent(MediaDownloadProgressEvent event) {
  }

  public void onCountdownFinished() {
    // Requires the presenter stored by startDownloadingFiles.
    presenterCallback.onMediaDownloadFinished();
    if (!promptRepository.wasExerciseSettingsHintShown()) {
      mapToView(ExerciseDecorView::showOpenSettingsHit);
    }
  }

  @Override
  public void onSyncError(Throwable e) {
    // Logs the failure, then has the view report the media error and leave the exercise.
    Utils.logThrowable(e);
    mapToView(ExerciseDecorView::showMediaDownloadErrorAndExitExercise);
  }
}
