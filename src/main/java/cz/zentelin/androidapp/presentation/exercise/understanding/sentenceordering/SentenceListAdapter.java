/*
 * Keeps the sentences of an ordering exercise as a reorderable RecyclerView list, where each
 * sentence carries a neutral, correct or wrong state that sets its text color. setData loads plain
 * strings as neutral items, and a touch down on either drag handle of a row asks the listener to
 * start dragging that row. The item touch callbacks move and remove entries in the backing list,
 * so getData returns the user's current order. setResultState marks single positions after a
 * check, and clearResultStates puts every row back to neutral without changing the order.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper.ItemTouchHelperAdapter;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper.ItemTouchHelperViewHolder;
import cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SentenceListAdapter
        extends RecyclerView.Adapter<SentenceListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * The adapter owns this list; its order is the order shown on screen and returned by getData.
     */
    private final List<SentenceItem> data = new ArrayList<>();
    private final OnStartDragListener dragStartListener;

    /**
     * Optional; while null, bound rows are simply not registered.
     */
    private ExerciseUIComponentManager componentManager;

    public SentenceListAdapter(final OnStartDragListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    /**
     * The strings are copied into new items, so every state is reset to NEUTRAL; a null list
     * throws NullPointerException in the loop.
     */
    public void setData(final List<String> data) {
        this.data.clear();
        for (String s : data) {
            this.data.add(new SentenceItem(s, SentenceItem.SentenceState.NEUTRAL));
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sentence_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        // This runs on every bind, including the rebinding of a recycled holder.
        if (componentManager != null) {
            componentManager.registerTextView(holder.textView);
        }

        SentenceItem sentenceItem = data.get(position);

        holder.textView.setText(sentenceItem.text);

        // Each bind replaces the previous listener. Returning false leaves the touch unconsumed.
        holder.handle.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN) {
                // The holder is passed so the drag starts on this row.
                dragStartListener.onStartDrag(holder);
            }
            return false;
        });

        holder.handle2.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN) {
                dragStartListener.onStartDrag(holder);
            }
            return false;
        });

        // The state has to be applied on every bind, because a recycled holder may still show the
        // color of the row it held before.
        holder.setState(sentenceItem.state);
    }


    @Override
    public void onItemDismiss(final int position) {
        // The position must be valid, or remove throws IndexOutOfBoundsException.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(final int fromPosition, final int toPosition) {
        // Swap exchanges the two entries; for neighbours this is a move, e.g. [A,B,C] with 0→1
        // becomes [B,A,C]. Returning true reports the move as accepted.
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * List of string sentences in states.
     *
     * @return List of string sentences in order regardless their state.
     */
    public List<String> getData() {
        // A new list is returned, so a caller changing it does not affect the adapter.
        List<String> sentences = new ArrayList<>(data.size());
        for (SentenceItem si : data) {
            sentences.add(si.text);
        }
        return sentences;
    }

    /**
     * Sets the result state of a item view.
     *
     * @param position  of an item in the list
     * @param isCorrect true if is correct else false
     */
    public void setResultState(final int position, final Boolean isCorrect) {
        // SentenceItem is immutable, so the item at this position is replaced by a new one with
        // the same text. A null isCorrect throws NullPointerException when it is unboxed.
        SentenceItem oldSi = data.get(position);
        SentenceItem newSi = new SentenceItem(
                oldSi.text,
                (isCorrect) ? SentenceItem.SentenceState.CORRECT : SentenceItem.SentenceState.WRONG
        );

        data.set(position, newSi);

        notifyItemChanged(position);
    }

    public void clearResultStates() {
        // The texts are rebuilt in their current order and passed to setData, which makes every
        // state NEUTRAL and refreshes the whole list.
        List<String> sentences = new ArrayList<>();
        for (SentenceItem si : data) {
            sentences.add(si.text);
        }
        setData(sentences);
    }

    /**
     * An immutable pair of a sentence and its result state.
     */
    public static class SentenceItem {

        enum SentenceState {
            NEUTRAL, CORRECT, WRONG
        }

        private final String text;
        private final SentenceState state;

        public SentenceItem(final String text, final SentenceState state) {
            this.text = text;
            this.state = state;
        }
    }

    public static class ItemViewHolder
            extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.handle)
        ImageView handle;

        @BindView(R.id.handle2)
        ImageView handle2;

        @BindView(R.id.card_view)
        CardView cardView;

        // Colors
        @BindColor(R.color.levebee_red)
        int wrong;

        @BindColor(R.color.main_green)
        int correct;

        // Card elevations
        @BindDimen(R.dimen.raised_list_card_elevation)
        int raisedCardElevation;

        @BindDimen(R.dimen.list_card_elevation)
        int cardElevation;

        /**
         * This is read in the constructor, before any state has been applied, so it holds the
         * layout's own text colors, which NEUTRAL restores.
         */
        private final ColorStateList neutralTextColors;

        public ItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            // Binding has to happen first, because textView is read on the next line.
            ButterKnife.bind(this, itemView);
            neutralTextColors = textView.getTextColors();
        }

        @Override
        public void onItemSelected() {
            // Raises the card while its row is selected for dragging; onItemClear lowers it back
            // to the normal elevation.
            cardView.setCardElevation(raisedCardElevation);
        }

        @Override
        public void onItemClear() {
            cardView.setCardElevation(cardElevation);
        }

        public void setState(final SentenceItem.SentenceState state) {
            // A null state throws NullPointerException in the switch.
            switch (state) {
                case NEUTRAL:
                    textView.setTextColor(neutralTextColors);
                    break;
                case CORRECT:
                    textView.setTextColor(correct);
                    break;
                case WRONG:
                    textView.setTextColor(wrong);
                    break;
            }
        }
    }

    /**
     * Only rows bound after this call are registered with the manager.
     */
    public void setComponentManager(final ExerciseUIComponentManager componentManager) {
        this.componentManager = componentManager;
    }
}
