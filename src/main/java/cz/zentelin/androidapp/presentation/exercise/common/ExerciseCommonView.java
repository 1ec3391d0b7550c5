/*
 * Contract an exercise screen offers its presenter. It covers state messages given as a resource
 * id or text, optionally with sound or tied to a text object id, plus showing and hiding the
 * continue and skip buttons, a fatal error, progress and a point counter.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import cz.zentelin.androidapp.presentation.common.View;

public interface ExerciseCommonView extends View {

  void showStateMessage(int msgRes, boolean positive);

  void showStateMessage(String msg, boolean positive);

  void showStateMessage(int msgRes, boolean positive, boolean withSound);

  void showStateMessage(String msg, boolean positive, boolean withSound);

  void showStateMessage(String msg, boolean positive, boolean withSound, long textObjectId);

  void showStateMessage(String msg, boolean positive, long textObjectId);

  void showContinueBtn();

  void showSkipButton();

  void hideSkipButton();

  void hideContinueBtn();

  void showContinueBtnText(int msg);

  void showContinueBtnText(String msg);

  void showFatalExerciseError();

  void showProgress(int prc);

  /**
   * The extra flag lets the caller ask for a check icon next to the progress value.
   */
  void showProgress(int prc, boolean showCheckIcon);

  void showPointCounter(int points);
}
