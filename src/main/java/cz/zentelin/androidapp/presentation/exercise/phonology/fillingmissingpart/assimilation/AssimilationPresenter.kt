/*
 * Turns a text object into an assimilation exercise. The first assimilation point gives the gap
 * position, its letter is the correct option, and its similar letter is the single wrong option.
 * The two options are shuffled.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation

import cz.zentelin.androidapp.data.model.Assimilation
import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartPresenter
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartAnswerOption
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.MissingPartExercise

import javax.inject.Inject

class AssimilationPresenter @Inject constructor(
        getTextStreamUseCase: GetTextStreamUseCase,
        getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository)
    : BaseFillingMissingPartPresenter(getTextStreamUseCase, getGlobalSettingsUseCase, playerRepository) {

    override fun createExercise(textObject: TextObject): MissingPartExercise {
        // The !! and the index 0 both require the text object to carry at least one assimilation
        // point; any further points are ignored.
        val assimilationPoints: List<Assimilation> = textObject.assimilation()!!
        val assimilationPoint = assimilationPoints[0]
        val position = assimilationPoint.position()
        // Both options use character id 0 and differ only in the boolean, so shuffling changes the
        // display order but not which option is correct.
        val options = listOf<MissingPartAnswerOption>(
                MissingPartAnswerOption(TextCharacter.create(0, assimilationPoint.letter()),true),
                MissingPartAnswerOption(TextCharacter.create(0, assimilationPoint.similar()), false)
        ).shuffled()

        // The point's position becomes the only missing index.
        return MissingPartExercise(
                textObject,
                options,
                listOf(position),
                false
        )
    }
}
