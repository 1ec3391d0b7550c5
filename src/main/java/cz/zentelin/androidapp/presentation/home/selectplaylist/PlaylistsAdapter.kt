/*
 * Keeps a private copy of the playlist metas, which setData replaces in full before redrawing
 * every row; each row shows name over description in the platform two-line layout. The click
 * listener is optional and may be set before or after the data, because each row's handler reads
 * the listener field at tap time.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.zentelin.androidapp.data.model.PlaylistMeta

/**
 * Shows each playlist as its name over its description. A tap reports the playlist to the
 * listener.
 */
class PlaylistsAdapter : RecyclerView.Adapter<PlaylistsAdapter.PlaylistViewHolder>() {

    interface OnItemClickListener {
        fun onItemClickListener(meta: PlaylistMeta?)
    }

    private val data = mutableListOf<PlaylistMeta>()
    private var listener: OnItemClickListener? = null

    fun setData(playlistMetas: List<PlaylistMeta>) {
        data.clear()
        data.addAll(playlistMetas)
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder =
        PlaylistViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val meta = data[position]
        holder.name.text = meta.name()
        holder.description.text = meta.description()
        // With no listener set, the ?. call makes a tap do nothing. The meta passed is never null
        // here, though the interface accepts null.
        holder.itemView.setOnClickListener { listener?.onItemClickListener(meta) }
    }

    override fun getItemCount() = data.size

    class PlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(android.R.id.text1)
        val description: TextView = itemView.findViewById(android.R.id.text2)
    }
}
