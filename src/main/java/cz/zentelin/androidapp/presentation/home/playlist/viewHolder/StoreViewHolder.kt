/*
 * Builds the store row by inflating one picture view per store item into pictures_layout. Each
 * picture is loaded with Glide and centre-cropped, and it is greyed out when the item is not
 * available. Each picture reports its own item to the listener when tapped.
 */
package cz.zentelin.androidapp.presentation.home.playlist.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.home.playlist.ExerciseAdapter
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

import jp.wasabeef.glide.transformations.GrayscaleTransformation

import kotlinx.android.extensions.LayoutContainer

class StoreViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
            storeViewModel: PlaylistItemViewModel.StoreViewModel,
            listener: ExerciseAdapter.OnPlaylistItemClickListener?
    ) {
        // Clears the pictures from a previous bind first; otherwise a reused holder would append a
        // second set of pictures.
        containerView.findViewById<LinearLayout>(R.id.pictures_layout).removeAllViews()

        for (storeItem in storeViewModel.storeItems) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params,
            // while the view is added explicitly at the end of the loop.
            val view = LayoutInflater.from(itemView.context).inflate(
                    R.layout.store_item_layout, containerView.findViewById<LinearLayout>(R.id.pictures_layout),false)
            val previewImage = view.findViewById<ImageView>(R.id.store_img)
            val glide = Glide.with(itemView.context)
                    .load(storeItem.storeItem.previewUrl()).centerCrop()
            // Unavailable items get the same image with a grayscale bitmap transform, so they
            // still show but look inactive.
            if (!storeItem.isAvailable) {
                glide.bitmapTransform(GrayscaleTransformation(itemView.context)).into(previewImage)
            } else {
                glide.into(previewImage)
            }

            // The listener is read inside the handler, so a null listener makes the tap a no-op.
            previewImage.setOnClickListener {
                listener?.onStoreItemClick(storeItem.storeItem)
            }
            containerView.findViewById<LinearLayout>(R.id.pictures_layout).addView(view)
        }
    }
}
