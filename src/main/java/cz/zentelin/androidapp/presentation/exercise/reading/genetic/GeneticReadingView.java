package cz.zentelin.androidapp.presentation.exercise.reading.genetic;

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

/**
 * Methods for genetic reading exercises.
 *
 */
public interface GeneticReadingView extends ExerciseView {

  /**
   * Displays text letters.
   */
  void showLetter(String letter , boolean isFirstFromWord);

}
