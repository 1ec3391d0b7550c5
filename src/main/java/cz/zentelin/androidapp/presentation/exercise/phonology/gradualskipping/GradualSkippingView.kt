/*
 * Screen contract the gradual-skipping presenter drives. It shows the word with one slice hidden,
 * keeps a history of completed slices, shows hint text with an optional ordinal, and holds a
 * replay action for audio.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.gradualskipping

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

import rx.functions.Action0

interface GradualSkippingView : ExerciseView {

    fun addToHistory(textObject: TextObject, indexOfMissingSlice: Int)

    fun clearHistory()

    fun showDisappearingText(textObject: TextObject, indexOfMissingSlice: Int)

    fun hideDisappearingText()

    fun showHintSummary(msg: String)

    fun showHintMessage(msg: String, counter: String)

    fun showHintMessage(msg: String)

    fun setAudioAction(action: Action0)
}
