/*
 * Applies the immersive system-UI flags from Utils to a window, either at once or after half a
 * second. The delayed path runs after volume key presses, and only when those flags include sticky
 * immersive mode.
 */
package cz.zentelin.androidapp.presentation.exercise.common

import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import cz.zentelin.androidapp.domain.common.utils.Utils

class ImmersiveModeHelper(window: Window) {
    /**
     * Uses the constructor's window, not the one passed to setDelayedImmersiveMode. It also adds
     * translucent navigation, which setImmersiveMode does not.
     */
    private val immersiveRunnable = Runnable {
        window.decorView.systemUiVisibility = Utils.getImmersiveModeFlags()
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * Whether the immersive mode flags contain the sticky immersive flag.
     */
    private val isImmersiveSticky: Boolean
        get() = Utils.getImmersiveModeFlags() and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY != 0

    fun setDelayedImmersiveMode(window: Window) {
        if (isImmersiveSticky) {
            window.decorView.postDelayed(immersiveRunnable, ONE_HALF_SECOND)
        }
    }

    fun setImmersiveMode(window: Window) {
        window.decorView.systemUiVisibility = Utils.getImmersiveModeFlags()
    }

    fun handleVolumeButtons(window: Window, keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            setDelayedImmersiveMode(window)
        }
    }

    companion object {
        private const val ONE_HALF_SECOND: Long = 500
    }

}
