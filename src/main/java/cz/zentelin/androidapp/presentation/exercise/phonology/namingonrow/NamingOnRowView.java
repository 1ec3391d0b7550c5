/*
 * Extends the exercise view with a grid: sizing it by rows and columns, and placing a text item in
 * a given cell.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.namingonrow;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

public interface NamingOnRowView extends ExerciseView {
    void prepareGrid(int rowSize, int colSize);
    void showItemInGrid(TextObject item, int row, int col, boolean isSettingsImage);
}
