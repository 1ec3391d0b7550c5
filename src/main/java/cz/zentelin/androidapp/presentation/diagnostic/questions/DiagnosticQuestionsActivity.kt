/*
 * Shows a player's diagnostic questions, passes each yes/no answer to the injected presenter, and
 * can play back an audio recording with a seek bar. The intent from getIntentForPlayer carries the
 * player, tracked time and audio file name, which handleIntentData hands to the presenter before
 * onStart attaches the view and loads the questions. The DiagnosticQuestionsView overrides render
 * the questions, loading state and errors, or leave for the summary, dashboard or welcome screen.
 * Playback state sits in audioHelper, created on the first playRecord, and the drag flag stops
 * progress updates from fighting the user's finger.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import butterknife.ButterKnife
import butterknife.OnClick
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.DiagnosticQuestionSection
import cz.zentelin.androidapp.data.model.DiagnosticResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.AudioHelper
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.PermissionHelper
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity
import kotlinx.android.synthetic.main.activity_diagnostic_questions.*
import rx.Observer
import javax.inject.Inject

class DiagnosticQuestionsActivity : BaseActivity(), DiagnosticQuestionsView {
    companion object {
        const val ARG_PLAYER = "ARG_PLAYER"
        const val ARG_TRACKED_TIME = "ARG_TRACKED_TIME"
        const val ARG_AUDIO_RECORDING_FILE_NAME = "ARG_AUDIO_RECORDING_FILE_NAME"

        /**
         * All three extras are required, because handleIntentData reads the player and the audio
         * file name with non-null assertions.
         */
        fun getIntentForPlayer(
            context: Context,
            player: Player,
            trackedTime: Long,
            audioRecordingFileName: String
        ): Intent {
            val intent = Intent(context, DiagnosticQuestionsActivity::class.java)
            intent.putExtra(ARG_PLAYER, player)
            intent.putExtra(ARG_TRACKED_TIME, trackedTime)
            intent.putExtra(ARG_AUDIO_RECORDING_FILE_NAME, audioRecordingFileName)
            return intent
        }
    }

    @Inject
    lateinit var presenter: DiagnosticQuestionsPresenter
    override val screenName: String
        get() = getString(R.string.diagnostics_questions_screen)

    /**
     * Stays null until the first playRecord, and that instance is reused for every later play.
     */
    private var audioHelper: AudioHelper? = null
    /**
     * True while the user is dragging the seek bar, so onNext leaves the bar's position alone
     * until the finger is lifted.
     */
    private var audioProgressSeekBarDragged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic_questions)
        ButterKnife.bind(this)
        // Injection must come before handleIntentData, which calls the lateinit presenter and
        // would otherwise throw.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.baseComponent)
            .build().inject(this)

        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeButtonEnabled(true)
            ab.title = ""
        }
        // Runs in onCreate so the presenter already has its player, time and file name when
        // onStart calls loadQuestions.
        handleIntentData(intent)
        audio_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set by onNext arrives with fromUser false, so only real drags seek the
                // player and updates do not loop back into seekTo.
                if (fromUser) {
                    audioHelper?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                audioProgressSeekBarDragged = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                audioProgressSeekBarDragged = false
            }

        })
        // Stays disabled until playRecord starts playback.
        audio_progress.isEnabled = false

        // The audio controls are shown only when PermissionHelper reports every permission
        // granted.
        if (PermissionHelper.hasAllPermissions(this)) {
            audio_layout.visibility = View.VISIBLE
        } else {
            audio_layout.visibility = View.GONE
        }

        setFullscreenForAndroid10()
    }

    private fun handleIntentData(intent: Intent) {
        // Only the player and tracked-time extras are checked here, and a missing one throws
        // IllegalArgumentException.
        if (!intent.hasExtra(ARG_PLAYER)
            || !intent.hasExtra(ARG_TRACKED_TIME)
        ) {
            throw IllegalArgumentException("Intent for DiagnosticQuestionsActivity doesn't have all required data")
        }
        val player: Player = intent.getParcelableExtra(ARG_PLAYER)!!
        val trackedTime: Long = intent.getLongExtra(ARG_TRACKED_TIME, 1L)
        presenter.setPlayer(player)
        presenter.setTrackedTime(trackedTime)
        val audioFile: String = intent.getStringExtra(ARG_AUDIO_RECORDING_FILE_NAME)!!
        presenter.setAudioFileName(audioFile)
    }

    override fun onStart() {
        super.onStart()
        // The view is attached on every start and detached in onStop, so the questions are
        // reloaded each time the screen becomes visible again.
        presenter.setView(this)
        presenter.loadQuestions()
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun onPause() {
        // Stops playback when the screen leaves the foreground.
        audioHelper?.onPause()
        super.onPause()
    }

    @OnClick(R.id.audio_control_button)
    fun onAudioControlClick() {
        // Works as a toggle: if audio is playing it pauses; otherwise it asks the presenter to
        // start audio and shows the pause icon right away.
        if (audioHelper != null && audioHelper!!.isPlaying) {
            audioHelper!!.pause()
            audio_control_button.setIconResource(R.drawable.ic_play_arrow_white_24dp)
            audio_progress.isEnabled = false
        } else {
            presenter.startAudio()
            audio_control_button.setIconResource(android.R.drawable.ic_media_pause)
        }
    }

    override fun playRecord(audioFileName: String) {
        if (audioHelper == null) {
            // The helper is tied to the app's files directory and the first file name given; later
            // calls reuse it.
            audioHelper = AudioHelper(filesDir, audioFileName)
        }
        // The completion listener only switches the icon back to play.
        audioHelper!!.onPlay(true, object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                audio_control_button.setIconResource(R.drawable.ic_play_arrow_white_24dp)
            }
        })

        audio_progress.isEnabled = true
        // Emits playback positions that drive the seek bar; completion resets the bar to 0 and
        // error disables it.
        audioHelper!!.subscribe(object : Observer<Int> {
            override fun onCompleted() {
                audio_progress.progress = 0
                audio_control_button.setIconResource(R.drawable.ic_play_arrow_white_24dp)
            }

            override fun onError(e: Throwable) {
                Log.e("DiagnosticQuestionsActivity", "Audio playback failed", e)
                audio_progress.isEnabled = false
                audio_control_button.setIconResource(R.drawable.ic_play_arrow_white_24dp)
            }

            override fun onNext(integer: Int?) {
                // Guards the synthetic view lookup, which can be null if the layout is gone when
                // an emission arrives.
                if (audio_progress != null) {
                    if (!audioProgressSeekBarDragged) {
                        audio_progress.progress = integer!!
                    }
                }
            }

        })
    }

    @OnClick(R.id.skip_button)
    fun onSkipClicked() {
        presenter.skipDiagnostic()
    }

    @OnClick(R.id.done_button)
    fun onDoneClicked() {
        presenter.evaluate()
    }

    override fun showAuthorizationExpired() {
        UIUtils.startActivityWithEmptyBackStack(
            this,
            WelcomeActivity::class.java
        )
    }

    override fun showSkipDiagnostic() {
        UIUtils.startActivityWithEmptyBackStack(
            this, DashboardActivity::class.java
        )
    }

    override fun showQuestions(questionSections: List<DiagnosticQuestionSection>) {
        // Each toggle in the list reaches the presenter as a question id and its boolean answer.
        question_view.setData(questionSections, object : QuestionListView.OnAnswerListener {
            override fun onAnswer(questionId: Long, answer: Boolean) {
                presenter.onAnswer(questionId, answer)
            }
        })
    }

    override fun showLoading(isLoading: Boolean) {
        loading_overlay.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * errorMsg is a string resource id, handed to the Toast overload that takes a resource.
     */
    override fun showLoadError(errorMsg: Int) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds the summary intent from the player and result, then opens it through
     * startActivityWithEmptyBackStack, as the other exits do.
     */
    override fun showSummary(player: Player, diagnosticResult: DiagnosticResult) {
        val intent = DiagnosticSummaryActivity.getIntentForDiagnostic(this, player, diagnosticResult)
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }
}
