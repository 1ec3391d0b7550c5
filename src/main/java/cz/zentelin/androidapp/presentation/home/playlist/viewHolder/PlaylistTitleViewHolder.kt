/*
 * Binds a playlist header row by copying the header model's name and description into two text
 * views. Neither text is checked or transformed here, so whatever the model holds is shown.
 */
package cz.zentelin.androidapp.presentation.home.playlist.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

import kotlinx.android.extensions.LayoutContainer

class PlaylistTitleViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(model: PlaylistItemViewModel.PlaylistHeaderViewModel) {
        containerView.findViewById<TextView>(R.id.name).text = model.name
        containerView.findViewById<TextView>(R.id.description).text = model.description
    }
}
