/*
 * Shows a plain dashboard message row by copying the message text of a MessageViewModel into its
 * single text view. There is no click handling or visibility logic.
 */
package cz.zentelin.androidapp.presentation.home.playlist.viewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

import kotlinx.android.extensions.LayoutContainer

class MessageViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(model: PlaylistItemViewModel.MessageViewModel) {
        containerView.findViewById<TextView>(R.id.dashboard_message).text = model.message
    }
}
