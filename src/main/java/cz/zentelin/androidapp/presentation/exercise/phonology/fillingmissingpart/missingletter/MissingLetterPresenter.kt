/*
 * Builds a missing-letter exercise from a text object. All of its characters are flattened into
 * one list, one index is chosen from the settings, and the character at that index becomes the
 * correct answer. The wrong options come either from a comma-separated list of slash-separated
 * letter groups or, when that list is blank, from the exercise's character set. Each option is
 * marked correct by comparing its text with the hidden character's text.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter

import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.tail
import cz.zentelin.androidapp.domain.common.utils.getRandomCharacters
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartPresenter
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartAnswerOption
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartExercise

import javax.inject.Inject

class MissingLetterPresenter @Inject constructor(
        getTextStreamUseCase: GetTextStreamUseCase,
        getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository)
    : BaseFillingMissingPartPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository) {

    /**
     * The body is empty, so this presenter adds no action on a wrong answer.
     */
    override fun onWrongAnswer(textObject: TextCharacter) {}

    override fun createExercise(textObject: TextObject): MissingPartExercise {
        // The index points into the flattened list, so for characters [[a,b],[c]], index 2 is c.
        val allCharacters = textObject.characters()!!.flatten()

        val missingCharIndex = getMissingLetterIndex(allCharacters)
        val correctCharacter = allCharacters[missingCharIndex]
        val options = createOptions(correctCharacter)

        return MissingPartExercise(
                textObject,
                options,
                listOf(missingCharIndex),
                false
        )
    }


    private fun getMissingLetterIndex(allCharacters: List<TextCharacter>): Int {
        val enableSkippedLetter = exerciseSettings.enable_skipped_letter()
        val skippedLetterInside = exerciseSettings.skipped_letter_inside()

        var skipLetter = exerciseData.settings().skip_letter()

        // Exactly one of the two flags must be set; if both are set or both are clear, the method
        // throws. With only the inside flag, Utils.randInt gets the bounds 0 and size - 1, for
        // example 0 and 4 for a five-character text.
        if (!enableSkippedLetter && skippedLetterInside) {
            skipLetter = Utils.randInt(0, allCharacters.size - 1)
        } else if (enableSkippedLetter && !skippedLetterInside) {
            // With only the enable flag, a skip_letter of -1 in exerciseSettings selects a random
            // index with bounds 0 and 2; any other value keeps the index read from
            // exerciseData.settings().
            if (exerciseSettings.skip_letter() == -1) {
                skipLetter = Utils.randInt(0, 2)
            }
        } else {
            throw IllegalStateException("Unsupported MissingLetter exercise settings " +
                    "enableSkippedLetter: $enableSkippedLetter " +
                    "skippedLetterInside: $skippedLetterInside")
        }

        return skipLetter
    }

    private fun createOptions(correctAnswerCharacter: TextCharacter): List<MissingPartAnswerOption> {
        val availableLetterGroups = exerciseSettings.available_letter_groups()

        val options: List<TextCharacter> = if (!availableLetterGroups.isNullOrBlank()) {
            val groups = availableLetterGroups.split(",")
            // The match compares whole entries of a group, so a letter that is only part of a
            // longer entry does not select that group.
            val group = groups.map { it.split("/") }
                    .firstOrNull { it.contains(correctAnswerCharacter.text()) }
            // When no group holds the correct letter, a random group is shuffled, the correct
            // letter is appended to its tail, and the result is shuffled again so that the correct
            // letter's place varies.
            if (group == null) {
                val rndGroup = groups.shuffled().first().split("/").shuffled()
                val mockGroup = rndGroup.tail.plus(correctAnswerCharacter.text())
                mockGroup.shuffled().toMockCharacters()
            } else {
                group.toMockCharacters()
            }
        } else {
            // Without letter groups, getRandomCharacters is asked for 4 characters, with the
            // correct text passed in the list argument. The correct character is then appended and
            // all of them are shuffled.
            exerciseSettings.characters()!!.getRandomCharacters(4, listOf(correctAnswerCharacter.text()))
                    .plus(correctAnswerCharacter)
                    .shuffled()
        }

        // Correctness is decided by text equality, so any option whose text equals the hidden
        // letter counts as correct.
        return options.map {
            MissingPartAnswerOption(
                    it, it.text() == correctAnswerCharacter.text()
            )
        }
    }

    /**
     * Group letters are wrapped with id -1, unlike the text's own characters.
     */
    private fun List<String>.toMockCharacters() = map { TextCharacter.create(-1, it) }
}
