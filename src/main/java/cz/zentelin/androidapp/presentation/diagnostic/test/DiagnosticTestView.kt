/*
 * Declares what a diagnostic test screen must offer: showing a loaded test and its loading state
 * or errors, toggling start and stop buttons, audio recording, timer ticks, and moving on to
 * questions.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test

import cz.zentelin.androidapp.data.model.DiagnosticText
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView

interface DiagnosticTestView : DiagnosticView {
    /**
     * Redeclaring this without a body makes it abstract here, so every implementer must supply it
     * even if DiagnosticView gives a default.
     */
    override fun showSkipDiagnostic()
    fun showTest(diagnosticTestSet: DiagnosticText)
    fun showTestLoading(isLoading: Boolean)
    fun setStartBtnEnabled(isEnabled: Boolean)
    fun setStopBtnEnabled(isEnabled: Boolean)
    fun showTestLoadingError(message: Int)
    fun startAudioRecord(fileName: String)
    fun stopAudioRecord()
    fun showQuestions(player: Player, trackedTime: Long, audioFileName: String)
    fun onTimerTick(time: Long)
}
