/*
 * Holds the attached view for a presenter and forwards analytics calls to an optional reporter.
 * setView stores the view and, unless told not to, reports its screen anonymously. onDetach clears
 * the view, and mapToView and onView run code only while a view is attached, so calls made after
 * detaching are dropped. Each analytics method throws IllegalStateException when the presenter was
 * built without a reporter.
 */
package cz.zentelin.androidapp.presentation.common

import rx.functions.Action1

abstract class BasePresenter<V : View> : Presenter<V>, AnalyticsScreenReporter {
    var view: V? = null
        private set

    /**
     * Null only when the no-argument constructor was used.
     */
    private val analyticsScreenReporter: AnalyticsScreenReporter?

    protected constructor(analyticsScreenReporter: AnalyticsScreenReporter) {
        this.analyticsScreenReporter = analyticsScreenReporter
    }

    protected constructor() {
        analyticsScreenReporter = null
    }

    override fun setView(view: V) {
        setView(view, true)
    }

    fun setView(view: V, reportAnonScreen: Boolean) {
        this.view = view

        val screenName = view.screenName
        // Skipped when there is no reporter, when the caller passes false, or when the view has no
        // screen name.
        if (analyticsScreenReporter != null && reportAnonScreen && screenName != null) {
            reportScreenView(screenName)
        }
    }

    protected fun mapToView(action: Action1<V>) {
        view?.let { action.call(it) }
    }

    /**
     * The block gets the attached view both as receiver and as its argument.
     */
    fun <R> onView(block: V.(V) -> R) {
        view?.let { it.block(it) }
    }

    override fun onDetach() {
        view = null
    }

    override fun reportScreenView(screenName: String, userId: Long) {
        // The elvis branch throws only when the reporter is null, because the delegate returns
        // Unit, which is never null.
        analyticsScreenReporter?.reportScreenView(screenName, userId) ?: throw IllegalStateException("analyticsScreenReporter is not available")
    }

    override fun reportScreenView(screenName: String) {
        analyticsScreenReporter?.reportScreenView(screenName) ?: throw IllegalStateException("analyticsScreenReporter is not available")
    }

    override fun reportEvent(eventName: String) {
        analyticsScreenReporter?.reportEvent(eventName) ?: throw IllegalStateException("analyticsScreenReporter is not available")
    }

    override fun reportEvent(eventName: String, userId: Long) {
        analyticsScreenReporter?.reportEvent(eventName, userId) ?: throw IllegalStateException("analyticsScreenReporter is not available")
    }

    override fun reportEvent(eventName: String, userId: Long, exerciseId: Long) {
        analyticsScreenReporter?.reportEvent(eventName, userId, exerciseId) ?: throw IllegalStateException("analyticsScreenReporter is not available")
    }
}
