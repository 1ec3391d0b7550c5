/*
 * The contract the presenter drives: render the diagnostic result, or move on with the player and
 * licence. Authorization handling comes from AuthorizedView.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary

import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.presentation.common.AuthorizedView

interface DiagnosticSummaryView : AuthorizedView {

    fun showDiagnosticResult(diagnosticResult: DiagnosticResult)

    fun showPlayer(player: Player, licenceResponse: SubjectLicence)

}
