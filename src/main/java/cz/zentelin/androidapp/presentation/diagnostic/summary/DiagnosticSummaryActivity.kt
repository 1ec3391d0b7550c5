/*
 * Shows the recommendations from a finished diagnostic for one player, and the next button leads
 * on to that player's playlist. onCreate inflates and binds the layout, injects the presenter and
 * passes the intent extras to it. onStart attaches the view and asks the presenter to render, and
 * onStop detaches it. The presenter answers through the DiagnosticSummaryView callbacks below.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.OnClick
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity
import javax.inject.Inject

class DiagnosticSummaryActivity : BaseActivity(), DiagnosticSummaryView {

    @Inject
    lateinit var presenter: DiagnosticSummaryPresenter

    override val screenName get() = getString(R.string.diagnostics_overview_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_summary)
        ButterKnife.bind(this)
        // Injection has to run before handleIntentData, because that method uses the lateinit
        // presenter and would throw if it were not yet assigned.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // The title is blanked, so the toolbar shows only the up and home controls with no
            // text.
            title = ""
        }

        // The extras are handed over in onCreate, which runs before onStart calls displayData.
        // displayData throws if no diagnostic result was set.
        handleIntentData(intent)

        setFullscreenForAndroid10()
    }

    private fun handleIntentData(intent: Intent) {
        // Both extras are required, and a missing one crashes the screen at creation.
        // getIntentForDiagnostic below always puts both.
        if (!intent.hasExtra(ARG_PLAYER) || !intent.hasExtra(ARG_DIAGNOSTIC_RESULT)) {
            throw IllegalArgumentException("Intent for DiagnosticSummaryActivity doesn't have all required data")
        }

        val player = intent.getParcelableExtra<Player>(ARG_PLAYER)
        val diagnosticResult = intent.getParcelableExtra<DiagnosticResult>(ARG_DIAGNOSTIC_RESULT)
        // If an extra is present but reads back as null, nothing is set, and displayData in
        // onStart then throws IllegalStateException.
        if (player != null && diagnosticResult != null) {
            presenter.setPlayer(player)
            presenter.setDiagnosticResult(diagnosticResult)
        }
    }

    override fun onStart() {
        super.onStart()
        // setView in onStart and onDetach in onStop bracket the period in which the presenter
        // talks to this activity.
        presenter.setView(this)
        presenter.displayData()
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun showDiagnosticResult(diagnosticResult: DiagnosticResult) {
        findViewById<RecommendationsListView>(R.id.recommendations_view).setData(diagnosticResult.recommendations())
        // With an empty recommendation list, the list view still gets the empty data, but its
        // heading is hidden. Nothing here makes the heading visible again.
        if (diagnosticResult.recommendations().size == 0) {
            findViewById<TextView>(R.id.recommendation_title).visibility = View.GONE
        }

    }


    override fun showPlayer(player: Player, licenceResponse: SubjectLicence) {
        // The player and the licence fetched by the presenter travel to the playlist screen
        // through that screen's intent factory.
        UIUtils.startActivityWithEmptyBackStack(this, PlaylistActivity.getPlaylistIntent(this, player, licenceResponse))

    }

    /**
     * The next button only delegates. The presenter fetches the licence first and then calls
     * showPlayer.
     */
    @OnClick(R.id.next_button)
    fun onFinishClick() {
        presenter.finishClick()
    }


    override fun showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    companion object {
        const val ARG_DIAGNOSTIC_RESULT = "ARG_DIAGNOSTIC_RESULT"
        const val ARG_PLAYER = "ARG_PLAYER"

        /**
         * Puts both extras that handleIntentData checks for. They are read back with
         * getParcelableExtra, so Player and DiagnosticResult travel as Parcelables.
         */
        fun getIntentForDiagnostic(context: Context, player: Player, diagnosticResult: DiagnosticResult) : Intent {
            val intent = Intent(context, DiagnosticSummaryActivity::class.java)
            intent.putExtra(ARG_PLAYER, player)
            intent.putExtra(ARG_DIAGNOSTIC_RESULT, diagnosticResult)
            return intent
        }
    }
}
