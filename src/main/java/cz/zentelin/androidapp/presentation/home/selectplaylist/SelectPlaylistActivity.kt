/*
 * Shows a grid of playlists and, when one is tapped, has the presenter apply it to the reader
 * whose id came in the launching intent. onCreate sets up the layout, injection and toolbar.
 * onStart attaches this view to the presenter, starts loading and wires the list. onStop detaches
 * it again. The presenter answers through the view callbacks: the list arrives in showPlaylists,
 * and showPlaylistUsed closes the screen.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import butterknife.ButterKnife

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.PlaylistMeta
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.auth.welcome.WelcomeActivity
import cz.zentelin.androidapp.presentation.common.BaseActivity
import cz.zentelin.androidapp.presentation.common.UIUtils

import kotlinx.android.synthetic.main.activity_select_playlist.*

import javax.inject.Inject

class SelectPlaylistActivity : BaseActivity(), SelectPlaylistView {

    /**
     * Filled by the inject call in onCreate, so it must not be used before that.
     */
    @Inject lateinit var presenter: SelectPlaylistPresenter

    /**
     * Created on first access, so every onStart reuses the same adapter instance.
     */
    private val playlistsAdapter by lazy { PlaylistsAdapter() }

    override val screenName get() = getString(R.string.playlist_select_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_playlist)
        ButterKnife.bind(this)
        // Runs before onStart, which is the first place the presenter is used.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.baseComponent)
                .build()
                .inject(this)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle("")
        }

        stepper_layout.setSelectedItem(2)
    }

    override fun onStart() {
        super.onStart()
        // Must come before loadData, because the presenter reads its view with a non-null
        // assertion there.
        presenter.setView(this)

        // Intents built by newIntent always carry this extra, so the 0 default below is never used
        // on that path.
        if (!intent.hasExtra(ARG_READER_ID)) {
            throw IllegalArgumentException("You need to provide reader id")
        }
        // Runs on every onStart, so returning to this screen reloads the list.
        presenter.loadData(intent.getLongExtra(ARG_READER_ID, 0))

        playlist_list.setHasFixedSize(true)

        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        val gridLayoutManager = GridLayoutManager(this, resources.getInteger(R.integer.row_items_count))
        playlist_list.layoutManager = gridLayoutManager
        playlist_list.adapter = playlistsAdapter

        playlistsAdapter.setOnItemSelectedListener(object : PlaylistsAdapter.OnItemClickListener {
            override fun onItemClickListener(meta: PlaylistMeta?) {
                presenter.onPlaylistSelected(meta!!)
            }
        })
    }

    /**
     * Pairs with setView in onStart, so the presenter is attached only while the screen is
     * started.
     */
    override fun onStop() {
        presenter.onDetach()
        super.onStop()
    }

    override fun showAuthorizationExpired() {
        // Clears the back stack so that Back cannot return to this screen once authorization has
        // lapsed.
        UIUtils.startActivityWithEmptyBackStack(this, WelcomeActivity::class.java)
    }

    override fun showPlaylists(playlistMetas: List<PlaylistMeta>) {
        playlistsAdapter.setData(playlistMetas)
    }

    override fun showLoading(isLoading: Boolean) {
        loading_overlay.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The loading overlay is never hidden on this path, because the activity closes instead.
     */
    override fun showPlaylistUsed() {
        finish()
    }

    companion object {

        private const val ARG_READER_ID = "reader_id"

        /**
         * Builds the intent this screen expects, with the reader id stored under ARG_READER_ID.
         */
        fun newIntent(context: Context, readerId: Long): Intent {
            return Intent(context, SelectPlaylistActivity::class.java).apply {
                putExtra(ARG_READER_ID, readerId)
            }
        }
    }
}
