/*
 * Contract for sending analytics screen views and named events, optionally tagged with a user id
 * and an exercise id.
 */
package cz.zentelin.androidapp.presentation.common

interface AnalyticsScreenReporter {

    fun reportScreenView(screenName: String, userId: Long)
    fun reportScreenView(screenName: String)
    fun reportEvent(eventName: String)
    fun reportEvent(eventName: String, userId: Long)
    fun reportEvent(eventName: String, userId: Long, exerciseId: Long)
}
