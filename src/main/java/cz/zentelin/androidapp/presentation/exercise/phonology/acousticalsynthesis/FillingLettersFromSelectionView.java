/*
 * Screen calls for the letter-filling exercise: show an exercise with or without its image, show
 * or hide a guess result, and toggle the text picker.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis;

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface FillingLettersFromSelectionView extends ExerciseView {
    void showExercise(final FillingLettersFromSelectionPresenter.Exercise exercise, final boolean imageEnabled);
    void showGuessResult(final boolean correctGuess);
    void hideResult();
    void setTextPickerVisibility(final boolean show);
}
