/*
 * Declares what the questions screen offers its presenter: a loading indicator, errors given as
 * string resource ids, question sections, audio playback by file name, and a result summary.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions

import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection
import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView

interface DiagnosticQuestionsView : DiagnosticView {

    fun showLoading(isLoading: Boolean)

    fun showLoadError(errorMsg: Int)

    fun showQuestions(questionSections: List<DiagnosticQuestionSection>)

    fun playRecord(audioFileName: String)

    fun showSummary(player: Player, diagnosticResult: DiagnosticResult)
}
