/*
 * Runs the screen where a player reads a loaded test text aloud while being recorded and timed.
 * The activity only draws and forwards clicks; DiagnosticTestPresenter makes the decisions and
 * calls back through DiagnosticTestView. onCreate injects the presenter and hands it the player
 * from the intent. onStart attaches the view and requests the text, and onStop detaches it, so
 * presenter callbacks come between those two. Start begins the timer and recording, and Stop ends
 * both and opens the questions screen with the elapsed seconds and the recording name.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes

import butterknife.ButterKnife
import butterknife.OnClick

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DiagnosticText
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.AudioHelper
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.PermissionHelper
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity

import kotlinx.android.synthetic.main.activity_diagnostic_test.*

import javax.inject.Inject

/**
 * Activity presenting diagnostic test screen.
 * There is test article present. Player read article aloud in this screen
 */
class DiagnosticTestActivity : BaseActivity(), DiagnosticTestView {

    /**
     * Filled by the Dagger component in onCreate, which must happen before setPlayer is called on
     * it.
     */
    @Inject lateinit var presenter: DiagnosticTestPresenter

    /**
     * Null until the first startAudioRecord creates it, so onPause uses a safe call.
     */
    private var audioHelper: AudioHelper? = null

    override val screenName: String
        get() = getString(R.string.diagnostics_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_test)
        ButterKnife.bind(this)
        // Injection has to come before the presenter is first used, a few lines below.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent).build().inject(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = ""
        }
        // Throws IllegalArgumentException when the activity is started without the player extra,
        // for example not through getIntentForPlayer.
        require(intent.hasExtra(ARG_PLAYER)) { "DiagnosticTestActivity needs readerId to work" }
        presenter.setPlayer(intent.getParcelableExtra(ARG_PLAYER)!!)
        // Asks for permissions up front so the first Start can record; startAudioRecord checks
        // them again.
        handleRecordPermission()
        setFullscreenForAndroid10()
    }

    private fun handleRecordPermission() {
        if (!PermissionHelper.hasAllPermissions(this)) {
            PermissionHelper.askForPermissions(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached here and detached in onStop, so the test text is requested again
        // each time the activity becomes visible.
        presenter.setView(this)
        presenter.loadTest()
        diagnostic_about_text.text = Html.fromHtml(getString(R.string.diagnostic_about_text))
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun onPause() {
        audioHelper?.onPause()
        super.onPause()
    }

    @OnClick(R.id.start_btn)
    fun onStartClicked() {
        presenter.readingStarted()
    }

    @OnClick(R.id.stop_btn)
    fun onStopClicked() {
        presenter.readingStopped()
    }

    @OnClick(R.id.skip_diagnostic)
    fun onSkipClicked() {
        presenter.skipDiagnostic()
    }

    // region View impl

    override fun onTimerTick(time: Long) {
        // time is in whole seconds: 125 gives 2 minutes and 5 seconds, shown as "02:05"; a value
        // of 100 minutes or more widens the minutes field.
        val minutes = time / 60
        val seconds = time % 60
        val formatted = String.format("%02d:%02d", minutes, seconds)
        timer.text = formatted
    }

    override fun showTestLoading(isLoading: Boolean) {
        loading_indicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showTest(diagnosticText: DiagnosticText) {
        // The test text is rendered as HTML markup, not shown as plain text.
        test_text.text = Html.fromHtml(diagnosticText.text())
    }

    override fun showTestLoadingError(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showSkipDiagnostic() {
        // Clears the back stack, so Back does not return to the test.
        UIUtils.startActivityWithEmptyBackStack(this, DashboardActivity::class.java)
    }

    override fun startAudioRecord(audioFileName: String) {
        // The helper is created once, so the file name from the first call is kept for later
        // recordings.
        if (audioHelper == null) {
            audioHelper = AudioHelper(filesDir, audioFileName)
        }
        // Without permission, recording does not start on this call and the user is asked again,
        // while the presenter's timer is already running.
        if (PermissionHelper.hasAllPermissions(this)) {
            audioHelper!!.onRecord(true)
        } else {
            PermissionHelper.askForPermissions(this)
        }
    }

    override fun stopAudioRecord() {
        audioHelper!!.onRecord(false)
    }

    override fun showQuestions(player: Player, trackedTime: Long, audioFileName: String) {
        val intent = DiagnosticQuestionsActivity.getIntentForPlayer(this, player, trackedTime, audioFileName)
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    override fun setStartBtnEnabled(isEnabled: Boolean) {
        start_btn.isEnabled = isEnabled
    }

    override fun setStopBtnEnabled(isEnabled: Boolean) {
        stop_btn.isEnabled = isEnabled
    }

    override fun showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    companion object {
        /**
         * Key under which the Player extra is stored and later read back in onCreate.
         */
        const val ARG_PLAYER = "ARG_PLAYER"

        /**
         * Builds the only kind of intent that onCreate accepts, with the player stored under
         * ARG_PLAYER.
         */
        fun getIntentForPlayer(context: Context, player: Player): Intent {
            val intent = Intent(context, DiagnosticTestActivity::class.java)
            intent.putExtra(ARG_PLAYER, player)
            return intent
        }

        private val PERMISSIONS_REQUEST_RECORD_AUDIO = 100
    }
    // endregion
}
