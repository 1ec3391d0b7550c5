/*
 * Declares the screen operations for the word-to-schema exercise: showing a task and its
 * instruction, a found counter against a total, scrolling to the top and disabling every answer
 * option.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.wordtoschemafragment

import cz.zentelin.androidapp.domain.exercise.phonology.GetWordToSchemaUseCase
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView

interface WordToSchemaView : ExerciseView {
    fun showFoundCounter(found: Int, connection: String, fromTotal: Int)

    fun showInstruction(instruction: String)

    fun scrollToTheTop()

    fun showTask(task: GetWordToSchemaUseCase.WordToSchemaTask)

    fun disableAllOptions()
}
