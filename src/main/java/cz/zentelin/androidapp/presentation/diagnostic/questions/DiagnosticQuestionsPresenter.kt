/*
 * Drives the diagnostic questionnaire screen: it loads question sections, keeps the set of
 * selected answer ids, and submits them with the player's id and a tracked time, then shows a
 * summary. setPlayer must be called before skipDiagnostic or evaluate, and setAudioFileName before
 * startAudio, because each of these uses !! on the stored value. loadQuestions and evaluate throw
 * when no view is attached. Each remote call reports to an inner observer that clears the loading
 * indicator and then shows a result or an error string. onDetach unsubscribes both use cases and
 * the skip handler before the base class detaches.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection
import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.response.APIException
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.diagnostic.GetTestQuestionsUseCase
import cz.zentelin.androidapp.domain.diagnostic.SaveDiagnosticUseCase
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver
import cz.zentelin.androidapp.presentation.common.View
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler

class DiagnosticQuestionsPresenter(private val saveDiagnosticUseCase: SaveDiagnosticUseCase,
                                   private val getTestQuestionsUseCase: GetTestQuestionsUseCase,
                                   private val skipHandler: SkipHandler,
                                   authStateUseCase: AuthStateUseCase,
                                   logoutUseCase: LogoutUseCase,
                                   analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<DiagnosticQuestionsView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    private var player: Player? = null
    private var audioFileName: String? = null
    private var trackedTime: Long = 0
    /**
     * Selected question ids. onAnswer keeps them free of duplicates, and evaluate sends them as
     * they are.
     */
    private val answers = mutableListOf<Long>()

    override fun onDetach() {
        skipHandler.onDetach()
        getTestQuestionsUseCase.unsubscribe()
        saveDiagnosticUseCase.unsubscribe()
        super.onDetach()
    }

    fun loadQuestions() {
        if (view == null) {
            throw IllegalStateException("can't load data when view == null")

        }

        view!!.showLoading(true)
        // The observer is built with the view attached at this moment.
        getTestQuestionsUseCase.getQuestions(QuestionsObserver(view!!))
    }

    fun setPlayer(player: Player) {
        Utils.notNull(player, "player == null")
        this.player = player
    }

    fun skipDiagnostic() {
        skipHandler.skipDiagnostic(view, player!!.id())
    }

    fun evaluate() {
        if (view == null) {
            throw IllegalStateException("Can't evaluate without view")
        }

        onView { view -> view.showLoading(true) }
        // If setTrackedTime was never called, trackedTime is sent as 0. The field starts at 0, and
        // the setter only accepts positive values.
        saveDiagnosticUseCase.saveDiagnostic(
            player!!.id(),
            trackedTime,
            answers,
            SaveDiagnosticObserver(view!!)
        )
    }

    fun startAudio() = onView { view -> view.playRecord(audioFileName!!) }

    fun setAudioFileName(audioFileName: String) {
        this.audioFileName = audioFileName
    }

    fun setTrackedTime(trackedTime: Long) {
        // Zero and negative values such as -5 are rejected, so a stored value set here is at least
        // 1.
        if (trackedTime <= 0) {
            throw IllegalArgumentException("trackedTime <= 0")
        }

        this.trackedTime = trackedTime
    }

    /**
     * Calling onAnswer(7, true) twice leaves [7], and onAnswer(7, false) then empties the list.
     * Deselecting an id that is not in the list changes nothing.
     */
    fun onAnswer(questionId: Long, isSelected: Boolean) {
        if (isSelected && !answers.contains(questionId)) {
            answers.add(questionId)
        } else if (!isSelected) {
            answers.remove(questionId)
        }
    }

    inner class QuestionsObserver(view: View) :
        RemoteResponseObserver<List<DiagnosticQuestionSection>>(view) {

        override fun onNext(sections: List<DiagnosticQuestionSection>) {
            // A result that arrives after the view is gone is dropped.
            if (view == null) {
                return
            }

            onView { view ->
                view.showLoading(false)
                view.showQuestions(sections)
            }
        }

        override fun onApiError(apiException: APIException) {
            onView { view ->
                view.showLoading(false)
                view.showLoadError(R.string.questions_load_error)
            }
            Utils.logThrowable(apiException)
        }

    }

    internal inner class SaveDiagnosticObserver(view: View) : RemoteResponseObserver<DiagnosticResult>(view) {

        override fun onNext(diagnosticResult: DiagnosticResult?) {
            onView { view -> view.showLoading(false) }
            // A null result only clears the loading indicator and shows no summary.
            if (diagnosticResult != null) {
                onView { view -> view.showSummary(player!!, diagnosticResult) }
            }
        }

        override fun onUnknownError(unknownThrowable: Throwable) {
            onView { view -> view.showLoading(false) }
            // The loading indicator is cleared first, and then the base class handles the error.
            super.onUnknownError(unknownThrowable)
        }

        override fun onApiError(apiException: APIException) {
            onView { view ->
                view.showLoading(false)
                view.showLoadError(R.string.save_diagnostic_load_error)
            }
            Utils.logThrowable(apiException)
        }
    }
}
