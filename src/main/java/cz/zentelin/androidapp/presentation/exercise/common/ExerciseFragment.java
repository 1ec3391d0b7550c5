/*
 * Base fragment for exercise screens, sitting between a presenter and the host activity. Exercise
 * data and a player id travel in the fragment arguments and are handed to the presenter through
 * setBasePresenterData. Nearly all view calls are forwarded to the host, which must implement
 * ExerciseDecorListener; it is bound in onAttach and cleared in onDetach. Audio plays from
 * per-subject files through one reused MediaPlayer that is released on pause. A component manager
 * is built on the first implementExerciseSettings call, and the font, typeface, capital-letter and
 * color changes act through it.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.BaseFragment;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.common.svg.SvgGlide;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView;
import cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting.TupleSortingFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment;
import cz.zentelin.androidapp.presentation.exercise.phonology.insertandread.InsertAndReadFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.correctingletters.CorrectingLettersFragment;
import cz.zentelin.androidapp.presentation.exercise.writing.dictation.DictationFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public abstract class ExerciseFragment extends BaseFragment implements ExerciseView {

  private final static String TAG = "ExerciseFragment";

  private final static String ARG_PLAYER_ID = "ARG_PLAYER";
  private static final String ARG_EXERCISE_DATA = "ARG_EXERCISE_DATA";

  /**
   * Set by the members injector; its only use here is to resolve the selected subject for media
   * file names and image loading.
   */
  @Inject
  PlayerRepository playerRepository;

  /**
   * Created lazily by cleanMediaPlayer and released and nulled in onPause, so the next playback
   * after a pause builds a fresh player.
   */
  private MediaPlayer mediaPlayer;

  /**
   * Holds the host activity between onAttach and onDetach; the forwarding methods below
   * dereference it, so they throw if called while the fragment is detached.
   */
  private ExerciseDecorListener exerciseDecorListener;
  /**
   * Null until implementExerciseSettings runs and again after onDestroy; the change methods depend
   * on it being set.
   */
  private ExerciseUIComponentManager exerciseUIComponentManager;

  /**
   * Reuses any existing arguments bundle so keys a subclass put there earlier survive, then adds
   * the data and player id; it returns the same fragment so factory methods can chain it.
   */
  protected static ExerciseFragment withExerciseData(ExerciseFragment exerciseFragment,
      ExerciseData data, long playerId) {
    Bundle args;
    if (exerciseFragment.getArguments() == null) {
      args = new Bundle();
    } else {
      args = exerciseFragment.getArguments();
    }
    args.putParcelable(ARG_EXERCISE_DATA, data);
    args.putLong(ARG_PLAYER_ID, playerId);
    exerciseFragment.setArguments(args);
    return exerciseFragment;
  }

  public abstract void onContinueClick();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Failing fast at attach means the later forwarding calls never need to check what kind of
    // host they talk to.
    if (context instanceof ExerciseDecorListener) {
      exerciseDecorListener = (ExerciseDecorListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement BaseExerciseEventListener");
    }
  }

  @Override
  public void onPause() {
    // Releasing frees the native player; nulling it makes cleanMediaPlayer create a new one
    // instead of resetting a released instance.
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    super.onPause();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    exerciseDecorListener = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Destroys the manager and drops the reference, so a later implementExerciseSettings would
    // build a new one.
    if (exerciseUIComponentManager != null) {
      exerciseUIComponentManager.onDestroy();
      exerciseUIComponentManager = null;
    }

    // Hands the destroyed fragment to the application's LeakCanary ref watcher, which reports it
    // if it is not garbage collected.
    ZentelinApplication.Companion.getRefWatcher(getActivity()).watch(this);
  }

  /**
   * Set data passed to the fragment for the presenter to process
   */
  protected void setBasePresenterData(ExercisePresenter presenter) {
    // Assumes the arguments bundle exists, which holds when the fragment was built through
    // withExerciseData.
    ExerciseData exerciseData = getArguments().getParcelable(ARG_EXERCISE_DATA);
    if (exerciseData != null) {
      Log.d(TAG, "exerciseData: " + exerciseData);
    } else {
      throw new IllegalArgumentException("No exercise data provided");
    }

    long playerId = getArguments().getLong(ARG_PLAYER_ID);
    // getLong returns 0 for a missing key, so 0 is treated as "no player id supplied" and
    // rejected.
    if (playerId == 0) {
      throw new IllegalArgumentException("playerId == 0");
    }
    presenter.setExerciseData(exerciseData);
    presenter.setPlayerId(playerId);
  }

  @Override
  public void setImage(long textObjectId, ImageView imageView) {
    // The image is looked up by the selected subject id and the text object id; with no subject
    // selected the id passed is -1.
    UIUtils.setRemoteSvgImage(getContext(), getSelectedSubjectId(), textObjectId, imageView);
  }

  @Override
  public void setImage(long textObjectId, ImageView imageView, Action1<Drawable> listener) {
    UIUtils.setRemoteSvgImage(getContext(), getSelectedSubjectId(), textObjectId, imageView,
        listener);
  }

  @Override
  public void setImage(long textObjectId, ContentRadioCardView contentRadioView) {
    // Loads the SVG into the card's image view and passes the loaded drawable back to the card
    // through setContentDrawable.
    SvgGlide.showWithId(getContext(), getSelectedSubjectId(), textObjectId,
        contentRadioView.getContentDrawableImageView(), contentRadioView::setContentDrawable);
  }

  /**
   * When the keyboard is closed with back or Done, the decor view's flags are set back to the
   * immersive ones.
   */
  protected void keyboardImmersivePersistenceHacks(EditTextBackEvent taskEdit) {
    taskEdit.setOnEditTextImeBackListener((ctrl, text) ->
        getActivity().getWindow().getDecorView()
            .setSystemUiVisibility(Utils.getImmersiveModeFlags()));
    taskEdit.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(Utils.getImmersiveModeFlags());
      }
      // Returning false leaves the editor action unconsumed, so the default handling for Done
      // still runs.
      return false;
    });
  }

  protected File getMediaFile(long textObjectId, boolean isSvg) {
    // The file name combines subject id, text object id and extension; for example isSvg false
    // selects the "mp3" extension.
    return new File(getActivity().getFilesDir(),
        Utils.getSubjectMediaFileName(getSelectedSubjectId(), textObjectId, isSvg ? "svg" : "mp3"));
  }

  @Override
  public boolean audioExists(long textObjectId) {
    // Only the mp3 variant is checked, matching the file that playAudio opens.
    File mediaFile = getMediaFile(textObjectId, false);
    return mediaFile.exists();
  }

  @Override
  public void playAudio(long textObjectId) {
    // Supplies an empty completion listener so both overloads share one code path.
    playAudio(textObjectId, mp -> { });
  }

  @Override
  public void playAudio(long textObjectId, MediaPlayer.OnCompletionListener onCompletionListener) {
    File mediaFile = getMediaFile(textObjectId, false);
    // A missing file is not fatal: the user sees a negative state message, and the completion
    // listener still runs with a null player so callers waiting on it can proceed.
    if (!mediaFile.exists()) {
      showStateMessage(R.string.sound_missing, false);
      Log.e(TAG, "Sound for missing for textObjectId: " + textObjectId);
      onCompletionListener.onCompletion(null);
      return;
    }
    // Try-with-resources closes the stream after prepare; MediaPlayer allows the descriptor to be
    // closed once setDataSource has returned.
    try (FileInputStream fis = new FileInputStream(mediaFile)) {
      cleanMediaPlayer();
      mediaPlayer.setDataSource(fis.getFD());
      mediaPlayer.prepare();
      mediaPlayer.start();
      // The method reference adapts the caller's listener, so it receives the actual player when
      // playback ends.
      mediaPlayer.setOnCompletionListener(onCompletionListener::onCompletion);
    } catch (IOException e) {
      // The listener is notified before the exception propagates, so completion logic has already
      // run even though the call then fails.
      onCompletionListener.onCompletion(null);
      throw new IllegalStateException("MediaPlayer prepare() failed", e);
    }
  }

  @Override
  public long getSelectedSubjectId() {
    // Returns -1 when no subject is selected; the repository is queried twice, once for the check
    // and once for the id.
    return playerRepository.getSelectedSubject() != null
        ? playerRepository.getSelectedSubject().id() : -1;
  }

  private void cleanMediaPlayer() {
    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
    } else {
      // Resetting returns the existing player to its idle state, which setDataSource requires
      // before it can load a new file.
      mediaPlayer.reset();
    }
  }

  @Override
  public void implementExerciseSettings(ExerciseSettings settings) {
    // Only the first call builds the manager; settings passed in later calls are ignored here and
    // must be applied through the change methods.
    if (exerciseUIComponentManager == null) {
      exerciseUIComponentManager = new ExerciseUIComponentManager(
          settings, getActivity().getAssets(), getResources());
      // Registers components found under the fragment's root view, so this must be called after
      // the view has been created.
      getComponentManager().registerAllComponents((ViewGroup) getView());
    }
  }

  @Override
  public void changeFontSize(ExerciseGlobalSettings.FontSize newFontSize) {
    Utils.notNull(exerciseUIComponentManager, "exerciseUIComponentManager == null");
    exerciseUIComponentManager.changeFontSize(newFontSize, getResources());
  }

  @Override
  public void changeTypeface(ExerciseGlobalSettings.TypefaceType newTypefaceType) {
    exerciseUIComponentManager.changeTypeface(newTypefaceType);
  }

  @Override
  public void changeCapitalLetters(boolean capitalLetters) {
    Utils.notNull(exerciseUIComponentManager, "exerciseUIComponentManager == null");
    exerciseUIComponentManager.changeCapitalLetters(capitalLetters);
  }

  @Override
  public void changeColors(int newFontColor, int highlightColor, int backgroundColor) {
    Utils.notNull(exerciseUIComponentManager, "exerciseUIComponentManager == null");
    exerciseUIComponentManager.changeColors(newFontColor, highlightColor, getResources());
    // The background color is applied only while the view exists. The first matching subclass
    // recolors its own parts, then the root view gets the same color.
    if (getView() != null) {
      if (this instanceof BaseFillingMissingPartFragment) {
        ((BaseFillingMissingPartFragment) this).changeChoiceListBackgroundColor(backgroundColor);
      } else if (this instanceof InsertAndReadFragment) {
        ((InsertAndReadFragment) this).changeInsertTextFormBackgroundColor(backgroundColor);
      } else if (this instanceof CorrectingLettersFragment) {
        ((CorrectingLettersFragment) this).changeChoiceCardViewsBackgroundColor(backgroundColor);
      } else if (this instanceof DictationFragment) {
        ((DictationFragment) this).changeTaskEditBackgroundColor(backgroundColor);
      } else if (this instanceof TupleSortingFragment) {
        ((TupleSortingFragment) this).changeContentRadioCardsBackgroundColor(backgroundColor);
      }
      getView().setBackgroundColor(backgroundColor);
    }
  }

  @Override
  public void startDownloadingFilesForExercise(Long playerId, List<Long> textObjectIds,
      ExercisePresenter downloadCallback) {
    // The exercise stays hidden while the host downloads its files; the presenter is passed as the
    // callback, and showExercise(true) makes the view visible again.
    getView().setVisibility(View.GONE);
    exerciseDecorListener.downloadFilesForExercise(playerId, textObjectIds, downloadCallback);
  }

  @Override
  public void showExercise(boolean exerciseReady) {
    // Needs the fragment's view to exist; exerciseReady false hides the view again.
    if (exerciseReady) {
      getView().setVisibility(View.VISIBLE);
    } else {
      getView().setVisibility(View.GONE);
    }
  }

  protected ExerciseUIComponentManager getComponentManager() {
    return exerciseUIComponentManager;
  }

  @Override
  public void showProgress(int prc) {
    exerciseDecorListener.onSetProgress(prc);
  }

  @Override
  public void showProgress(int prc, boolean showCheckIcon) {
    exerciseDecorListener.onSetProgress(prc, showCheckIcon);
  }

  @Override
  public void showPartialResult(int score) {
    exerciseDecorListener.onSetPartialResult(score);
  }

  @Override
  public void showSkipResultFinish() {
    exerciseDecorListener.onSkipResultFinish();
  }

  @Override
  public void showStateMessage(int msgRes, boolean positive) {
    exerciseDecorListener.showStateMessage(msgRes, positive);
  }

  /**
   * Left empty on purpose; exercise feedback goes through showStateMessage instead.
   */
  @Override
  public void showMessage(int msgRes) {
    // Exercise fragments do not show plain messages
  }

  @Override
  public void showStateMessage(String msg, boolean positive) {
    exerciseDecorListener.showStateMessage(msg, positive);
  }

  @Override
  public void showStateMessage(int msgRes, boolean positive, boolean withAudio) {
    exerciseDecorListener.showStateMessage(msgRes, positive, withAudio);
  }

  @Override
  public void showStateMessage(String msg, boolean positive, boolean withAudio) {
    exerciseDecorListener.showStateMessage(msg, positive, withAudio);
  }

  @Override
  public void showStateMessage(String msg, boolean positive, boolean withAudio, long textObjectId) {
    exerciseDecorListener.showStateMessage(msg, positive, withAudio, textObjectId);
  }

  @Override
  public void showStateMessage(String msg, boolean positive, long textObjectId) {
    exerciseDecorListener.showStateMessage(msg, positive, textObjectId);
  }

  @Override
  public void showContinueBtn() {
    exerciseDecorListener.showContinueBtn();
  }

  @Override
  public void showSkipButton() {
    exerciseDecorListener.showSkipButton();
  }

  @Override
  public void hideSkipButton() {
    exerciseDecorListener.hideSkipButton();
  }

  @Override
  public void hideContinueBtn() {
    exerciseDecorListener.hideContinueBtn();
  }

  @Override
  public void showContinueBtnText(int msg) {
    exerciseDecorListener.showContinueBtnText(msg);
  }

  @Override
  public void showContinueBtnText(String msg) {
    exerciseDecorListener.showContinueBtnText(msg);
  }

  @Override
  public void showFatalExerciseError() {
    exerciseDecorListener.showFatalExerciseError();
  }

  @Override
  public void showPointCounter(int points) {
    exerciseDecorListener.showPointCounter(points);
  }

  @Override
  public void showNotEnoughData() {
    exerciseDecorListener.showNotEnoughData();
  }

  @Override
  public String getScreenName() {
    // Returns null, so no screen name is reported for exercise fragments.
    return null;
  }

  /**
   * Callbacks the host activity provides. The fragment forwards progress, partial results,
   * downloads, state messages, button visibility and error screens through them.
   */
  public interface ExerciseDecorListener {

    void onSetProgress(int prc);

    void onSetProgress(int prc, boolean showCheckIcon);

    void onSetPartialResult(int score);

    void onSkipResultFinish();

    void downloadFilesForExercise(Long playerId, List<Long> textObjectIds,
        ExercisePresenter downloadCallback);

    void showStateMessage(int msgRes, boolean positive);

    void showStateMessage(String msg, boolean positive);

    void showStateMessage(int msgRes, boolean positive, boolean withAudio);

    void showStateMessage(String msg, boolean positive, boolean withAudio);

    void showStateMessage(String msg, boolean positive, boolean withAudio, long textObjectId);

    void showStateMessage(String msg, boolean positive, long textObjectId);

    void showContinueBtn();

    void showSkipButton();

    void hideSkipButton();

    void hideContinueBtn();

    void showContinueBtnText(int msg);

    void showContinueBtnText(String msg);

    void showFatalExerciseError();

    void showPointCounter(int points);

    void showNotEnoughData();
  }
}
