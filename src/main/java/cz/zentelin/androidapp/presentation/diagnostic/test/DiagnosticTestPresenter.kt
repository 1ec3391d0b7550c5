/*
 * Runs the diagnostic reading test: it loads the test text, counts reading time in whole seconds,
 * and passes the player, the time and the recording name to the questions screen. Calls must come
 * in order: setPlayer first, then loadTest with a view attached, then readingStarted only after
 * TestObserver has stored the article id, then readingStopped. articleId and trackedTime are
 * shared between the observer, the timer callback and the stop handler. onDetach cancels the text
 * request, the timer and the skip handler.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DiagnosticText
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.response.APIException
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.diagnostic.GetTestTextUseCase
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver
import cz.zentelin.androidapp.presentation.common.View
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class DiagnosticTestPresenter(
        private val getTestTextUseCase: GetTestTextUseCase,
        private val skipHandler: SkipHandler,
        authStateUseCase: AuthStateUseCase,
        logoutUseCase: LogoutUseCase,
        analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<DiagnosticTestView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    /**
     * Zero means no text has arrived yet; readingStarted refuses to run while it is zero.
     */
    private var articleId: Long = 0
    private var player: Player? = null

    private var timerSub: Subscription? = null
    /**
     * Seconds read so far, updated on each timer tick.
     */
    internal var trackedTime: Long = 0

    public override fun onDetach() {
        getTestTextUseCase.unsubscribe()
        timerSub?.unsubscribe()
        skipHandler.onDetach()
        super.onDetach()
    }

    fun loadTest() {
        // Throws IllegalStateException when no view is attached.
        checkNotNull(view) { "Cannot load test without view" }
        this.view!!.showTestLoading(true)
        getTestTextUseCase.getTest(TestObserver(view!!))
    }

    fun setPlayer(player: Player) {
        Utils.notNull(player, "player == null")
        this.player = player
    }

    fun skipDiagnostic() {
        // Needs setPlayer to have been called first, or the !! throws.
        skipHandler.skipDiagnostic(view, player!!.id())
    }

    fun readingStarted() {
        Utils.notNull(view, "View == null")
        view!!.setStartBtnEnabled(false)
        // Throws IllegalStateException if Start is pressed before the text has loaded.
        check(articleId != 0L) { "Cannot start reading when article is not ready yet" }
        // interval emits 0, 1, 2… once a second, starting one second after subscribing; adding 1
        // makes the first tick show 1. Ticks are handled on the main thread.
        timerSub = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(Action1<Long> { l ->
            trackedTime = l + 1
            onView { it.onTimerTick(trackedTime) }
            if (trackedTime > 0) {
                // Stop becomes possible from the first tick, about one second after Start.
                view!!.setStopBtnEnabled(true)
            }
        }, Action1<Throwable> { e ->
            Utils.logThrowable(e)
        })
        // Recording begins right after the timer is subscribed, under the fixed file name.
        onView { it.startAudioRecord(audioFileName) }
    }

    fun readingStopped() {
        onView { it.stopAudioRecord() }
        // The timer is stopped only if it is still running; trackedTime keeps its last value, so
        // stopping after three ticks passes 3.
        timerSub?.let { sub ->
            if (!sub.isUnsubscribed) {
                sub.unsubscribe()
            }
        }
        onView { it.showQuestions(player!!, trackedTime, audioFileName) }
    }

    /**
     * A constant name, so each recording uses the same file name.
     */
    private val audioFileName: String
        get() = "diagnostic-reader-recording"

    /**
     * Receives the result of getTest and pushes it to the attached view.
     */
    inner class TestObserver(view: View) : RemoteResponseObserver<DiagnosticText>(view) {

        override fun onApiError(apiException: APIException) {
            // Logs the error and shows a toast with the load-error message.
            Utils.logThrowable(apiException)
            onView { it.showTestLoadingError(R.string.test_load_error) }
        }

        public override fun onNext(diagnosticText: DiagnosticText) {
            // Storing the id is what allows readingStarted to run.
            articleId = diagnosticText.id()
            onView {
                it.showTestLoading(false)
                it.showTest(diagnosticText)
            }
        }
    }
}
