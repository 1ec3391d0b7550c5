/*
 * Reading exercise view: extends ExerciseView with the call that displays each new text.
 */
package cz.zentelin.androidapp.presentation.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface BaseReadingView extends ExerciseView{

    void showNextText(TextObject text);


}
