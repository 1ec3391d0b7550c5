/*
 * Introduces the diagnostic test for one Player passed in the launch Intent and lets the user
 * start or skip it. The activity is the view for DiagnosticIntroPresenter: button clicks go to the
 * presenter, which answers through showDiagnostic, showProgressState, showSkipDiagnostic and
 * showAuthorizationExpired. The presenter is attached in onStart and detached in onStop, so its
 * callbacks reach the screen only between those two calls.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity
import kotlinx.android.synthetic.main.activity_diagnostic_intro.*
import javax.inject.Inject

class DiagnosticIntroActivity : BaseActivity(), DiagnosticIntroView {
    @Inject
    lateinit var presenter: DiagnosticIntroPresenter

    /**
     * True once the "reader added" snackbar has been shown. onCreate sets it from
     * savedInstanceState so that a recreated activity does not show the snackbar again.
     */
    private var readerAddedShown = false

    override val screenName: String get() {
        return getString(R.string.diagnostics_info_screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_intro)
        ButterKnife.bind(this)
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = ""
        }
        // Launch only through getIntentForPlayer. Without the player extra the screen fails at
        // once, before the presenter could hit a null player later.
        if (!intent.hasExtra(ARG_PLAYER)) {
            throw IllegalArgumentException("DiagnosticIntroActivity needs readerId to work")
        }
        presenter.setPlayer(intent.getParcelableExtra<Player>(ARG_PLAYER)!!)
        // A non-null saved state means the activity is being recreated, for example after
        // rotation, so the snackbar was already shown the first time.
        readerAddedShown = savedInstanceState != null
        setFullscreenForAndroid10()
    }

    override fun onStart() {
        super.onStart()

        presenter.setView(this)
        // The intro string resource is parsed as HTML and set as styled text on every start.
        diagnostic_intro_text.text = Html.fromHtml(getString(R.string.diagnostic_intro_text))
        // The snackbar is shown only on the first start of a new screen, not after it returns from
        // the background.
        if (!readerAddedShown) {
            UIUtils.showStateSnackbar(main_content, R.string.reader_added, true, resources)
            readerAddedShown = true
        }
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    @OnClick(R.id.start_btn)
    internal fun onStartDiagnosticClick() {
        presenter.startDiagnostic()
    }

    @OnClick(R.id.skip_btn)
    internal fun onSkipDiagnosticClick() {
        presenter.skipDiagnostic()
    }

    /**
     * When authorization has expired, the back stack is cleared and the user returns to the
     * welcome screen.
     */
    override fun showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    override fun showDiagnostic(player: Player) {
        val intent = DiagnosticTestActivity.getIntentForPlayer(this, player)
        // Because the back stack is emptied, pressing back from the test does not return to this
        // intro.
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    override fun showProgressState(isInProgress: Boolean) {
        // While a request is running, both buttons stay disabled so that a second start or skip
        // cannot be sent.
        progress_indicator.visibility = if (isInProgress) View.VISIBLE else View.GONE
        start_btn.isEnabled = !isInProgress
        skip_btn.isEnabled = !isInProgress
    }

    /**
     * Skipping only closes this screen.
     */
    override fun showSkipDiagnostic() {
        finish()
    }

    companion object {
        const val ARG_PLAYER = "ARG_PLAYER"

        fun getIntentForPlayer(context: Context, player: Player): Intent {
            return Intent(context, DiagnosticIntroActivity::class.java).apply {
                putExtra(ARG_PLAYER, player)
            }
        }
    }
}
