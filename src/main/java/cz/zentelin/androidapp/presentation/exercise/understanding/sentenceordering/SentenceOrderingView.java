/*
 * Contract the sentence ordering presenter uses to drive its screen, on top of the common exercise
 * view.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

import java.util.List;

public interface SentenceOrderingView extends ExerciseView {

    void showExercise(List<String> sentencesList, String authorText);

    void showGuessResults(List<Boolean> doSolutionsMatch);

    void showClearResults();

    void setDragEnabled(boolean enabled);

    void showAboutText(String aboutText);
}
