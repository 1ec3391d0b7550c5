/*
 * Sets up the rating prompt for an activity: three install days, five launches, a reminder
 * interval of five, a later button and the app's own title and message, then starts monitoring.
 */
package cz.zentelin.androidapp.presentation.common

import android.app.Activity
import cz.zentelin.androidapp.R
import hotchemi.android.rate.AppRate

object AppRateUtils {

    fun initAppRate(activity: Activity) {
        AppRate.with(activity)
                .setInstallDays(3)
                .setLaunchTimes(5)
                .setRemindInterval(5)
                .setShowLaterButton(true)
                .setDebug(false)
                .setTitle(R.string.rate_dialog_title_custom)
                .setMessage(R.string.rate_dialog_message_custom)
                .monitor()
    }

}
