/*
 * Presenter-to-screen calls beyond ExerciseView: show article and source, show hint, evaluate
 * answers.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface UnderstandingView extends ExerciseView {

    void showArticle(TextObject showedArticle, String source);

    void showHintMsg(String message);

    boolean showAnswerEvaluation();
}
