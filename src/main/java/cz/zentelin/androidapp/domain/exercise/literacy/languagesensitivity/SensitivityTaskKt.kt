/*
 * Counts the words in a task text that are marked to be guessed.
 */
@file:JvmName("SensitivityTaskKt")

package cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity

fun List<SensitivityTaskWord>.toGuessCount(): Int {
    return this.count { it.isToGuess }
}
