/*
 * Binds the library entry of the playlist: a tap on the book card calls the listener's
 * onLibraryClick. The row takes no model data, so bind only attaches the click handler.
 */
package cz.zentelin.androidapp.presentation.home.playlist.viewHolder

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.home.playlist.ExerciseAdapter

import kotlinx.android.extensions.LayoutContainer

import android.view.View

class LibraryViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * With a null listener, the click handler is still attached but does nothing.
     */
    fun bind(listener: ExerciseAdapter.OnPlaylistItemClickListener?) {
        containerView.findViewById<CardView>(R.id.book_btn)
                .setOnClickListener {
                    listener?.onLibraryClick()
                }
    }
}
