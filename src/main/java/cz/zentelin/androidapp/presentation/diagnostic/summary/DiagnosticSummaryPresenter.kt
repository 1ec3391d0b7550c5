/*
 * Holds the player and diagnostic result for the summary screen and starts a licence sync for the
 * player when it is set. It renders the result when asked, and on finish it loads the player's
 * subject licence before the view navigates. setDiagnosticResult must come before displayData, and
 * setPlayer before finishClick.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary

import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase
import cz.zentelin.androidapp.domain.sync.main.queue.QueueJobManager
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter

class DiagnosticSummaryPresenter(
    private val queueJobManager: QueueJobManager,
    private val getPlayerSubjectUseCase: GetPlayerSubjectUseCase,
    authStateUseCase: AuthStateUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<DiagnosticSummaryView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    /**
     * The result is nullable so displayData can check it explicitly, while player is lateinit and
     * fails on first access if it is unset.
     */
    private var diagnosticResult: DiagnosticResult? = null
    private lateinit var player: Player

    fun setPlayer(player: Player) {
        Utils.notNull(player, "player == null")
        // The sync is queued on every call, so each activity creation, recreation included, queues
        // it again.
        queueJobManager.syncLicences(listOf(player))
        this.player = player
    }

    internal fun setDiagnosticResult(diagnosticResultData: DiagnosticResult) {
        diagnosticResult = diagnosticResultData
    }

    internal fun displayData() {
        if (diagnosticResult == null) {
            throw IllegalStateException("Can't displayData when diagnosticResult == null")
        }

        onView {
            it.showDiagnosticResult(diagnosticResult!!)
        }
    }

    internal fun finishClick() {
        // On success the view receives the player with its licence. A failure is only logged, so
        // the user stays on this screen with no message.
        getPlayerSubjectUseCase.getPlayerSubjectLicence(player.id(), { licence ->
            onView {
                it.showPlayer(player, licence)
            }
        }, {
            Utils.logThrowable(it)
        })
    }

}
