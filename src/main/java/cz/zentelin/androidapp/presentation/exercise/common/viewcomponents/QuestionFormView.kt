/*
 * Shows one multiple-choice question: it inflates question_form_view, sets the question text and
 * adds one RadioButton per answer to answerGroup. Each button is tagged CORRECT or WRONG. Clicking
 * a button passes its answer to listener, and evaluateAnswer later colours the checked button
 * according to its tag.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindColor
import butterknife.ButterKnife

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ArticleAnswer
import cz.zentelin.androidapp.data.model.ArticleQuestion
import cz.zentelin.androidapp.presentation.common.getChildrenList

class QuestionFormView : FrameLayout {

  @BindColor(R.color.main_green)
  @JvmField var positiveColor: Int = 0

  @BindColor(R.color.lighter_text_color)
  @JvmField var defaultColor: Int = 0

  @BindColor(R.color.levebee_red)
  @JvmField var negativeColor: Int = 0

  companion object {
    const val CORRECT = "correct"
    const val WRONG = "wrong"
  }

  /**
   * The lambda reads this property at click time, so it can be assigned after construction.
   */
  var listener : (ArticleAnswer) -> Unit = {}


  constructor(context: Context, articleQuestion: ArticleQuestion) : super(context) {
    tag = articleQuestion
    init(articleQuestion.text(), articleQuestion.answers())
  }

  private fun init(text: String, answerList: List<ArticleAnswer>) {
    LayoutInflater.from(context).inflate(R.layout.question_form_view, this, true)
    // This fills the three @BindColor fields that evaluateAnswer uses.
    ButterKnife.bind(this)

    findViewById<TextView>(R.id.text).text = text

    answerList.forEach { answer ->
      val radioButton = RadioButton(context)
      radioButton.text = answer.text().trim()
      radioButton.tag = if (answer.isCorrect())
        CORRECT else WRONG
      radioButton.setOnClickListener { listener(answer) }
      radioButton.setTextAppearance(context, R.style.QuestionFormAnswer)
      findViewById<RadioGroup>(R.id.answerGroup).addView(radioButton)
    }
  }

  /**
   * Any earlier red mark is first reset to defaultColor, so only the current choice is marked. If
   * nothing is checked, the method returns false and colours nothing; otherwise the checked button
   * turns positiveColor or negativeColor.
   */
  fun evaluateAnswer():Boolean { // returns true if is correct

    answerRadioList()
      .filter { rb -> rb.currentTextColor == negativeColor }
      .forEach { rb -> rb.setTextColor(defaultColor) }

    val radioButton = answerRadioList().find { rb -> rb.isChecked } ?: return false
    val answerIsCorrect = radioButton.tag == CORRECT
    radioButton.setTextColor(if (answerIsCorrect) positiveColor else negativeColor)
    return answerIsCorrect
  }

  /**
   * Every child of answerGroup is cast, so the group is expected to hold only RadioButtons.
   */
  fun answerRadioList(): List<RadioButton> {
    return findViewById<RadioGroup>(R.id.answerGroup)
      .getChildrenList().map { v -> v as RadioButton }.toList()
  }

  /**
   * Only disabling reaches the group and its buttons; passing true re-enables just this frame.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    if (!enabled) {
      findViewById<RadioGroup>(R.id.answerGroup).isEnabled = false
      answerRadioList().forEach { rb -> rb.isEnabled = false }
    }
  }

}
