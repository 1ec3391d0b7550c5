/*
 * Feeds a spaces view one text at a time and scores its answers. Texts come from the text stream
 * use case, limited to the count in the exercise settings; each new task shows the optional
 * instruction as a hint, then the task and a continue button set to evaluate.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.spaces

import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase
import cz.zentelin.androidapp.domain.exercise.reading.GetTextStreamUseCase
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.exercise.common.StepExercisePresenter
import rx.Observer
import rx.functions.Action1

class SpacesPresenter(
        private val getTextStreamUseCase: GetTextStreamUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
        playerRepository: PlayerRepository) : StepExercisePresenter<TextObject, SpacesView>(getGlobalSettings, playerRepository) {

  override fun getTaskStreamSource(): Action1<Observer<List<TextObject>>> {
    return Action1 { getTextStreamUseCase.getTextList(exerciseData.data(), exerciseData.settings().count(), false, it) }
  }

  override fun onNewTask(textObject: TextObject) {
    Utils.notNull(view, "View == null")
    getExerciseSettings().instruction()?.let { onView { spacesView -> spacesView.showHintText(it) } }
    onView {
      it.showTask(textObject)
      it.showContinueBtn()
    }
    setContinueBtnTextEvaluate()
  }

  /**
   * A correct answer is recorded and praised, the button is hidden and the next task follows after
   * a pause; a wrong one is recorded and the button stays, so the user can change gaps and retry.
   */
  fun onContinue() {
    Utils.notNull(view, "View == null")

    if (view?.evaluate() == true) {
      addCorrectAction()
      showPraiseMessage()
      onView { it.hideContinueBtn() }
      afterMomentState {
        nextTask()
      }
    } else {
      addIncorrectAction()
      showFailMessage()
    }
  }
}
