package cz.zentelin.androidapp.presentation.diagnostic.questions

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection

/**
 * Lists the question sections, each a title and description followed by one check box per
 * question. A checked box answers its question with yes, an unchecked one with no.
 */
class QuestionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnAnswerListener {
        fun onAnswer(questionId: Long, answer: Boolean)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the shown sections. Every box starts unchecked; each change is reported to the
     * listener.
     */
    fun setData(sections: List<DiagnosticQuestionSection>, listener: OnAnswerListener) {
        removeAllViews()
        val spacing = dp(8)
        for (section in sections) {
            addView(TextView(context).apply {
                text = section.title()
                setTypeface(typeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(0, spacing * 2, 0, spacing / 2)
            })
            if (!section.description().isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = section.description()
                    setPadding(0, 0, 0, spacing / 2)
                })
            }
            for (question in section.questions()) {
                addView(CheckBox(context).apply {
                    text = question.text()
                    setPadding(paddingLeft, spacing / 2, paddingRight, spacing / 2)
                    setOnCheckedChangeListener { _, isChecked ->
                        listener.onAnswer(question.id(), isChecked)
                    }
                })
            }
        }
    }

    private fun dp(value: Int) = Math.round(value * resources.displayMetrics.density)
}
