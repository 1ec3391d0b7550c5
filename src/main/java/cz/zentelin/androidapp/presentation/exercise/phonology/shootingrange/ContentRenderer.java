/*
 * Contract for drawing one target item on a canvas, which also listens for exercise
 * display-setting changes.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.graphics.Canvas;

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager;

public interface ContentRenderer extends ExerciseUIComponentManager.SettingsListener {
    void drawContent(Canvas c, TargetItem ti);
}
