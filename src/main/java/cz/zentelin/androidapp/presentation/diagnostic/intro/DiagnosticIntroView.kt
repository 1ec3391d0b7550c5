/*
 * Screen contract for the diagnostic intro, adding test launch and progress display to
 * DiagnosticView.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView

interface DiagnosticIntroView : DiagnosticView {
    fun showDiagnostic(player: Player)
    fun showProgressState(isInProgress: Boolean)
}
