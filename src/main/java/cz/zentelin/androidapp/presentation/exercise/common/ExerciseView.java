/*
 * Contract for exercise screens: ExercisePresenter calls the change methods when the player's
 * display settings arrive, calls implementExerciseSettings on attach, and calls showExercise and
 * startDownloadingFilesForExercise around loading the task list.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.data.model.ExerciseSettings;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView;

import java.util.List;

import rx.functions.Action1;

public interface ExerciseView extends ExerciseCommonView {

    void changeFontSize(ExerciseGlobalSettings.FontSize fontSize);

    void changeTypeface(ExerciseGlobalSettings.TypefaceType typeface);

    void changeCapitalLetters(boolean capitalLetters);

    /**
     * Colours arrive as int colour values in the order text, highlight, background, as
     * ExercisePresenter passes them.
     */
    void changeColors(int textColorInt, int highlightColorInt, int backgroundColorInt);

    void implementExerciseSettings(ExerciseSettings exerciseSettings);

    void setImage(long textObjectId, ImageView imageView);

    void setImage(long textObjectId, ContentRadioCardView contentRadioCardView);

    void setImage(long textObjectId, ImageView imageView, Action1<Drawable> onPlaceholderBinded);

    void playAudio(long textObjectId, MediaPlayer.OnCompletionListener onCompletionListener);

    long getSelectedSubjectId();

    boolean audioExists(long textObjectId);

    void playAudio(long textObjectId);

    void showSkipResultFinish();

    void showPartialResult(int progress);

    void showNotEnoughData();

    void showExercise(boolean show);

    /**
     * Receives the presenter itself, so its onMediaDownloadFinished is available once the listed
     * text object ids are handled. The presenter's long playerId is boxed here.
     */
    void startDownloadingFilesForExercise(Long playerId, List<Long> textObjectList, ExercisePresenter presenter);
}
