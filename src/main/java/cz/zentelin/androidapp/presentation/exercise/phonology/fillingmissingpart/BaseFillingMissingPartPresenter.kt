/*
 * Drives the fill-the-missing-part exercise by loading a list of text objects, turning each into a
 * MissingPartExercise through the subclass's createExercise, and showing it on the attached view.
 * Answers return through onAnswer. A correct answer records the result and moves to the next task
 * after a pause. A wrong one records it and, after the pause, shows the same exercise again for
 * another try.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart

import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter

import rx.Observer
import rx.functions.Action1

abstract class BaseFillingMissingPartPresenter(
    private val getTextStreamUseCase: GetTextStreamUseCase,
    getGlobalSettingsUseCase: GetGlobalSettingsUseCase,
    playerRepository: PlayerRepository
) : StepExercisePresenter<TextObject, FillingMissingLettersView>(getGlobalSettingsUseCase, playerRepository) {

    fun isOneLineOnly(): Boolean {
        return exerciseSettings.one_line_only()
    }

    /**
     * Requests exerciseData.settings().count() texts built from exerciseData.data(), delivered to
     * the observer the base presenter passes in.
     */
    override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
        return Action1 { listener ->
            getTextStreamUseCase.getTextList(
                exerciseData.data(), exerciseData.settings().count(), false, listener)
        }
    }

    override fun onNewTask(textObject: TextObject) {
        val instructions = exerciseSettings.instruction()
        if (instructions != null)
            onView { it.showInstructions(instructions) }

        // Stored even when null, so a null task is never shown and a later wrong answer has
        // nothing to re-show.
        val task = createExercise(textObject)
        currentShownMissingPartExercise = task

        if (task != null)
            onView { it.showExercise(task) }
    }

    abstract fun createExercise(textObject: TextObject): MissingPartExercise?

    private var currentShownMissingPartExercise: MissingPartExercise? = null

    internal fun onAnswer(selectedAnswerOption: MissingPartAnswerOption) {
        if (selectedAnswerOption.isCorrect) {
            onView { it.showSelectedAnswerResult(true) }
            showPraiseMessage()
            addCorrectAction()

            afterMomentState {
                nextTask()
            }
        } else {
            // Subclass hook that gets the wrongly chosen character before the view and counters
            // are updated.
            onWrongAnswer(selectedAnswerOption.option)
            onView { it.showSelectedAnswerResult(false) }
            showFailMessage()
            addIncorrectAction()

            afterMomentState {
                currentShownMissingPartExercise?.let { exercise ->
                    onView { it.showExercise(exercise) }
                }
            }
        }
    }

    open fun onWrongAnswer(textObject: TextCharacter) {}
}
