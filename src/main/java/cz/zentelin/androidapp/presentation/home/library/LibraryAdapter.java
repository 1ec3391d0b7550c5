/*
 * Keeps its own copy of the items, which updateData replaces in full and onBindViewHolder reads by
 * position, so later changes to the caller's list do not reach the adapter. Rows use the platform
 * two-line list layout, whose text1 and text2 views each holder looks up once.
 */
package cz.zentelin.androidapp.presentation.home.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each library item as its title over its author. A tap reports the item id to the
 * listener.
 */
public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.LibraryItemViewHolder> {

    private final List<LibraryItemViewModel> data = new ArrayList<>();
    /**
     * Not checked for null; a null listener fails only when a row is tapped.
     */
    private final OnLibraryItemClickListener listener;

    public LibraryAdapter(OnLibraryItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty list empties the view. A null list throws from addAll after data has already been
     * cleared, leaving the adapter empty but without notifyDataSetChanged having run.
     */
    public void updateData(List<LibraryItemViewModel> libraryItems) {
        data.clear();
        data.addAll(libraryItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LibraryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new LibraryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryItemViewHolder holder, int position) {
        LibraryItemViewModel item = data.get(position);
        holder.title.setText(item.title());
        holder.author.setText(item.author());
        // The lambda captures the bound item rather than the position, and each bind replaces the
        // holder's previous click listener.
        holder.itemView.setOnClickListener(v -> listener.onLibraryItemClick(item.id()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class LibraryItemViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView author;

        LibraryItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            author = itemView.findViewById(android.R.id.text2);
        }
    }

    public interface OnLibraryItemClickListener {
        void onLibraryItemClick(long libraryItemId);
    }
}
