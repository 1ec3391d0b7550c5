/*
 * Shows a playlist in a RecyclerView as exercise rows, a header, message rows, a library row and a
 * trailing store row. updateData appends the library row and the current store row to the given
 * items, keeps the result in latestList and submits it, so ListAdapter diffs it with
 * DIFF_CALLBACK. updateStore rebuilds the store row from the player's points and swaps it into the
 * last slot of latestList, so it relies on updateData having built that list. Each row's view type
 * picks its layout and view holder, and clicks go to the one shared listener.
 */
package cz.zentelin.androidapp.presentation.home.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.model.PlayerStoreItem
import cz.zentelin.androidapp.presentation.home.playlist.viewHolder.ExerciseViewHolder
import cz.zentelin.androidapp.presentation.home.playlist.viewHolder.LibraryViewHolder
import cz.zentelin.androidapp.presentation.home.playlist.viewHolder.MessageViewHolder
import cz.zentelin.androidapp.presentation.home.playlist.viewHolder.PlaylistTitleViewHolder
import cz.zentelin.androidapp.presentation.home.playlist.viewHolder.StoreViewHolder

class ExerciseAdapter(private val listener: OnPlaylistItemClickListener) :
    ListAdapter<PlaylistItemViewModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only exercise rows read this flag, so changing it goes through setLicenceState, which
     * rebinds every row; a diff would see no item change.
     */
    private var hasLicence: Boolean = false

    /**
     * Kept so each updateData call can reattach the latest store row; it holds no store items
     * until updateStore runs.
     */
    private var storeViewModel = PlaylistItemViewModel.StoreViewModel(emptyList())

    /**
     * Mirrors the list last passed to submitList, so updateItem can copy it and replace the last
     * slot by index.
     */
    private var latestList: List<PlaylistItemViewModel> = emptyList()

    /**
     * Scans every position and returns true at the first exercise row; an empty adapter gives
     * false.
     */
    internal fun hasSomeExercises(): Boolean {
        return if (itemCount != 0) {
            (0 until itemCount).any { getItemViewType(it) == EXERCISE_VIEW_TYPE }
        } else {
            false
        }
    }

    /**
     * Every row type except exercise counts as wide.
     */
    internal fun isWideItem(position: Int): Boolean {
        return isHeader(position) || isLibrary(position) || isStore(position) || isMessage(position)
    }

    private fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == PLAYLIST_HEADER_TYPE
    }

    private fun isLibrary(position: Int): Boolean {
        return getItemViewType(position) == LIBRARY_TYPE
    }

    private fun isStore(position: Int): Boolean {
        return getItemViewType(position) == STORE_TYPE
    }

    private fun isMessage(position: Int): Boolean {
        return getItemViewType(position) == MESSAGE_TYPE
    }

    /**
     * Anything that is not one of the four named types maps to STORE_TYPE, which is what
     * StoreViewModel rows fall into.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PlaylistItemViewModel.ExerciseViewModel -> EXERCISE_VIEW_TYPE
            is PlaylistItemViewModel.PlaylistHeaderViewModel -> PLAYLIST_HEADER_TYPE
            is PlaylistItemViewModel.MessageViewModel -> MESSAGE_TYPE
            is PlaylistItemViewModel.LibraryViewModel -> LIBRARY_TYPE
            else -> STORE_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EXERCISE_VIEW_TYPE -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.exercise_item, parent, false)
                ExerciseViewHolder(view)
            }
            PLAYLIST_HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.playlist_header_item, parent, false)
                PlaylistTitleViewHolder(view)
            }
            LIBRARY_TYPE -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.library_item, parent, false)
                LibraryViewHolder(view)
            }
            MESSAGE_TYPE -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.message_item, parent, false)
                MessageViewHolder(view)
            }
            else -> {
                val view =
                        LayoutInflater.from(parent.context).inflate(R.layout.store_item, parent, false)
                StoreViewHolder(view)
            }
        }
    }

    /**
     * The casts hold only while these checks match the view types from getItemViewType, which also
     * decided which holder onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when {
            isHeader(position) -> {
                (holder as PlaylistTitleViewHolder).bind(getItem(position) as PlaylistItemViewModel.PlaylistHeaderViewModel)
            }
            isLibrary(position) -> {
                (holder as LibraryViewHolder).bind(listener)
            }
            isStore(position) -> {
                (holder as StoreViewHolder).bind((getItem(position) as PlaylistItemViewModel.StoreViewModel), listener)
            }
            isMessage(position) -> {
                (holder as MessageViewHolder).bind(getItem(position) as PlaylistItemViewModel.MessageViewModel)
            }
            else -> {
                (holder as ExerciseViewHolder).bind(getItem(position) as PlaylistItemViewModel.ExerciseViewModel,
                        listener,
                        hasLicence)
            }
        }
    }

    internal fun setLicenceState(hasLicence: Boolean) {
        this.hasLicence = hasLicence
        notifyDataSetChanged()
    }

    internal fun updateStore(store: PlayerStore, points: PlayerPoints) {
        val storeItemsView = store.items().map { storeItem ->
            val isActive = storeItem.minPoints() <= points.total()
            PlaylistItemViewModel.StoreItemViewModel(storeItem, isActive)
        }

        storeViewModel = PlaylistItemViewModel.StoreViewModel(storeItemsView)

        // Before any updateData call the list is empty, so only storeViewModel is stored and the
        // next updateData appends it.
        if (latestList.isNotEmpty()) {
            if (latestList.last() is PlaylistItemViewModel.StoreViewModel) {
                updateItem(latestList.size - 1, storeViewModel)
            } else {
                // Throws IllegalStateException, because updateData always puts the store row last.
                error("Last item in playlist should be StoreViewModel")
            }
        }
    }

    private fun updateItem(index: Int, updatedItem: PlaylistItemViewModel) {
        // Works on a copy rather than changing the submitted list, so ListAdapter gets a new list
        // to diff against the old one.
        val items = latestList.toMutableList().apply { set(index, updatedItem) }
        latestList = items
        submitList(items)
    }

    /**
     * Given three items, the submitted list has five, with the library row at index 3 and the
     * store row at index 4.
     */
    internal fun updateData(playlistItemList: List<PlaylistItemViewModel>) {
        val items = playlistItemList
                .plus(PlaylistItemViewModel.LibraryViewModel)
                .plus(storeViewModel)
        latestList = items
        submitList(items)
    }

    companion object {
        private const val PLAYLIST_HEADER_TYPE = 2
        private const val EXERCISE_VIEW_TYPE = 1
        private const val LIBRARY_TYPE = 3
        private const val STORE_TYPE = 4
        private const val MESSAGE_TYPE = 5

        /**
         * Exercise rows are matched by id, so an exercise whose fields change is updated in place;
         * every other row must be fully equal to count as the same item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlaylistItemViewModel>() {
            override fun areItemsTheSame(oldItem: PlaylistItemViewModel, newItem: PlaylistItemViewModel): Boolean {
                return if (oldItem is PlaylistItemViewModel.ExerciseViewModel && newItem is PlaylistItemViewModel.ExerciseViewModel) {
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: PlaylistItemViewModel, newItem: PlaylistItemViewModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface OnPlaylistItemClickListener {
        fun onPlaylistItemClick(exerciseViewModel: PlaylistItemViewModel.ExerciseViewModel)

        fun onStoreItemClick(storeItem: PlayerStoreItem)

        fun onLibraryClick()

        fun onWebPlaylistItemClick(webViewLink: String)
    }
}
