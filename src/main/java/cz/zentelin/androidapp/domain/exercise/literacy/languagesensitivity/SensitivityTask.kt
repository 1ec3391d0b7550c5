/*
 * Checks when it is built that a task has at least one word to guess and exactly one option set
 * per such word, and throws IllegalArgumentException otherwise. For example, three words to guess
 * with two option sets fails.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity

data class SensitivityTask(val taskText: List<SensitivityTaskWord>, val optionSets: List<SensitivityOptionSet>, val annotation: String?) {
    init {
        val toGuessCount = taskText.toGuessCount()
        val optionSetsSize = optionSets.size

        if (toGuessCount != optionSetsSize)
            throw IllegalArgumentException("Number of words to guess must be the same as option sets. " +
                    "Now it's: " + toGuessCount + " and " + optionSetsSize)

        if (toGuessCount == 0)
            throw IllegalArgumentException("At least one word must be to guess")
    }
}
