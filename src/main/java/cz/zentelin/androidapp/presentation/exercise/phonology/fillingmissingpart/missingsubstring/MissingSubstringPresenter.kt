/*
 * Builds a missing-part exercise from a text and the static_options setting, which holds
 * comma-separated groups of slash-separated alternatives. createExercise finds where an option
 * occurs in the text and marks those character indexes as missing. It then turns options into
 * answer choices and flags the one equal to the hidden text as correct. The one_line_only setting
 * picks between a gap covering one whole option and a fixed two-character gap.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingsubstring

import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartPresenter
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartAnswerOption
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartExercise

import javax.inject.Inject

class MissingSubstringPresenter @Inject constructor(
    getTextStreamUseCase: GetTextStreamUseCase,
    getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) : BaseFillingMissingPartPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository) {

    override fun createExercise(textObject: TextObject): MissingPartExercise {
        val text = textObject.text()
        // All groups are flattened into one list, so "á/a,ch/h" gives [á, a, ch, h]. This order
        // decides which option is searched for first.
        val answers =
            exerciseSettings.static_options()!!.split(",").map { option -> option.split("/") }.flatten()

        // This is true when the longest option has more than two characters. For [á, a, ch, h] the
        // longest has two characters, so it is false.
        val isAnswerTypeSubstring = answers.maxByOrNull { it.length }!!.length > 2
        return if (exerciseSettings.one_line_only()) {
            // only the first answer found in the text becomes the missing part
            var startIndex = -1
            var endIndex = -1
            for (answer in answers) {
                if (text!!.contains(answer)) {
                    // indexOf returns the first occurrence, so a repeated option is hidden only
                    // where it first appears.
                    startIndex = text.indexOf(answer)
                    endIndex = startIndex + answer.length
                    break
                }
            }
            val correctSubstring = text!!.substring(startIndex, endIndex)

            // Only the group containing the hidden substring supplies choices. For the text
            // "kabát" with "á/a,ch/h", "á" is found at index 3, which gives the choices á
            // (correct) and a and the missing indexes [3].
            val rightAnswer = exerciseSettings.static_options()!!.split(",").firstOrNull { it.contains(correctSubstring) }!!
            val answerOptions = rightAnswer.split("/").map { answer ->
                MissingPartAnswerOption(
                    TextCharacter.create(-1, answer),
                    answer == correctSubstring
                )
            }
            val missingCharIndexes = (startIndex until endIndex).toList()
            return MissingPartExercise(textObject, answerOptions, missingCharIndexes, isAnswerTypeSubstring)
        } else {
            // This takes the first option in list order that occurs anywhere in the text, at its
            // first position.
            val startIndex = answers.map { textObject.text()!!.indexOf(it) }.first { it > -1 }
            val endIndex = startIndex + 1
            // The gap is always the two characters startIndex..endIndex, inclusive. For "chata"
            // with "ch/h" it is "ch" at [0, 1], and every option from all groups is offered, with
            // ch correct.
            val correctSubstring = textObject.text()!!.substring(startIndex..endIndex)
            val answerOptions =
                exerciseSettings.static_options()!!.split(",").flatMap { it.split("/") }.map { answer ->
                    MissingPartAnswerOption(
                        TextCharacter.create(-1, answer),
                        answer == correctSubstring
                    )
                }

            // The substring flag is passed as false here, whatever isAnswerTypeSubstring came out
            // as.
            return MissingPartExercise(
                textObject,
                answerOptions,
                listOf(startIndex, endIndex),
                false
            )
        }
    }
}
