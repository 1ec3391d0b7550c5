/*
 * Callback contract asked to start dragging a given RecyclerView view holder.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
