/*
 * A ViewPager that neither intercepts nor handles touch events, so pages change only when code
 * sets the current item. Touches still reach the page's own views.
 */
package cz.zentelin.androidapp.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    // Disable swiping
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    // Disable swiping
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
