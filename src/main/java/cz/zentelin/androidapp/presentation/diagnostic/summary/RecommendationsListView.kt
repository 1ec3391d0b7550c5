/*
 * Rebuilds its child rows on every setData call. Each recommendation gives a bold heading, then an
 * indented exercise name if there is one, then one indented bullet row per reason.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cz.zentelin.androidapp.data.model.DiagnosticRecommendation

/**
 * Lists the recommendations: the text of each, the name of the recommended exercise and the
 * reasons as bullet lines.
 */
class RecommendationsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setData(recommendations: List<DiagnosticRecommendation>) {
        // Clearing first keeps rows from an earlier call from staying in the list.
        removeAllViews()
        // This converts 8 dp to pixels. At density 2.0 it gives 16 px, so a heading gets 32 px of
        // top padding and 8 px of bottom padding.
        val spacing = Math.round(8 * resources.displayMetrics.density)
        for (recommendation in recommendations) {
            addView(TextView(context).apply {
                text = recommendation.text()
                setTypeface(typeface, Typeface.BOLD)
                setPadding(0, spacing * 2, 0, spacing / 2)
            })
            // A null exercise adds no row.
            recommendation.recommendedExercise()?.let { exercise ->
                addView(TextView(context).apply {
                    text = exercise.name()
                    setPadding(spacing, 0, 0, spacing / 2)
                })
            }
            // A null or empty reasons list adds no bullet rows.
            recommendation.reasons()?.forEach { reason ->
                addView(TextView(context).apply {
                    text = "\u2022 $reason"
                    setPadding(spacing, 0, 0, 0)
                })
            }
        }
    }
}
