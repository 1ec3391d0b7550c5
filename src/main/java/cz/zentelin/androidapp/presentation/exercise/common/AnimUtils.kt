/*
 * Lets a ViewPropertyAnimator take plain lambdas for its start, repeat, cancel and end events by
 * wrapping them in one AnimatorListenerAdapter. Because setListener keeps a single listener, a
 * second call replaces the earlier callbacks.
 */
package cz.zentelin.androidapp.presentation.exercise.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

// Sets a listener built from the given callbacks; callbacks left out do nothing.
fun ViewPropertyAnimator.listener(
    animationStart: (Animator) -> Unit = {},
    animationRepeat: (Animator) -> Unit = {},
    animationCancel: (Animator) -> Unit = {},
    animationEnd: (Animator) -> Unit = {}
): ViewPropertyAnimator = setListener(object : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        animationStart(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        animationRepeat(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        animationCancel(animation)
    }

    // Also runs after a cancel, following onAnimationCancel.
    override fun onAnimationEnd(animation: Animator) {
        animationEnd(animation)
    }
})
