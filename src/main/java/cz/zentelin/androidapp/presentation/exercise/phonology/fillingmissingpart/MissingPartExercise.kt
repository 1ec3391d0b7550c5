/*
 * Holds one task: its text, the answer choices, the indices of hidden characters, and a flag for
 * how several hidden characters are marked.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart

import cz.zentelin.androidapp.data.model.TextObject

data class MissingPartExercise(val textObject: TextObject,
                               val answerOptions: List<MissingPartAnswerOption>,
                               val missingCharIndexList: List<Int>,
                               val hasMultipleInvisibleCharsWithSingleUnderscore: Boolean)
