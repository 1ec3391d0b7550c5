/*
 * Lists the calls the presenter makes on the triplet screen, beyond the common ExerciseView ones,
 * to show a task, reveal its text stage and mark answers.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import cz.zentelin.androidapp.domain.exercise.reading.TripletStreamUseCase;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface TripletView extends ExerciseView {
    void showExercise(TripletStreamUseCase.TripletExercise exercise);

    void showTextOptions();

    /**
     * isPicture picks the group whose selection gets marked.
     */
    void setOptionState(boolean isCorrect, boolean isPicture);

    void showTaskImage(long textObjectId);

    void showTextDisplay();
}
