/*
 * Holds one word of task text, flagged if it is to be guessed. Empty text throws
 * IllegalArgumentException.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity

data class SensitivityTaskWord(val text: String, val isToGuess: Boolean) {
    init {
        if (text.isEmpty())
            throw IllegalArgumentException("TaskWord cannot be empty: $text")
    }
}
