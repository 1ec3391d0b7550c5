/*
 * Exposes the setFullscreenForAndroid10 extension as a static method, so it can be called as a
 * plain utility from Java.
 */
package cz.zentelin.androidapp.presentation.common

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.JvmStatic

object ActivityExtensions {

    @JvmStatic
    fun setFullscreenForAndroid10(activity: AppCompatActivity) {
        activity.setFullscreenForAndroid10()
    }
}
