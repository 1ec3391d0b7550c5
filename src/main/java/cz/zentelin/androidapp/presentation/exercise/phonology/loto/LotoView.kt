/*
 * Declares the screen operations the loto presenter drives: building the grid, placing items in
 * cells, and showing the current task with its text, sound, casing and instruction settings.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.loto

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface LotoView : ExerciseView {

    fun prepareGrid(rowCount: Int, columnCount: Int)

    fun showTask(task: TextObject)

    fun showItemInGrid(next: TextObject, r: Int, c: Int)

    fun setTaskTextVisibility(isVisible: Boolean)

    fun setTaskSoundVisibility(isVisible: Boolean)

    fun setAboutText(aboutText: String)

    fun setTaskTextCapital(isCapital: Boolean)

}
