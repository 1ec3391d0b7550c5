/*
 * Contract through which the presenter draws a spaces task, shows its hint and asks for
 * evaluation.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.spaces

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface SpacesView : ExerciseView {
  fun showTask(textObject: TextObject)
  fun showHintText(hintText: String)
  fun evaluate(): Boolean
}
