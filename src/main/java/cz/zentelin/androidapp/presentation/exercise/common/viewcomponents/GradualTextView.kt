/*
 * Lays out a horizontal row of text views, one per letter or syllable of a TextObject. Each slice
 * can be shown or hidden on its own, either at once or with an alpha fade. setText must come
 * first: it rebuilds the children through the component manager. The slice methods then address
 * those children by index and reject any index at or beyond childCount.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager

class GradualTextView : LinearLayout {

    constructor(context: Context) : super(context) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.orientation = HORIZONTAL
    }

    /**
     * Existing children are removed first, so slice indexes always refer to the latest text. Any
     * splitMode other than the two constants throws.
     */
    fun setText(textObject: TextObject, @SplitMode splitMode: Int, componentManager: ExerciseUIComponentManager) {
        removeAllViews()
        val slices: List<String>
        when (splitMode) {
            SPLIT_MODE_LETTER -> {
                // characters() is force-unwrapped, so a null result throws here. Flattening joins
                // the nested lists into one sequence: groups [a,b] and [c] give three slices a, b,
                // c.
                slices = textObject.characters()!!.flatten().map { obj: TextCharacter -> obj.text() }
            }
            SPLIT_MODE_SYLLABLE -> slices = TextObjectUtils.splitWordToSyllables(textObject)
            else -> throw IllegalArgumentException("Unsupported splitMode $splitMode")
        }
        for (slice in slices) {
            addView(componentManager.getTextView(slice, context))
        }
    }

    fun setSliceVisibility(sliceIndex: Int, visibility: Int) {
        // An index equal to or above childCount throws IllegalArgumentException, and the message
        // includes the current slice count.
        if (sliceIndex >= childCount) {
            throw IllegalArgumentException("sliceIndex $sliceIndex is not available, current number of slices is $childCount")
        }
        val slice = getChildAt(sliceIndex)
        slice.visibility = visibility
    }

    /**
     * duration is in milliseconds. The target alpha is 1 for VISIBLE and 0 for any other value, so
     * INVISIBLE and GONE both fade out before taking effect.
     */
    fun animateSliceVisibility(sliceIndex: Int, visibility: Int, duration: Int) {
        if (sliceIndex >= childCount) {
            throw IllegalArgumentException("sliceIndex $sliceIndex is not available, current number of slices is $childCount")
        }
        val slide = getChildAt(sliceIndex)
        val alpha = if (visibility == View.VISIBLE) 1.0f else 0.0f
        // A hidden slice shown again starts transparent and visible so the fade can be seen.
        if (visibility == View.VISIBLE && slide.visibility != View.VISIBLE) {
            slide.alpha = 0.0f
            slide.visibility = View.VISIBLE
        }
        // Otherwise the visibility value itself is set only when the animation ends. It replaces any
        // listener set earlier on this view's animator.
        slide.animate().alpha(alpha).setDuration(duration.toLong()).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // When a fade-out is cancelled, this never runs, so the view keeps its old
                // visibility at whatever alpha it reached.
                slide.visibility = visibility
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })?.start()
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SplitMode

    /**
     * The only values setText accepts for splitMode.
     */
    companion object {
        const val SPLIT_MODE_LETTER = 1
        const val SPLIT_MODE_SYLLABLE = 2
    }
}
