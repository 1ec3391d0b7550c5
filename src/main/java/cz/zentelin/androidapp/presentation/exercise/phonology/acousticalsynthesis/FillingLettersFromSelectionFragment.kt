/*
 * Shows a letter-filling exercise and forwards the child's input to an injected presenter.
 * onCreate injects the presenter and passes it the content type from the fragment arguments.
 * onResume attaches this view and starts the presenter. The presenter then calls showExercise,
 * showGuessResult, hideResult and setTextPickerVisibility. A finished guess in the text picker
 * goes back through guessComplete.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.acousticalsynthesis

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.annotation.IntDef
import androidx.core.os.bundleOf

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextPickerView

import kotlinx.android.synthetic.main.fragment_acoustical_synthesis.*

import javax.inject.Inject

class FillingLettersFromSelectionFragment : ExerciseFragment(),
  FillingLettersFromSelectionView {

  /**
   * Filled only by the injection in onCreate, so it must not be read before then.
   */
  @Inject lateinit var presenter: FillingLettersFromSelectionPresenter

  @Retention(AnnotationRetention.SOURCE)
  @IntDef(CONTENT_ACOUSTICAL_SYNTHESIS, CONTENT_WORD_ANALYSIS)
  annotation class ContentType

  override fun getLayout() = R.layout.fragment_acoustical_synthesis

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DaggerActivityInjectorComponent.builder()
      .baseComponent(ZentelinApplication.baseComponent)
      .build()
      .inject(this)
    setBasePresenterData(presenter)
    // Arguments must be present, as newInstance ensures, or this throws; a missing key falls back
    // to acoustical synthesis.
    presenter.contentType = arguments!!.getInt(ARG_CONTENT_TYPE, CONTENT_ACOUSTICAL_SYNTHESIS)
  }

  override fun onResume() {
    super.onResume()
    // The view is attached before starting so the presenter's first calls reach this fragment.
    presenter.setView(this)
    presenter.startIfNotStarted()
  }

  override fun onDestroyView() {
    // Detached before the views are torn down, so the presenter stops calling into them.
    presenter.onDetach()
    super.onDestroyView()
  }

  override fun onContinueClick() {
    throw IllegalAccessError(
      "There is no logical implementation for this exercise"
    )
  }

  override fun showExercise(exercise: FillingLettersFromSelectionPresenter.Exercise, imageEnabled: Boolean) {
    // The picker stays hidden until setTextPickerVisibility(true) is called.
    setTextPickerVisibility(false)
    task_sound.setOnClickListener { presenter.playAudio() }
    if (imageEnabled) {
      setImage(exercise.textObject.id(), task_image)
    } else {
      task_image.visibility = View.GONE
    }
    // Slot count is the size of the first character group, e.g. a first group of 4 gives four
    // slots.
    val lettersCount = exercise.textObject.characters()!![0]!!.size
    text_picker.setChoices(
      lettersCount,
      exercise.answerOptions, componentManager
    )
    text_picker.setGuessCompleteListener { guessedLetters ->
      presenter.guessComplete(
        guessedLetters
      )
    }
    text_picker.isEnabled = true
  }

  override fun showGuessResult(isCorrect: Boolean) {
    // Input is locked while a result is shown.
    text_picker.isEnabled = false
    text_picker.setGuessResult(isCorrect)
  }

  override fun hideResult() {
    text_picker.isEnabled = false
    text_picker.hideGuessResult()
  }

  override fun setTextPickerVisibility(isVisible: Boolean) {
    // INVISIBLE keeps the picker's layout space, unlike the GONE used for the image.
    text_picker.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
  }

  companion object {

    const val CONTENT_ACOUSTICAL_SYNTHESIS = 1
    const val CONTENT_WORD_ANALYSIS = 2

    private const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"

    fun newInstance(
      exerciseData: ExerciseData,
      playerId: Long,
      @ContentType contentType: Int
    ): ExerciseFragment {
      // Only the content type goes in here; onCreate reads it back under the same key.
      val args = bundleOf(
        ARG_CONTENT_TYPE to contentType
      )
      val fragment = FillingLettersFromSelectionFragment()
      fragment.arguments = args
      return withExerciseData(fragment, exerciseData, playerId)
    }
  }
}
