/*
 * Shows a text as a row of single-letter views separated by clickable gap views, and checks
 * whether the user widened exactly the gaps that end a word. showTask builds the row and tags each
 * gap with whether it should be widened, a click toggles a gap between collapsed and expanded
 * width, and evaluate compares every gap's selection with its tag. The presenter gets this
 * fragment as its view on each resume and is detached when the view is destroyed.
 */
package cz.zentelin.androidapp.presentation.exercise.writing.spaces

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import kotlinx.android.synthetic.main.fragment_spaces.*
import javax.inject.Inject

class SpacesFragment : ExerciseFragment(), SpacesView {

  companion object {

    fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
      return withExerciseData(SpacesFragment(), exerciseData, playerId)
    }
  }

  @Inject lateinit var presenter: SpacesPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection must come before setBasePresenterData, because reading the lateinit presenter
    // earlier throws.
    DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)

    setBasePresenterData(presenter)
  }

  override fun onResume() {
    super.onResume()
    // The view is set again on every resume because onDestroyView detaches it.
    presenter.setView(this)
    presenter.startIfNotStarted()
  }

  override fun onDestroyView() {
    presenter.onDetach()
    super.onDestroyView()
  }

  override fun getLayout() = R.layout.fragment_spaces

  override fun onContinueClick() {
    presenter.onContinue()
  }

  override fun showTask(textObject: TextObject) {
    task_sound.setOnClickListener { playAudio(textObject.id()) }
    task_words_group.removeAllViews()

    // Splitting "ab c" gives letters a, b, c with gaps tagged false, true, true; the last gap is
    // removed below, so only the gap between b and c should be expanded.
    val words = textObject.text()!!.split("\\s".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()
    words.forEach { word ->
      word.toCharArray().forEachIndexed { index, letter ->
        val textView = componentManager.getTextView("$letter", activity)
        task_words_group.addView(textView)

        // the space after the last letter of a word is the one that should be expanded
        val space = createSpace(index == word.toCharArray().size - 1)
        task_words_group.addView(space)
      }
    }
    // Drops the gap after the final letter, since no word follows it.
    task_words_group.removeViewAt(task_words_group.childCount - 1)
  }

  override fun showHintText(hintText: String) {
    hint_text.text = hintText
  }

  /**
   * Letter views are TextViews, so every other child is a gap whose Boolean tag says whether it
   * should be expanded; one mismatch makes the answer wrong.
   */
  override fun evaluate(): Boolean {
    var isCorrect = true
    for (i in 0 until task_words_group.childCount) {
      task_words_group.getChildAt(i)
    }
    for (i in 0.until(task_words_group.childCount)) {
      with(task_words_group.getChildAt(i)) {
        if (this !is TextView) {
          if (isSelected != this.tag as Boolean) isCorrect = false
        }
      }
    }
    return isCorrect
  }

  /**
   * Each gap starts collapsed and unselected; a click changes width and selection together, so
   * isSelected matches the width shown.
   */
  private fun createSpace(isCorrect: Boolean): View {
    return View(activity).apply {
      setSelectableBackground(this)
      this.tag = isCorrect

      unselectSpace(this)
      setOnClickListener {
        if (this.isSelected) unselectSpace(this)
        else selectSpace(this)
      }
    }
  }

  private fun unselectSpace(space: View) {
    space.layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.collapsed_space), LinearLayout.LayoutParams.MATCH_PARENT)
    space.isSelected = false
  }

  private fun selectSpace(space: View) {
    space.layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.expanded_space), LinearLayout.LayoutParams.MATCH_PARENT)
    space.isSelected = true
  }

  /**
   * Resolves the theme's selectableItemBackground drawable to give gaps touch feedback; the
   * TypedArray is recycled once the drawable is read.
   */
  private fun setSelectableBackground(space: View) {
    val attrs = intArrayOf(android.R.attr.selectableItemBackground)
    val typedArray = activity!!.obtainStyledAttributes(attrs)
    val backgroundResource = typedArray.getDrawable(0)
    typedArray.recycle()
    space.background = backgroundResource
  }
}
