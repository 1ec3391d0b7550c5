/*
 * Hosts one exercise or library item inside a shared frame: a toolbar with close and settings
 * actions, a bottom bar with a progress bar, a point counter, skip and continue buttons, and a
 * settings drawer. The launching intent carries a player plus either a library item or exercise
 * data with its playlist item. onStart hands these to the injected presenter, which then drives
 * the screen through the view methods here: progress, state snackbars, countdown, fragment swaps
 * and result navigation. The hosted fragment sits under one tag so the skip and continue buttons
 * can reach it, and fragments report progress back through listener methods that forward to the
 * presenter. Audio is released in onPause, the countdown is cancelled in onStop, and onRestart
 * sends the user back to the intro screen.
 */
package cz.zentelin.androidapp.presentation.exercise.decor

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.data.model.PlayerLibraryItemMeta
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.model.SubjectLabels
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.WebViewActivity
import cz.zentelin.androidapp.presentation.exercise.ExerciseComponentToFragmentMatcher
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseSkippableTaskView
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView
import cz.zentelin.androidapp.presentation.exercise.common.GlobalSettingsUIHelper
import cz.zentelin.androidapp.presentation.exercise.common.ImmersiveModeHelper
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.BeeProgressBar
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity
import cz.zentelin.androidapp.presentation.exercise.library.LibraryItemFragment
import cz.zentelin.androidapp.presentation.exercise.result.ExerciseResultActivity

import java.io.File

import javax.inject.Inject

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Handles exercise decoration (bottom bar with progress, states and continue button and top bar with
 * exit and settings button and username). Exercise views are loaded inside this container.
 */
class ExerciseDecorActivity : BaseActivity(), ExerciseDecorView, ExerciseFragment.ExerciseDecorListener,
    DialogInterface.OnDismissListener {

    /**
     * Filled by the Dagger component built in onCreate, so nothing may use these fields before
     * that injection. The presenter gets this view in each onStart and is detached in onStop.
     */
    @Inject lateinit var presenter: ExerciseDecorPresenter
    @Inject lateinit var playerRepository: PlayerRepository

    /**
     * Recreated in every onStart around the drawer's settings container and detached in onStop;
     * the non-null assertion in onStop relies on onStart having run first.
     */
    private var settingsUIHelper: GlobalSettingsUIHelper? = null

    /**
     * Holds at most one player at a time. A new sound releases the previous player first, and
     * onPause releases it and clears the reference so nothing keeps playing while the screen is in
     * the background.
     */
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var immersiveModeHelper: ImmersiveModeHelper

    /**
     * Assigned by startCountdown and cancelled in onStop, so its tick and finish callbacks do not
     * keep running against a stopped screen.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Resolved once, on first access, so a later change of the selected subject is not picked up
     * here. It is null when no subject is selected, and the points label then falls back to an
     * empty text.
     */
    private val labels: SubjectLabels? by lazy {
        playerRepository.getSelectedSubject()?.labels()
    }

    /**
     * Falls back to -1 when no subject is selected, and that value is then passed on to the media
     * file lookups for praise and counting sounds.
     */
    private val selectedSubjectId: Long
        get() {
            return if (playerRepository.getSelectedSubject() != null) {
                playerRepository.getSelectedSubject()!!.id()
            } else {
                -1
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife binds views and before any findViewById call
        // below.
        setContentView(R.layout.activity_exercise_deco)
        ButterKnife.bind(this)

        // Builds the activity component on top of the application's base component; inject then
        // fills the presenter and repository fields.
        val injector = DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
        injector.inject(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Shows a close icon in place of the up arrow; a tap on it arrives in
        // onOptionsItemSelected as android.R.id.home and is treated as exit.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle("")
            setHomeAsUpIndicator(R.drawable.ic_close_red_24dp)
        }

        // Starts with skip and continue hidden and the loader off, so the frame shows no controls
        // until the presenter asks for them.
        hideContinueBtn()
        hideSkipButton()
        showLoading(false)

        val spinner = findViewById<ProgressBar>(R.id.progress_bar_circular)
        spinner.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // Forwards the tap to whatever fragment is under the shared tag. The fragment must
        // implement ExerciseSkippableTaskView; with no fragment under the tag, the safe call does
        // nothing.
        findViewById<View>(R.id.skip_task_btn).setOnClickListener {
            val exerciseFragment = supportFragmentManager.findFragmentByTag(EXERCISE_FRAGMENT_TAG) as ExerciseSkippableTaskView?
            exerciseFragment?.onSkipClicked()
        }
        findViewById<View>(R.id.continue_btn).setOnClickListener {
            // Same lookup as skip, but the fragment is treated as an ExerciseFragment and told the
            // user wants to continue.
            val exerciseFragment = supportFragmentManager.findFragmentByTag(EXERCISE_FRAGMENT_TAG) as ExerciseFragment?
            exerciseFragment?.onContinueClick()
        }

        immersiveModeHelper = ImmersiveModeHelper(window)
        immersiveModeHelper.setImmersiveMode(window)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-applies immersive mode, with a delay, each time the options menu is prepared.
        immersiveModeHelper.setDelayedImmersiveMode(window)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Lets the helper react to volume keys, but the default key handling still runs and
        // decides the result.
        immersiveModeHelper.handleVolumeButtons(window, keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            immersiveModeHelper.setDelayedImmersiveMode(window)
        }
    }

    /**
     * The order matters: the presenter receives the view, the settings view and the intent data
     * before init is called last.
     */
    override fun onStart() {
        super.onStart()

        presenter.setView(this)

        val navigationView = findViewById<NavigationView>(R.id.settings_drawer)
        // The settings container is looked up inside the navigation view rather than in the
        // activity layout.
        val drawerLayout =
            navigationView.findViewById(R.id.settings_container) as ViewGroup
        settingsUIHelper = GlobalSettingsUIHelper(drawerLayout, supportFragmentManager, resources)
        presenter.setGlobalSettingsView(settingsUIHelper!!)

        setIntentArgsToPresenter()

        presenter.init()
    }

    /**
     * Tells the two launch modes apart by whether a library item extra exists. A library launch
     * skips the exercise-data branch. The more-settings button is hidden first and is shown only
     * for a regular exercise.
     */
    private fun setIntentArgsToPresenter() {
        val player = intent.getParcelableExtra<Player>(ARG_PLAYER)
        presenter.player = player
        val playlistItem = intent.getParcelableExtra<PlaylistItem>(ARG_PLAYLIST_ITEM)
        val exerciseData = intent.getParcelableExtra<ExerciseData>(ARG_EXERCISE_DATA)

        val moreSettingsBtn = findViewById<MaterialButton>(R.id.more_settings)
        moreSettingsBtn.visibility = View.GONE
        if (intent.hasExtra(ARG_LIBRARY_ITEM)) {
            val libraryItemDetail = intent.getParcelableExtra<PlayerLibraryItemDetail>(ARG_LIBRARY_ITEM)
            presenter.setLibraryItem(libraryItemDetail)
        } else {
            // try to set exercise data
            if (exerciseData!!.exerciseComponentStringId() == ExerciseComponent.LIBRARY) {
                // Exercise data of the LIBRARY component is turned into a library item. Its meta
                // is built from the playlist item id and the metadata name, and its text from the
                // first data element. This needs a playlist item, at least one data element, and a
                // TextObject as that first element; otherwise the assertion, index or cast throws.
                val itemMeta = PlayerLibraryItemMeta.create(playlistItem!!.id(), exerciseData.metadata().name(), "")
                val itemDetail = PlayerLibraryItemDetail.create((exerciseData.data()[0] as TextObject).text(), itemMeta)
                presenter.setLibraryItem(itemDetail)
            } else {
                // Only regular exercises get the more-settings button, and the playlist item is
                // set on the presenter before the exercise data.
                moreSettingsBtn.visibility = View.VISIBLE
                presenter.playlistItem = playlistItem
                presenter.setExerciseData(exerciseData)
            }
        }
    }

    /**
     * Returning to this screen after it was stopped does not resume the exercise. It starts the
     * intro screen again with the player and playlist item the presenter holds, emptying the back
     * stack through the UI helper.
     */
    override fun onRestart() {
        super.onRestart()
        val intent = ExerciseIntroActivity.newIntent(this, presenter.player, presenter.playlistItem)
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    override fun onStop() {
        // Clears the pending text-object download list, stops the countdown, and detaches the
        // presenter and settings helper before the framework stop.
        TextObjectUtils.clearTextObjectListToDownload()

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }

        presenter.onDetach()
        settingsUIHelper!!.onDetach()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The presenter's timer follows the foreground state: resumed here, paused in onPause.
        presenter.resumeTimer()
    }

    override fun onPause() {
        presenter.pauseTimer()
        // Releasing and nulling the player here means a later sound always builds a fresh player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onPause()
    }

    private fun playPraise(praiseSoundId: Long) {
        // Builds the praise file name from the sound id inside the selected subject's media, e.g.
        // soundId 3 gives "correct.3.mp3".
        val file = Utils.getSubjectMediaFileName(
            selectedSubjectId,
            "correct.$praiseSoundId.mp3"
        )
        playAudioFile(Utils.getFile(this, file))
    }

    private fun playCounting() {
        // Picks a random counting sound for the selected subject from the app's files directory;
        // the non-null assertion throws if none is returned.
        val file = Utils.getRandomCountingSoundFile(selectedSubjectId, filesDir)
        playAudioFile(file!!)
    }

    private fun playResource(resId: Int) {
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
        }
        mediaPlayer = MediaPlayer.create(this, resId)
        mediaPlayer!!.start()
    }

    private fun playAudioFile(audioFile: File) {
        // The previous player is released before a new one is created for the file's URI.
        // MediaPlayer.create returns null when the source cannot be prepared, and the following
        // start call would then throw.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(audioFile))
        mediaPlayer!!.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.exercise_decor_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Exit is reported to the presenter before the back navigation runs. The settings item
        // opens the drawer from the end edge, and any other item goes to the default handling.
        if (id == android.R.id.home) {
            presenter.onExitClicked()
            onBackPressed()
            return true
        } else if (id == R.id.settings) {
            val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
            drawer.openDrawer(GravityCompat.END)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getExerciseFragment(
        exerciseData: ExerciseData, exerciseComponentStringId: ExerciseComponent,
        playerId: Long
    ): ExerciseFragment {
        // Looks up the creator function registered for the component and calls it with the data
        // and player id to build the fragment.
        val exerciseFragmentCreatorFn =
            ExerciseComponentToFragmentMatcher.getExerciseFragmentCreatorFor(exerciseComponentStringId)
        return exerciseFragmentCreatorFn(exerciseData, playerId)
    }

    /**
     * If there is connection, let user configure exercise. If no connection is
     * available, show a toast.
     */
    @OnClick(R.id.more_settings, R.id.reload)
    fun onClickMoreSettings() {
        // Bound to both the more-settings and the reload views. Connectivity is checked on every
        // click, so a device that goes offline later gets the toast instead.
        if (Utils.isOnline(this)) {
            presenter.onMoreSettings()
        } else {
            Toast.makeText(
                this, R.string.internet_need_for_more_settings,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun showProgress(prc: Int) {
        // Defaults to the animated version.
        showProgress(prc, true)
    }

    override fun showProgress(prc: Int, withAnim: Boolean) {
        // Clamps the percent to 0..100 and scales it to a fraction, e.g. 135 becomes 100 and then
        // 1.0, -5 becomes 0.0, and 42 becomes 0.42.
        var prc = prc
        if (prc < 0) {
            prc = 0
        }
        if (prc > 100) {
            prc = 100
        }
        val progressToShow = prc / 100f

        val beeProgressBar = findViewById<BeeProgressBar>(R.id.message_text)
        val currentProgress = beeProgressBar.progress.toFloat()

        if (withAnim) {
            //animated version
            val animation = ObjectAnimator.ofFloat(
                findViewById<View>(R.id.message_text), "progress",
                currentProgress, progressToShow
            )
            animation.duration = 600
            animation.interpolator = FastOutSlowInInterpolator()
            animation.start()
        } else {
            //not animated version
            beeProgressBar.setProgress(progressToShow)
        }
    }

    override fun showStateMessage(msg: Int, isPositive: Boolean) {
        // The overloads without a sound flag take it from the presenter's isSoundOnProgress.
        showStateMessage(msg, isPositive, presenter.isSoundOnProgress)
    }

    override fun showStateMessage(msg: String, isPositive: Boolean) {
        showStateMessage(msg, isPositive, presenter.isSoundOnProgress)
    }

    override fun showStateMessage(msg: Int, isPositive: Boolean, withSound: Boolean) {
        showStateMessage(resources.getString(msg), isPositive, withSound)
    }

    override fun showStateMessage(
        msg: String,
        isPositive: Boolean,
        withSound: Boolean
    ) {
        // This overload only shows the snackbar on the root layout; praise audio is played only by
        // the overload that takes a sound id.
        UIUtils.showStateSnackbar(findViewById(R.id.root_layout), msg, isPositive, resources)
    }

    override fun showStateMessage(msg: String, isPositive: Boolean, withSound: Boolean, soundId: Long) {
        UIUtils.showStateSnackbar(findViewById(R.id.root_layout), msg, isPositive, resources)
        // Sound plays only for positive messages with sound enabled, e.g. positive with sound off
        // gives the snackbar alone.
        if (isPositive && withSound) {
            playPraise(soundId)
        }
    }

    override fun showStateMessage(
        msg: String,
        isPositive: Boolean,
        soundId: Long
    ) {
        showStateMessage(msg, isPositive, presenter.isSoundOnProgress, soundId)
    }

    override fun showContinueBtn() {
        // Applies the secondary button color only when the button has no background yet, so a
        // background set earlier is kept.
        if (findViewById<View>(R.id.continue_btn).background == null) {
            findViewById<View>(R.id.continue_btn).setBackgroundColor(
                resources
                    .getColor(R.color.secondary_btn_color)
            )
        }
        findViewById<View>(R.id.continue_btn).visibility = View.VISIBLE
    }

    override fun hideContinueBtn() {
        findViewById<View>(R.id.continue_btn).visibility = View.GONE
    }

    override fun showContinueBtnText(text: Int) {
        val view = findViewById<View>(R.id.continue_btn)
        // Text is set only when the continue view is actually a Button; otherwise the call does
        // nothing.
        if (view is Button) {
            view.setText(text)
        }
    }

    override fun showContinueBtnText(text: String) {
        val view = findViewById<View>(R.id.continue_btn)
        if (view is Button) {
            view.text = text
        }
    }

    override fun showSkipTaskBtn() {
        // Has the same effect as showSkipButton.
        findViewById<View>(R.id.skip_task_btn).visibility = View.VISIBLE
    }

    override fun hideSkipButton() {
        findViewById<View>(R.id.skip_task_btn).visibility = View.GONE
    }

    override fun showSkipButton() {
        findViewById<View>(R.id.skip_task_btn).visibility = View.VISIBLE
    }

    override fun showFatalExerciseError() {
        // The error is shown as a toast before the screen closes.
        Toast.makeText(
            this, R.string.fatal_exercise_error,
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    override fun showPointCounter(counter: Int) {
        // show layout if not visible yet
        findViewById<LinearLayout>(R.id.points_layout).visibility = View.VISIBLE

        findViewById<TextView>(R.id.points_counter).text = "" + counter.toString()

        findViewById<TextView>(R.id.points_label).text = labels?.points() ?: ""
    }

    override fun showNotEnoughData() {
        (findViewById(R.id.content) as FrameLayout).visibility = View.GONE
        (findViewById(R.id.not_enough_data_layout) as LinearLayout).visibility = View.VISIBLE
    }

    override fun downloadFilesForExercise(
        playerId: Long?, textObjectIds: List<Long>?, callback: ExercisePresenter<Any, ExerciseView>
    ) {
        // A fragment's download request goes to this screen's presenter, with the fragment's own
        // presenter passed along as the callback.
        presenter.startDownloadingFiles(playerId, textObjectIds, callback)
    }

    override fun showResult(exerciseResult: ExerciseResult, player: Player) {
        val intent = ExerciseResultActivity.newIntent(this, exerciseResult, player)
        // The result screen is started with an emptied back stack, so back does not return to the
        // finished exercise.
        UIUtils.startActivityWithEmptyBackStack(this, intent)
    }

    override fun showPlayerName(name: String) {
        findViewById<TextView>(R.id.username_label).text = name
    }

    override fun showMoreSettings(moreSettingsUrl: String, readerId: Long, playlistItemId: Long) {
        // The settings page opens in a web view, carrying the reader and playlist item ids.
        startActivity(WebViewActivity.newIntentWithExerciseUpdate(this, moreSettingsUrl, readerId, playlistItemId))
    }

    override fun showOpenSettingsHit() {
        // Points at the settings menu item after a 1.2 s delay. Touches outside are captured and
        // auto-dismiss is off, so the prompt ends only by being finished.
        val builder = MaterialTapTargetPrompt.Builder(this, R.style.MaterialTapTargetPromptTheme)
            .setPrimaryText(R.string.setting_hint_title)
            .setSecondaryText(R.string.setting_hint_description)
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setAutoDismiss(false)
            .setAutoFinish(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setMaxTextWidth(R.dimen.tap_target_menu_max_width)
            .setTarget(R.id.settings)
            .setIcon(R.drawable.ic_settings_blue_24dp) as MaterialTapTargetPrompt.Builder

        // Only when the prompt finishes is the presenter told and the settings drawer opened.
        builder.setPromptStateChangeListener { _, state ->
            if (state == MaterialTapTargetPrompt.STATE_FINISHED) {
                presenter.onOpenSettingsPromptCompleted()
                val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
                drawer.openDrawer(GravityCompat.END)
            }
        }
        Handler().postDelayed({
            builder.show()
        }, 1200)
    }

    override fun showCloseSettingsHit() {
        // Auto-dismiss is on and outside touches are not captured, so this hint gets out of the
        // way more easily than the open hint.
        val builder = MaterialTapTargetPrompt.Builder(this, R.style.MaterialTapTargetPromptTheme)
            .setSecondaryText(R.string.setting_close_hint_description)
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setAutoDismiss(true)
            .setAutoFinish(true)
            .setCaptureTouchEventOutsidePrompt(false)
            .setFocalRadius(R.dimen.setting_close_focal_radius)
            .setMaxTextWidth(R.dimen.tap_close_target_circle_max_width) as MaterialTapTargetPrompt.Builder
        val display = windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)
        val width = screenSize.x
        val height = screenSize.y
        // Targets a point a sixth of the width across and a third of the height down, using
        // integer division, e.g. 1080x1920 gives (180, 640).
        builder.setTarget((width / 6).toFloat(), (height / 3).toFloat())
        Handler().postDelayed({
            builder.show()
        }, 800)
    }

    /** Helper methods  */

    override fun showLoading(loading: Boolean) {
        // The loader and the drawer layout are never visible together.
        findViewById<View>(R.id.drawer_layout).visibility = if (loading) View.GONE else View.VISIBLE
        findViewById<View>(R.id.full_screen_loader).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showMediaDownloadErrorAndExitExercise() {
        // Turns the loader off before the toast and closing the screen.
        showLoading(false)
        Toast.makeText(
            this,
            R.string.error_downloading_files, Toast.LENGTH_LONG
        ).show()
        finish()
    }

    override val exerciseLaunchedEventName: String get() {
        // Event names come from string resources.
        return getString(R.string.exercise_launched)
    }

    override val exerciseClosedEventName: String get() {
        return getString(R.string.exercise_canceled)
    }

    /** Exercise fragment management  */

    override fun showExerciseFragment(
        exerciseTypeId: Int, exerciseData: ExerciseData,
        playerId: Long
    ) {
        Utils.notNull(exerciseData, "exerciseData == null")

        // A missing component ends the screen with a generic error toast. Otherwise the fragment
        // replaces the content under the shared tag, where the skip and continue handlers look it
        // up.
        val exerciseComponent = exerciseData.exerciseComponentStringId()

        if (exerciseComponent != null) {
            val fragment = getExerciseFragment(
                exerciseData,
                exerciseComponent, playerId
            )
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment, EXERCISE_FRAGMENT_TAG)
                .commit()
        } else {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_LONG).show()
            finish()
        }

    }

    override fun showLibraryExerciseFragment(libraryItem: PlayerLibraryItemDetail, playerId: Long) {
        Utils.notNull(libraryItem, "libraryItem == null")

        // Uses the same content frame and tag as exercise fragments, so the continue button
        // reaches the library fragment too.
        val fragment = LibraryItemFragment.newInstance(libraryItem, playerId)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment, EXERCISE_FRAGMENT_TAG)
                .commit()
    }

    override fun showCountdown() {
        startCountdown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The activity itself is the dismiss listener; a dismissed dialog is reported to the
        // presenter as a dismissed countdown.
        presenter.onCountdownDismissed()
    }

    override fun onSetProgress(prc: Int) {
        // Progress and partial results reported by the fragment are forwarded to the presenter.
        presenter.setProgress(prc)
    }

    override fun onSetProgress(prc: Int, withAnim: Boolean) {
        presenter.setProgress(prc, withAnim)
    }

    override fun onSetPartialResult(percent: Int) {
        presenter.setPercentResult(percent)
    }

    override fun onSkipResultFinish() {
        // A finished skip result simply closes the screen.
        finish()
    }

    private fun startCountdown() {
        // Shows the countdown overlay. The counting sound starts 500 ms later, and only if the
        // screen is still resumed by then.
        val frameLayout = findViewById<FrameLayout>(R.id.countdown)
        frameLayout.visibility = View.VISIBLE

        Handler().postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                playCounting()
            }
        }, 500)

        // Runs 6 s with 500 ms ticks. The counter starts at 1 and rises on each tick, so red
        // appears from the 2nd tick, orange from the 4th and green from the 6th, about 0.5, 1.5
        // and 2.5 s in.
        countDownTimer = object : CountDownTimer(6000, 500) {
            internal var counter = 1

            override fun onTick(millisUntilFinished: Long) {
                // The lights are updated only when all three views exist; the counter still
                // advances either way.
                if (findViewById<View>(R.id.traffic_red) != null && findViewById<View>(R.id.traffic_orange) != null && findViewById<View>(R.id.traffic_green) != null) {
                    if (counter >= 2) {
                        findViewById<View>(R.id.traffic_red).visibility = View.VISIBLE
                    }
                    if (counter >= 4) {
                        findViewById<View>(R.id.traffic_orange).visibility = View.VISIBLE
                    }
                    if (counter >= 6) {
                        findViewById<View>(R.id.traffic_green).visibility = View.VISIBLE
                    }
                }
                counter++
            }

            override fun onFinish() {
                // Hides the overlay and tells the presenter the countdown has ended; an
                // IllegalStateException from either step is logged rather than rethrown.
                try {
                    val frameLayout = findViewById<FrameLayout>(R.id.countdown)
                    frameLayout.visibility = View.GONE
                    presenter.onCountdownFinished()

                } catch (ex: IllegalStateException) {
                    Utils.logThrowable(ex)
                }

            }
        }.start()
    }

    override val screenName: String? get() {
        // This screen reports no screen name.
        return null
    }

    companion object {
        /**
         * Tag under which the current exercise or library fragment is stored and looked up.
         */
        const val EXERCISE_FRAGMENT_TAG = "ExerciseFragmentTag"
        private const val ARG_EXERCISE_DATA = "ARG_EXERCISE_DATA"
        private const val ARG_LIBRARY_ITEM = "ARG_LIBRARY_ITEM"
        private const val ARG_PLAYLIST_ITEM = "ARG_PLAYLIST_ITEM"
        private const val ARG_PLAYER = "ARG_PLAYER"
        private val TAG = ExerciseDecorActivity::class.java.simpleName

        /**
         * Exercise launch: data, playlist item and player; setIntentArgsToPresenter takes this
         * branch because no library item extra is present.
         */
        fun newExerciseIntent(context: Context, player: Player,
                              playlistItem: PlaylistItem,
                              exerciseData: ExerciseData): Intent {
            val intent = Intent(context, ExerciseDecorActivity::class.java)
            intent.putExtra(ARG_EXERCISE_DATA, exerciseData)
            intent.putExtra(ARG_PLAYLIST_ITEM, playlistItem)
            intent.putExtra(ARG_PLAYER, player)
            return intent
        }

        /**
         * Library launch: only the item and the player, and the presence of ARG_LIBRARY_ITEM
         * selects the library branch.
         */
        fun newLibraryIntent(context: Context, player: Player,
                              libraryItemDetail: PlayerLibraryItemDetail): Intent {
            val intent = Intent(context, ExerciseDecorActivity::class.java)
            intent.putExtra(ARG_LIBRARY_ITEM, libraryItemDetail)
            intent.putExtra(ARG_PLAYER, player)
            return intent
        }
    }
}
