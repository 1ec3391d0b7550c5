/*
 * On API levels above 28 only, lets the activity layout extend behind the navigation bar with
 * stable insets; older levels are untouched.
 */
@file:JvmName("ActivityExtensionsKt")

package cz.zentelin.androidapp.presentation.common

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.setFullscreenForAndroid10(){
    if (Build.VERSION.SDK_INT > 28) {
        val window = window
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
