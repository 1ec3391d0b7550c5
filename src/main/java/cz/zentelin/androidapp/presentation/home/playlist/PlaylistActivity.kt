/*
 * Shows a player's exercise playlist as a grid with a collapsing toolbar, pull-to-refresh, media
 * download progress and licence and store cards. It is the view half of a presenter pair: user
 * actions such as clicks, menu items and refresh go to PlaylistPresenter, and the presenter calls
 * back through the PlaylistView methods to switch loaders, empty state, error toasts and list
 * content. onCreate injects dependencies and builds the list. onStart attaches the view, copies
 * the Player and SubjectLicence intent extras into the presenter, syncs when online and loads
 * data, and onStop detaches again. getPlaylistIntent supplies both extras, which onStart requires.
 */
package cz.zentelin.androidapp.presentation.home.playlist

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.model.PlayerStoreItem
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.playlist.FileDownloadType
import cz.zentelin.androidapp.domain.home.playlist.MediaDownloadProgressEvent
import cz.zentelin.androidapp.domain.home.playlist.PlayerExerciseDashboardViewModel
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.AppRateUtils
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.setFullscreenForAndroid10
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoActivity
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity
import cz.zentelin.androidapp.presentation.home.about.AboutActivity
import cz.zentelin.androidapp.presentation.home.library.LibraryActivity

import hotchemi.android.rate.AppRate

import javax.inject.Inject

/**
 * Implements PlaylistView so the presenter can drive the screen, and the adapter's click listener
 * so grid taps come back here and are passed on to the presenter.
 */
class PlaylistActivity : BaseActivity(),
    PlaylistView,
    ExerciseAdapter.OnPlaylistItemClickListener {

    /**
     * Set by the Dagger injection in onCreate, so it cannot be read before that call has run.
     */
    @Inject
    lateinit var presenter: PlaylistPresenter

    @Inject
    lateinit var playerRepository: PlayerRepository

    /**
     * Lazy, because getString needs the activity's resources, which are not ready when the
     * property initializer would otherwise run.
     */
    override val screenName: String by lazy { getString(R.string.playlist_screen) }

    /**
     * Created once with this activity as its click listener; initList, showExerciseList and the
     * licence and store callbacks all use this same instance.
     */
    private val exerciseAdapter: ExerciseAdapter by lazy {
        ExerciseAdapter(this)
    }

    /**
     * Assigned in initList; the span lookup reads spanCount from it, so it must stay the same
     * manager that is attached to the RecyclerView.
     */
    private var exerciseLayoutManager: GridLayoutManager? = null
    /**
     * Rebuilt on every onStart around the current root view and unbound in onStop.
     */
    private var cloudViewsAnimHelper: CloudViewsAnimHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playlist)
        ButterKnife.bind(this)

        // Injection comes after ButterKnife.bind and before any direct use of playerRepository
        // below, which would otherwise throw on an uninitialized lateinit.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Cleared so the action bar shows no title; the screen's own labels take that role.
            title = ""
        }
        initList()
        // Pull-to-refresh only resyncs points and licences; the spinner is stopped through
        // showSyncProgress.
        findViewById<SwipeRefreshLayout>(R.id.refresh_container).setOnRefreshListener {
            presenter.syncPointsAndLicences()
        }

        // SRC_IN keeps each drawable's shape but paints it entirely in the tint colour, so both
        // progress bars show white.
        findViewById<ProgressBar>(R.id.progress_bar_circular).indeterminateDrawable.
            setColorFilter(
                ResourcesCompat.getColor(resources, android.R.color.white, null),
                android.graphics.PorterDuff.Mode.SRC_IN
        )

        findViewById<ProgressBar>(R.id.progress_bar_horizontal).progressDrawable.
            setColorFilter(
                ResourcesCompat.getColor(resources, android.R.color.white, null),
                android.graphics.PorterDuff.Mode.SRC_IN
        )

        findViewById<MaterialButton>(R.id.download_media).setOnClickListener {
            // Hidden at once so the retry cannot be tapped twice; showDownloadMediaButton(true)
            // shows it again if the new download fails.
            findViewById<MaterialButton>(R.id.download_media).visibility = View.GONE
            //try to download medias again
            presenter.syncData()
        }

        findViewById<MaterialButton>(R.id.manual_exercise_select_btn).setOnClickListener {
            presenter.onChangeExercises()
        }

        setFullscreenForAndroid10()

        // automatic exercise selection is not offered for these subjects
        val subjectId = playerRepository.getSelectedSubject()!!.id()
        if (subjectId == 6L || subjectId == 7L || subjectId == 8L) {
            findViewById<MaterialButton>(R.id.automatic_exercise_select_btn).visibility = View.GONE
        }
    }

    /**
     * Empty state shows the card, hides the list and the pictures, and locks the toolbar open. The
     * non-empty branch leaves pictures_layout as it was. The safe calls tolerate a missing view
     * instead of throwing.
     */
    override fun showContent(isEmptyState: Boolean) {
        if (isEmptyState) {
            findViewById<ProgressBar>(R.id.progress_bar_circular)?.visibility = View.GONE
            findViewById<SwipeRefreshLayout>(R.id.refresh_container)?.visibility = View.VISIBLE
            findViewById<CardView>(R.id.empty_state_layout)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.pictures_layout)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.exercise_list)?.visibility = View.GONE
            toggleToolbarCollapsing(false)
        } else {
            findViewById<RecyclerView>(R.id.exercise_list)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progress_bar_circular)?.visibility = View.GONE
            findViewById<SwipeRefreshLayout>(R.id.refresh_container)?.visibility = View.VISIBLE
            findViewById<CardView>(R.id.empty_state_layout)?.visibility = View.GONE
            toggleToolbarCollapsing(true)
        }
    }

    /**
     * Reassigning layoutParams at the end is what applies the new flag, because changing the
     * fields alone does not request a new layout.
     */
    private fun toggleToolbarCollapsing(enabled: Boolean) {
        val params =
            findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).layoutParams as AppBarLayout.LayoutParams
        // disabling removes the scroll flag so the AppBarLayout does not collapse
        params.scrollFlags = if (enabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).layoutParams = params
    }

    /**
     * Always hides the list, whatever the flag; the list comes back only through showContent or
     * showSyncError(true).
     */
    override fun showLoader(loading: Boolean) {
        findViewById<RecyclerView>(R.id.exercise_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar_circular).visibility =
            if (loading) View.VISIBLE else View.GONE
    }

    /**
     * With a null type the previous text is kept and only the visibility changes; the when covers
     * both FileDownloadType values, so every non-null type gets a label.
     */
    override fun showDownloadingFilesText(downloading: Boolean, fileDownloadType: FileDownloadType?) {
        fileDownloadType?.let {
            findViewById<TextView>(R.id.downloading_files).text = when (it) {
                FileDownloadType.IMAGE -> getString(R.string.image_media_download)
                FileDownloadType.SOUND -> getString(R.string.sound_media_download)
            }
        }
        findViewById<TextView>(R.id.downloading_files).visibility =
            if (downloading) View.VISIBLE else View.GONE
    }

    override fun showHorizontalProgressBar(visible: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar_horizontal).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses a maxProgress of 0 to mean no measurable total and hides the bar. Example: max 100 and
     * progress 40 sets 40, animated on API 24 and up. Progress 100 with max 100 fails the strict
     * check and leaves the bar at its last value.
     */
    override fun showMediaDownloadProgress(event: MediaDownloadProgressEvent) {
        Utils.logDebug(this@PlaylistActivity, "onMediaDownloadProgressEvent downloadType: ${event.fileDownloadType}, downloadState: ${event.state}, debugMessage: ${event.message}, currentProgress: ${event.progress}, maxProgress: ${event.maxProgress}")
        showLoader(true)
        showDownloadingFilesText(true, event.fileDownloadType)
        if (event.maxProgress == 0) {
            findViewById<ProgressBar>(R.id.progress_bar_horizontal).visibility = View.GONE
        } else {
            findViewById<ProgressBar>(R.id.progress_bar_horizontal).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progress_bar_horizontal).max = event.maxProgress
            if (findViewById<ProgressBar>(R.id.progress_bar_horizontal).max > event.progress) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<ProgressBar>(R.id.progress_bar_horizontal).setProgress(event.progress, true)
                } else {
                    findViewById<ProgressBar>(R.id.progress_bar_horizontal).progress = event.progress
                }
            }
        }
    }

    /**
     * A long toast accompanies each request to show the retry button, so repeated calls repeat the
     * message.
     */
    override fun showDownloadMediaButton(visible: Boolean) {
        if (visible) {
            Toast.makeText(this, R.string.media_download_fail_retry_button, Toast.LENGTH_LONG).show()
            findViewById<MaterialButton>(R.id.download_media).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.download_media).visibility = View.GONE
        }
    }

    /**
     * A single-exercise failure puts the list back and clears every loader. A general failure
     * hides the list, loaders, status text and empty card, and only the toast explains why.
     */
    override fun showSyncError(isForSingleExercise: Boolean) {
        val message: String

        if (isForSingleExercise) {
            message = getString(R.string.error_syncing_exercise)
            findViewById<ProgressBar>(R.id.progress_bar_circular).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progress_bar_horizontal).visibility = View.GONE
            findViewById<TextView>(R.id.downloading_files).visibility = View.GONE
            findViewById<CardView>(R.id.empty_state_layout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.exercise_list).visibility = View.VISIBLE
        } else {
            message = getString(R.string.error_syncing_data)
            hideAll()
        }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Reuses the download status line, so a later showDownloadingFilesText with a non-null type
     * overwrites this text.
     */
    override fun showDeletingFilesText() {
        findViewById<TextView>(R.id.downloading_files).text = getString(R.string.deleting_media)
        findViewById<TextView>(R.id.downloading_files).visibility = View.VISIBLE
    }

    /**
     * Leaves the refresh container, licence card and buttons untouched.
     */
    private fun hideAll() {
        findViewById<RecyclerView>(R.id.exercise_list).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar_circular).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar_horizontal).visibility = View.GONE
        findViewById<TextView>(R.id.downloading_files).visibility = View.GONE
        findViewById<CardView>(R.id.empty_state_layout).visibility = View.GONE
    }

    override fun showEmptyStateLayout(visible: Boolean) {
        findViewById<CardView>(R.id.empty_state_layout).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The string resource is formatted with playerName as its argument; each call replaces the buy
     * button's click listener, so only one handler is ever attached.
     */
    override fun showLicenceFail(textRes: Int, playerName: String) {
        findViewById<CardView>(R.id.licence_fail_layout).visibility = View.VISIBLE
        val licenceFailText = String.format(getString(textRes), playerName)
        findViewById<TextView>(R.id.licence_fail_text).text = licenceFailText
        findViewById<MaterialButton>(R.id.buy_licence).setOnClickListener {
            presenter.onBuyLicenceClick()
        }
    }

    override fun showLicencePurchaseFlow(url: String) {
        UIUtils.openInBrowser(this, url)
    }

    /**
     * The adapter holds the licence flag, so the grid can render items according to whether the
     * player is licensed.
     */
    override fun showPlaylistLicenceState(hasLicence: Boolean) {
        exerciseAdapter.setLicenceState(hasLicence)
    }

    override fun showLicenceInfo(licence: SubjectLicence) {
        findViewById<TextView>(R.id.licence_date).visibility = View.VISIBLE
        // Shows the single-licence and multilicence expiration values side by side in one line.
        findViewById<TextView>(R.id.licence_date).text = "${licence.licence().expiration()} multi ${licence.multilicence().expiration()}"
    }

    override fun showExerciseInWebView(link: String) {
        UIUtils.openInBrowser(this, link)
    }

    /**
     * The rate library is configured first so the condition check uses this app's settings.
     */
    override fun showRateDialogIfMeetsConditions() {
        AppRateUtils.initAppRate(this)
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun initList() {
        // Column count comes from a resource integer. Wide items span the whole row and all others
        // span one column. Example: with 3 columns a header takes a row alone and exercises sit
        // three to a row.
        exerciseLayoutManager =
            GridLayoutManager(this, resources.getInteger(R.integer.row_items_count))
        exerciseLayoutManager?.run {
            isItemPrefetchEnabled = true
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return exerciseAdapter.run {
                        if (isWideItem(position)) {
                            exerciseLayoutManager!!.spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        }

        with(findViewById<RecyclerView>(R.id.exercise_list)) {
            // Tells the RecyclerView that content changes do not change its own size, so it can
            // skip relayout of itself on adapter updates.
            setHasFixedSize(true)
            layoutManager = exerciseLayoutManager
            adapter = exerciseAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Forwards every scroll delta together with the default display to the
                    // animation helper; the !! depends on onStart having created the helper.
                    cloudViewsAnimHelper!!.onListScrolled(
                        recyclerView,
                        dx,
                        dy,
                        windowManager.defaultDisplay
                    )
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before the presenter calls below, so their callbacks reach this
        // instance.
        presenter.setView(this)
        val contentView = findViewById<View>(android.R.id.content)
        cloudViewsAnimHelper = CloudViewsAnimHelper(contentView.rootView)

        // Both extras are required; the exception text names only the player key.
        if (!intent.hasExtra(ARG_PLAYER) || !intent.hasExtra(ARG_LICENCE)) {
            throw IllegalArgumentException("You need to provide $ARG_PLAYER to show players playlist")
        }
        val player = intent.getParcelableExtra<Player>(ARG_PLAYER)
        val licence = intent.getParcelableExtra<SubjectLicence>(ARG_LICENCE)
        // A null parcelable leaves whatever the presenter already held.
        player?.let { presenter.player = it }
        licence?.let { presenter.licence = it }

        //download data on started fresh when is activity becomes visible and we have internet
        if (Utils.isOnline(this)) {
            // Remote syncs run only with a connection, while loadData below always runs, so stored
            // data still appears offline.
            presenter.syncResults()
            presenter.syncPointsAndLicences()
        }

        //load data to refresh after results update
        presenter.loadData()
    }

    override fun onStop() {
        // Detaching before super.onStop stops presenter callbacks from touching views of a stopped
        // activity.
        presenter.onDetach()
        cloudViewsAnimHelper?.unbind()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which follows onStart, so the point sync repeats each time the
        // screen returns to the foreground.
        presenter.syncPoint()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    /**
     * Items handled here return true to consume the event; unknown ids fall through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.change_difficulty -> {
                presenter.onChangeExercises()
                true
            }
            R.id.settings -> {
                presenter.onSettingsClick()
                true
            }
            R.id.about_page -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivity(intent)
                true
            }
            R.id.feedback -> {
                // Falls back to an empty address when the repository has no links.
                UIUtils.sendFeedback(this, playerRepository.getLinks()?.supportEmail() ?: "")
                true
            }
            R.id.logout -> {
                presenter.logout()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds a flat list: dashboard messages first, then for each playlist its header, its
     * messages and its items. Example: playlists A and B give messages, header A, A's messages,
     * A's items, header B and so on. The empty state is chosen from the adapter after the update,
     * not from the list size.
     */
    override fun showExerciseList(exerciseDashboard: PlayerExerciseDashboardViewModel) {
        val list: MutableList<PlaylistItemViewModel> = mutableListOf()
        val messages = exerciseDashboard.messages
        val playlistItems: MutableList<PlaylistItemViewModel> = mutableListOf()

        // map is used only for its side effect of filling playlistItems; its result is discarded.
        exerciseDashboard.playlists.map {
            val items = mutableListOf<PlaylistItemViewModel>()
            items.add(PlaylistItemViewModel.PlaylistHeaderViewModel(it.name, it.description))
            items.addAll(it.messages)
            items.addAll(it.items)
            playlistItems.addAll(items)
        }
        list.addAll(messages)
        list.addAll(playlistItems)

        exerciseAdapter.updateData(list)
        showContent(!exerciseAdapter.hasSomeExercises())
    }

    /**
     * Bound by ButterKnife.bind in onCreate; behaves like the menu's change_difficulty item.
     */
    @OnClick(R.id.level_change)
    fun onChangeExercises() {
        presenter.onChangeExercises()
    }

    /**
     * Also bound through ButterKnife; opens the diagnostic flow through the presenter.
     */
    @OnClick(R.id.level_icon)
    fun onDiagnosticClick() {
        presenter.diagnostic()
    }

    override fun showBuyFlow(url: String) {
        UIUtils.openInBrowser(this, url)
    }

    override fun showPlayer(player: Player) {
        (findViewById<TextView>(R.id.username_label)).text = player.name()
    }

    override fun showSyncProgress(isInProgress: Boolean) {
        // Drives the pull-to-refresh spinner, ending the refresh started in onCreate's listener.
        findViewById<SwipeRefreshLayout>(R.id.refresh_container).isRefreshing = isInProgress
    }

    override fun showPointStats(available: Int, total: Int) {
        (findViewById<TextView>(R.id.point_stats)).text = "$available/$total"
    }

    override fun showStore(store: PlayerStore, points: PlayerPoints) {
        exerciseAdapter.updateStore(store, points)
    }

    override fun showLibrary(player: Player) {
        startActivity(LibraryActivity.getLibraryIntent(this, player))
    }

    override fun showUrl(url: String) {
        UIUtils.openInBrowser(this, url)
    }

    override fun showAuthorizationExpired() {
        // Starts the welcome screen with an empty back stack, so back cannot return to this
        // playlist.
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    /**
     * Checks run in order and at most one toast is shown: an active media download blocks the tap,
     * then a visible retry button, then lack of both a connection and offline media. Only when all
     * of these pass is the item sent on.
     */
    override fun onPlaylistItemClick(exerciseViewModel: PlaylistItemViewModel.ExerciseViewModel) {
        var message: String? = null

        //Continue only if no media download is happening
        if (presenter.isDownloadingForPlaylistItem()) {
            message = getString(R.string.downloading_media_for_exercise)
        } else if (findViewById<MaterialButton>(R.id.download_media).visibility == View.VISIBLE) {
            message = getString(R.string.download_media_by_pressing_button)
        //Continue only if we are online or player has all media required
        } else if (Utils.isOnline(this) || presenter.isSubjectPlayerMediaDownloaded() || presenter.isOfflineMode()) {
            val isSynced = exerciseViewModel.isSynced
            // The view model is rebuilt into a PlaylistItem; the sync flag is passed separately to
            // the presenter.
            val playlistItem = PlaylistItem.create(
                exerciseViewModel.id,
                exerciseViewModel.exerciseComponent,
                exerciseViewModel.exerciseId,
                exerciseViewModel.exerciseVisibleId,
                exerciseViewModel.sectionColor,
                exerciseViewModel.sectionIcon,
                exerciseViewModel.level,
                exerciseViewModel.maxLevel,
                exerciseViewModel.webViewLink,
                exerciseViewModel.name,
                exerciseViewModel.lastUpdatedOn
            )
            presenter.playlistItemSelected(isSynced, playlistItem)
        } else {
            message = getString(R.string.internet_connection_error)
        }

        message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
    }

    /**
     * Web items skip the download and connectivity checks used for exercise taps.
     */
    override fun onWebPlaylistItemClick(webViewLink: String) {
        presenter.playlistWebItemSelected(webViewLink)
    }

    override fun onStoreItemClick(storeItem: PlayerStoreItem) {
        presenter.onStoreItemClick(storeItem)
    }

    override fun onLibraryClick() {
        presenter.onLibraryClick()
    }

    /**
     * Opens the exercise intro screen for the given player and playlist item.
     */
    override fun startExercise(player: Player, playlistItem: PlaylistItem) {
        startActivity(ExerciseIntroActivity.newIntent(this, player, playlistItem))
    }

    override fun showSkipDiagnostic() {
        // Skipping the diagnostic only triggers another points and licence sync.
        presenter.syncPointsAndLicences()
    }

    override fun showDiagnostic(player: Player) {
        startActivity(PlayerBasicInfoActivity.getIntentForPlayer(this, presenter.player))
    }

    companion object {
        /**
         * Public player key, while the licence key is private, so outside callers set the licence
         * only through getPlaylistIntent.
         */
        const val ARG_PLAYER = "ARG_PLAYER"
        private const val ARG_LICENCE = "ARG_LICENCE"

        /**
         * Puts in both extras that onStart checks for, so intents built here pass that check.
         */
        fun getPlaylistIntent(activity: Activity, player: Player, licence: SubjectLicence): Intent {
            return Intent(activity, PlaylistActivity::class.java).apply {
                putExtra(ARG_PLAYER, player)
                putExtra(ARG_LICENCE, licence)
            }
        }
    }
}
