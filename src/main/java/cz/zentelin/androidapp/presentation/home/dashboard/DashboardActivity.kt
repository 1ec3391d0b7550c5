/*
 * Runs the home dashboard, which shows the user's players in a grid, a subject picker, an
 * offline-mode switch, dismissible server messages and an options menu. The activity implements
 * DashboardView, and the injected presenter drives it through calls such as updatePlayerList,
 * showSubjectSelection and showOnAuthorizationConfirmed. The presenter is attached in onStart and
 * detached in onStop. User actions such as pull-to-refresh, choosing a subject, tapping a player
 * and picking menu items go to the presenter. The offline-mode flag and the offline checks read
 * and write the injected repositories directly. Playlist, add-player, debug-image, media-download
 * and welcome screens are opened with explicit intents.
 */
package cz.zentelin.androidapp.presentation.home.dashboard

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick

import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.iid.FirebaseInstanceId
import com.jaredrummler.materialspinner.MaterialSpinner

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository
import cz.zentelin.androidapp.domain.media.MediaRepository
import cz.zentelin.androidapp.domain.sync.gcm.RefreshGcmTokenUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.AppRateUtils
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.StaticGridView
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.home.WipeMediaActivity
import cz.zentelin.androidapp.presentation.home.about.AboutActivity
import cz.zentelin.androidapp.presentation.home.addplayer.AddPlayerActivity
import cz.zentelin.androidapp.presentation.home.generalmedia.DownloadGeneralMediaActivity
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity
import cz.zentelin.androidapp.presentation.home.testimgs.DebugImagesActivity

import javax.inject.Inject

class DashboardActivity : BaseActivity(), DashboardView {

    override val screenName: String get() = getString(R.string.dashboard_screen)

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var subjectMediaDownloadRepository: SubjectMediaDownloadRepository

    @Inject
    lateinit var presenter: DashboardPresenter

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var refreshGcmTokenUseCase: RefreshGcmTokenUseCase

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dashboard)
        ButterKnife.bind(this)

        // Injection must run before any injected field is read. The subjectMediaDownloadRepository
        // check just below would throw UninitializedPropertyAccessException if it ran earlier.
        val component = DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
        component.inject(this)

        // When media has not yet been wiped, WipeMediaActivity is started on top of this screen,
        // and the dashboard still finishes the rest of its setup.
        if (!subjectMediaDownloadRepository.getMediaWipedAtStart()) {
            startActivity(Intent(this, WipeMediaActivity::class.java))
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar_layout)
        setSupportActionBar(toolbar)
        // The action bar is non-null right after setSupportActionBar, so the !! holds here. Only
        // the title text is hidden.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Pulling down asks the presenter to sync, and the spinner is cleared again only through
        // showSyncProgress(false).
        findViewById<SwipeRefreshLayout>(R.id.refresh_container).setOnRefreshListener {
            presenter.syncData()
        }

        // Both debug buttons start hidden. Only debugMode can reveal the images button.
        findViewById<MaterialButton>(R.id.debug_images).visibility = GONE
        findViewById<MaterialButton>(R.id.debug_media_refresh).visibility = GONE

        // The flag is stored per currently selected subject, and !! throws if no subject is
        // selected. Setting isChecked in onSelectedSubjectChanged also fires this listener, which
        // writes the same value back.
        findViewById<SwitchMaterial>(R.id.offline_mode_switch).setOnCheckedChangeListener { _, isChecked ->
            subjectMediaDownloadRepository.saveSubjectOfflineMode(
                    playerRepository.getSelectedSubject()!!.id(), isChecked)
        }

        AppRateUtils.initAppRate(this)

        // Only the presence of the extra is checked, not its value.
        if (intent.hasExtra(ARG_IS_MESSAGE_FROM_NOTIFICATION)) {
            presenter.setOpenedFromNotification(true)
        }

        setFullscreenForAndroid10()
    }

    override fun onStart() {
        super.onStart()
        // Attaching on every start and detaching on every stop limits presenter callbacks to the
        // time the screen is visible.
        presenter.setView(this)
    }

    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The difficulty item is hidden each time the menu is prepared, whatever the inflated menu
        // declares.
        menu.findItem(R.id.change_difficulty).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about_page -> {
                startActivity(Intent(this, AboutActivity::class.java))
                return true
            }
            R.id.feedback -> {
                // If the links or the support email are null, an empty string is passed as the
                // address.
                UIUtils.sendFeedback(this, playerRepository.getLinks()?.supportEmail() ?: "")
                return true
            }
            R.id.logout -> {
                presenter.logout()
                return true
            }
            R.id.settings -> {
                presenter.onSettingsClick()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both add buttons share this handler, and updatePlayerList decides which of them is visible.
     */
    @OnClick(R.id.add_player, R.id.add_player_secondary)
    internal fun onAddPlayerClicked() {
        startActivity(Intent(this, AddPlayerActivity::class.java))
    }

    override fun setContentTransitionManager(tm: TransitionManager) {
        super.setContentTransitionManager(tm)
    }

    @OnClick(R.id.web_site_link)
    fun webLink() {
        UIUtils.openInBrowser(this, getString(R.string.about_website_link))
    }

    @OnClick(R.id.web_tutorial_link)
    fun webTutorialsLink() {
        UIUtils.openInBrowser(this, getString(R.string.about_website_tutorial_link))
    }

    @OnClick(R.id.vodafone_link)
    fun vodafoneLink() {
        UIUtils.openInBrowser(this, "http://www.nadacevodafone.cz/")
    }

    @OnLongClick(R.id.vodafone_link)
    fun debugMode(): Boolean {
        val debugButton = findViewById<MaterialButton>(R.id.debug_images)
        debugButton.visibility = View.VISIBLE
        val debugMediaRefreshButton = findViewById<MaterialButton>(R.id.debug_media_refresh)
        debugMediaRefreshButton.visibility = GONE

        findViewById<MaterialButton>(R.id.debug_images).setOnClickListener { presenter.onDebugButtonClicked() }

        return true
    }

    override fun updatePlayerList(playerList: List<PlayerWithSubjectLicences>?) {
        // The tap listener is installed again on every list update. Each tap reads the selected
        // subject, its offline flag, connectivity and the player's download state at tap time.
        findViewById<PlayerGridView>(R.id.player_list).setOnItemClickListener(object : StaticGridView.OnItemClickListener<PlayerWithSubjectLicences> {
            override fun onItemClick(playerWithLicences: PlayerWithSubjectLicences) {
                val subjectId = playerRepository.getSelectedSubject()!!.id()
                val subjectOfflineMode = subjectMediaDownloadRepository.getSubjectOfflineMode(subjectId)
                val isOnline = Utils.isOnline(this@DashboardActivity)
                val playerSubjectMediaDownloadCompleted = subjectMediaDownloadRepository.getPlayerSubjectMediaDownloadCompleted(subjectId, playerWithLicences.player.id())

                // Connectivity is checked first. When online, the player opens whatever the
                // offline mode is. When offline with offline mode off, the user sees the
                // connection error. When offline with mode on but media not fully downloaded for
                // this player, the user sees the not-downloaded message. Only when offline with
                // mode on and the download completed does the player open.
                val offlineErrorMessage: String? = if (isOnline) {
                    null
                } else if (!subjectOfflineMode) {
                    getString(R.string.internet_connection_error)
                } else if (!playerSubjectMediaDownloadCompleted) {
                    getString(R.string.media_not_downloaded_for_subject)
                } else {
                    null
                }

                if (offlineErrorMessage != null) {
                    Toast.makeText(this@DashboardActivity, offlineErrorMessage, Toast.LENGTH_LONG).show()
                } else {
                    presenter.onPlayerSelected(playerWithLicences)
                }
            }
        })

        val playerView = findViewById<PlayerGridView>(R.id.player_list)
        // The !! throws if the presenter passes a null list.
        playerView.setData(playerList!!)

        // With players present, only the secondary add button shows, and with an empty list only
        // the primary one shows.
        if (playerList.isNotEmpty()) {
            findViewById<MaterialButton>(R.id.add_player).visibility = GONE
            findViewById<MaterialButton>(R.id.add_player_secondary).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.add_player).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.add_player_secondary).visibility = GONE
        }

        // A value of -1 means the extra is absent. The extra stays on the activity's intent, so
        // every list update checks it again.
        val newlyAdded = intent.getLongExtra(NEWLY_ADDED_PLAYER_ID, -1)

        if (newlyAdded >= 0) {
            // If the id is not in the list, nothing happens. A match is handed to the presenter
            // directly, without the offline checks of the tap listener.
            val newlyAddedPlayer = playerList.firstOrNull { p -> p.player.id() == newlyAdded }
            if (newlyAddedPlayer != null) {
                presenter.onPlayerSelected(newlyAddedPlayer)
            }
        }
    }

    override fun onSelectedSubjectChanged(subjectId: Long) {
        // The grid gets the subject id, and the switch shows that subject's stored offline flag.
        findViewById<PlayerGridView>(R.id.player_list).selectedSubjectId = subjectId

        findViewById<SwitchMaterial>(R.id.offline_mode_switch).isChecked =
                subjectMediaDownloadRepository.getSubjectOfflineMode(subjectId)
    }

    override fun showExerciseSyncInfoPrompt() {
        val message = getString(R.string.lazy_exercise_data_sync)
        showMessage(message)
    }

    /**
     * Each message becomes its own card and is appended in list order.
     */
    override fun showMessageList(serverMessageList: List<String>) {
        for (message in serverMessageList) {
            showMessage(message)
        }
    }

    override fun showDebugView(subjectId: Long) {
        val bundle = Bundle()
        bundle.putLong(DebugImagesActivity.ARG_SUBJECT_ID, subjectId)
        val intent = Intent(this, DebugImagesActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The ids are passed as a serializable array extra under the download screen's key.
     */
    override fun startDownloadingGeneralMedia(subjectIds: Array<Long?>) {
        val intent = Intent(this, DownloadGeneralMediaActivity::class.java)
        intent.putExtra(DownloadGeneralMediaActivity.SUBJECT_IDS, subjectIds)
        startActivity(intent)
    }

    override fun getNotificationEventName(): String = getString(R.string.notification_launched)

    private fun showMessage(message: String) {
        // The layout is inflated against message_list for its layout params but not attached. It
        // is added explicitly at the end of this method.
        val messageView = LayoutInflater.from(this).inflate(R.layout.message_layout, findViewById(R.id.message_list), false)

        val msgTextView = messageView.findViewById<TextView>(R.id.exercise_sync_data_prompt_text)
        val closeView = messageView.findViewById<View>(R.id.exercise_sync_data_prompt_close)

        msgTextView.setText(message)
        // Closing animates the card to transparent while sliding it to x = -1000 px over 1200 ms,
        // and then sets it to GONE. The view stays a child of message_list but no longer takes
        // space.
        closeView.setOnClickListener {
            messageView.animate().alpha(0f).x(-1000f).setInterpolator(AnticipateOvershootInterpolator()).setDuration(1200)
                    .withEndAction { messageView.visibility = GONE }
        }

        findViewById<LinearLayout>(R.id.message_list).addView(messageView)
    }

    override fun showPlayerDetail(player: Player, licence: SubjectLicence) {
        startActivity(PlaylistActivity.getPlaylistIntent(this, player, licence))
    }

    override fun showSubjectSelection(subjectLabels: List<String>, selectedSubjectPos: Int) {
        // The spinner is shown only for two or more subjects, so with zero or one subject it is
        // hidden. The chosen position index is passed back for the presenter to map to a subject.
        if (subjectLabels.size > 1) {
            findViewById<MaterialSpinner>(R.id.subject_spinner).visibility = View.VISIBLE
            findViewById<MaterialSpinner>(R.id.subject_spinner).setItems(subjectLabels)
            findViewById<MaterialSpinner>(R.id.subject_spinner).selectedIndex = selectedSubjectPos
            findViewById<MaterialSpinner>(R.id.subject_spinner).setOnItemSelectedListener { _: MaterialSpinner,
                                                                                            position: Int,
                                                                                            _: Long,
                                                                                            _: Any ->
                presenter.onSubjectSelected(position)
            }
        } else {
            findViewById<MaterialSpinner>(R.id.subject_spinner).visibility = GONE
        }
    }

    override fun showSyncProgress(isInProgress: Boolean) {
        // This drives the same spinner that pull-to-refresh starts.
        findViewById<SwipeRefreshLayout>(R.id.refresh_container).isRefreshing = isInProgress
    }

    /**
     * Settings open as an external web page rather than an in-app screen.
     */
    override fun showSettings(url: String) {
        UIUtils.openInBrowser(this, url)
    }

    override fun showLicencePurchaseFlow(url: String) {
        UIUtils.openInBrowser(this, url)
    }

    override fun showOnAuthorizationConfirmed(user: User) {
        // The steps run in this order: sync if no data is stored, show the full name, send the
        // messaging token, then load players and subjects. The token listener is tied to this
        // activity, so it is dropped if the activity stops before the token arrives.
        presenter.syncIfNoData()
        findViewById<TextView>(R.id.username_label).text = user.firstName() + " " + user.lastName()

        // We have a valid authorization - auth token, send the firebase token here
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(this) { instanceIdResult ->
                    val newToken = instanceIdResult.token
                    refreshGcmTokenUseCase.refreshToken(true, newToken)
                }

        presenter.loadPlayers()
        presenter.loadSubjects()
    }

    override fun showAuthorizationExpired() {
        // WelcomeActivity is handed to UIUtils.startActivityWithEmptyBackStack.
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    companion object {

        private val TAG = DashboardActivity::class.java.simpleName

        /**
         * This is the intent extra key for a Long player id. updatePlayerList reads it to select
         * that player automatically.
         */
        const val NEWLY_ADDED_PLAYER_ID = "NEWLY_ADDED_PLAYER_ID"
        /**
         * This is the intent extra key whose mere presence marks a launch from a notification.
         */
        const val ARG_IS_MESSAGE_FROM_NOTIFICATION = "ARG_IS_MESSAGE_FROM_NOTIFICATION"
        const val BUNDLE_ARGS = "BUNDLE_ARGS"
    }
}
