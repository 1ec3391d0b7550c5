/*
 * Declares what the shooting-range presenter needs from its screen beyond the common exercise
 * view: showing targets and the task, preparing image data, and a Context for loading items.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.content.Context;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

import java.util.List;

public interface ShootingRangeView extends ExerciseView {

    void showExercise(List<TextObject> shownTasks, boolean moveSlowly, boolean isTypeImage);

    void showExerciseTask(TextObject guessedTask, boolean isTypeImage);

    void prepareData(List<TextObject> allTasks);

    Context getContext();
}
