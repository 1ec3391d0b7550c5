/*
 * Holds the Player for the intro screen and turns start and skip requests into view calls, handing
 * the skip work to SkipHandler. setPlayer must be called before startDiagnostic or skipDiagnostic,
 * because both dereference the player with !!. Authorization and analytics behaviour comes from
 * AuthorizedPresenter.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler
import javax.inject.Inject

class DiagnosticIntroPresenter @Inject constructor(
        private val skipHandler: SkipHandler,
        authStateUseCase: AuthStateUseCase,
        logoutUseCase: LogoutUseCase,
        analyticsScreenReporter: AnalyticsScreenReporter
) : AuthorizedPresenter<DiagnosticIntroView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {
    private var player: Player? = null

    /**
     * The skip handler is detached before the base presenter detaches the view.
     */
    override fun onDetach() {
        skipHandler.onDetach()
        super.onDetach()
    }

    fun startDiagnostic() {
        onView { view: DiagnosticIntroView ->
            view.showDiagnostic(player!!)
            view.showProgressState(true)
        }
    }

    fun setPlayer(player: Player) {
        Utils.notNull(player, "player == null")
        this.player = player
    }

    fun skipDiagnostic() {
        // The skip handler gets the current view and the player's id; the progress state is then
        // shown through onView.
        skipHandler.skipDiagnostic(view, player!!.id())
        onView { view -> view.showProgressState(true) }
    }
}
