/*
 * Operations a rhymes exercise screen exposes beyond ExerciseView: showing a task, hint text and
 * per-option correctness. It redeclares showContinueBtn.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions.rhymes;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.reading.RhymeOptionsTask;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface RhymesView extends ExerciseView {

    void showHintMessage(String msg);

    void showExercise(RhymeOptionsTask rhymeOptionsTask);

    void setOptionState(TextObject selectedTextObject, boolean isCorrect);

    @Override
    void showContinueBtn();
}
