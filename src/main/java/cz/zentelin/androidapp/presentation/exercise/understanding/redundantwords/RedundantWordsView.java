/*
 * Screen operations the redundant-words presenter needs beyond the common exercise view: rendering
 * the article with its author, hiding the solution bar and showing the instruction hint.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase.ArticleItem;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

import java.util.List;

public interface RedundantWordsView extends ExerciseView {

    void showExercise(List<ArticleItem> items, String author);

    void hideSolutionBottomBar();

    void showHint(String hint);
}
