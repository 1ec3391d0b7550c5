/*
 * Display contract the presenter drives: preparing the grid and placing pieces, turning all pieces
 * face down after a mismatch, moving a matched group out, and showing the found-groups text.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface PexesoView : ExerciseView {

    fun showItemInGrid(item: PexesoPresenter.PexesoPiece, row: Int, col: Int)

    fun showAllFaceDown()

    fun addFoundGroup(itemToAdd: TextObject)

    fun hideItems(itemToRemove: TextObject)

    fun showFoundText(text: String, found: Int, from: String, maxFound: Int)

    fun prepareGrid(row: Int, col: Int)
}
