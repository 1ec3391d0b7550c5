/*
 * Adds the article-rendering callback to the shared exercise view contract.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface LibraryItemView extends ExerciseView {

    void showArticle(PlayerLibraryItemDetail libraryItem);
}
