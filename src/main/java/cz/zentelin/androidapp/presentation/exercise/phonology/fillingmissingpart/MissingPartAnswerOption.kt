/*
 * Pairs one offered character with whether choosing it solves the task.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart

import cz.zentelin.androidapp.data.model.TextCharacter

data class MissingPartAnswerOption(val option: TextCharacter, val isCorrect: Boolean)
