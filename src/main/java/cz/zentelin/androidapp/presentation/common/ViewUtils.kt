package cz.zentelin.androidapp.presentation.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * @return The direct child views of this view group, in index order.
 */
val ViewGroup.childrenList get() = (0 until childCount).map(::getChildAt)

@JvmName("childrenListOf")
fun ViewGroup.getChildrenList() = childrenList

/**
 * Basic inflate method extension.
 *
 * @param layoutRes View file
 * @return inflated view
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Makes the view visible.
 */
fun View.show() {
    // VISIBLE is the counterpart of hide(), so a hidden view becomes visible again.
    this.visibility = View.VISIBLE
}

/**
 * Hides the view (GONE).
 */
fun View.hide() {
    // GONE, unlike INVISIBLE, also releases the view's space in the layout.
    this.visibility = View.GONE
}
