/*
 * Holds the correct option and two incorrect options for one placeholder, and options lists them
 * with the correct one first.
 */
package cz.zentelin.androidapp.domain.exercise.literacy.languagesensitivity

import cz.zentelin.androidapp.data.model.TextObject

data class SensitivityOptionSet(val correct: TextObject, val firstIncorrect: TextObject, val secondIncorrect: TextObject) {
    fun options(): List<TextObject> {
        return listOf(correct, firstIncorrect, secondIncorrect)
    }
}
