/*
 * DragLinearLayout that also reports when a touch gesture ends. After the parent handles each
 * touch event, ACTION_UP or ACTION_CANCEL triggers onSettleListener, and the parent's return value
 * is passed on unchanged.
 */
package cz.zentelin.androidapp.presentation.exercise.literacy.tuplesorting

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.jmedeisis.draglinearlayout.DragLinearLayout

class MyDragLayout : DragLinearLayout {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    var onSettleListener: (() -> Unit)? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        with(super@MyDragLayout.onTouchEvent(event)) {
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onSettleListener?.invoke()
            }

            return this
        }
    }
}
