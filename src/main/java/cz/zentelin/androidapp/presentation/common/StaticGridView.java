/*
 * Lays out a list of items as a vertical stack of rows, and each row holds up to spansCount item
 * views. setData inflates one view per item and lets the subclass fill it through onBindView. It
 * also wires a click handler that reports the item and, in single-selectable mode, bounces that
 * item's avatar. itemList is kept so that notifyItemUpdated can rebind the views in the same order
 * later. The span count comes from the spansCount XML attribute and defaults to 3.
 */
package cz.zentelin.androidapp.presentation.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cz.zentelin.androidapp.R;

import java.util.ArrayList;
import java.util.List;

public abstract class StaticGridView<E> extends LinearLayout {

    /**
     * Read only while rows are built, so a change through setSpansCount affects the next setData
     * call, not rows already on screen.
     */
    private int spansCount = 3;
    private OnItemClickListener<E> listener;
    private boolean isSingleSelectable;
    /**
     * Holds the one bounce that is running. A new click stops it before starting another, so only
     * the last clicked avatar keeps moving.
     */
    private ObjectAnimator selectedAnimation;
    /**
     * Must stay in the same order as the item views on screen and be at least as long, because
     * notifyItemUpdated indexes it by view position.
     */
    public List<E> itemList;

    public StaticGridView(Context context) {
        super(context);
        init(null, 0);
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public StaticGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StaticGridView, defStyle, 0
        );

        // Spans count attribute
        spansCount = a.getInt(R.styleable.StaticGridView_spansCount, spansCount);

        a.recycle();
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        this.listener = listener;
    }

    public void clearData() {
        this.itemList = new ArrayList<>();
        removeAllViews();
    }

    /**
     * Old views are removed first, and an empty list leaves the layout with no rows. Rows are
     * created as items need them. Example: spansCount 3 and 7 items give rows of 3, 3 and 1 item.
     */
    public void setData(List<E> itemList) {
        this.itemList = itemList;
        removeAllViews();
        ViewGroup currentRow = null;
        for (E item : itemList) {
            View itemView = getItemView(item);
            // The first item always opens a row, because currentRow starts as null.
            if (isNewRowNeeded(currentRow)) {
                // Create new row
                currentRow = initNewRowView();
            }

            currentRow.addView(itemView);
        }
    }

    private ViewGroup initNewRowView() {
        // Inflated without a parent and then attached here as the next vertical child of this
        // layout.
        ViewGroup row = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.list_row, null);
        addView(row);

        return row;
    }

    private boolean isNewRowNeeded(ViewGroup currentRow) {
        // Example: with spansCount 3, a row holding 3 children forces a new row, while one holding
        // 2 takes the next item.
        return currentRow == null || currentRow.getChildCount() == spansCount;
    }

    private View getItemView(final E item) {
        // Inflated without a parent, so the layout params are set explicitly below. The same side
        // margin on both edges puts twice that margin between neighbouring items.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout, null);
        LinearLayout.LayoutParams itemViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int rowItemSideMargin = (int) getResources().getDimension(R.dimen.row_item_side_margin);
        itemViewLayoutParams.setMargins(rowItemSideMargin, 0, rowItemSideMargin, 0);
        itemView.setLayoutParams(itemViewLayoutParams);
        onBindView(item, itemView);
        setListener(item, itemView);
        return itemView;
    }

    private void setListener(E item, View itemView) {
        // The listener field is read at click time, so a listener set after setData still receives
        // clicks.
        itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(item);
            }

            if (isSingleSelectable) {
                if (selectedAnimation != null && selectedAnimation.isRunning()) {
                    selectedAnimation.cancel();
                    selectedAnimation.end();
                }

                View selectedAvatar = itemView.findViewById(R.id.avatar);
                // Moves the avatar between 10 and -10 pixels, reversing on each 350 ms pass and
                // repeating until the next click cancels it.
                selectedAnimation = ObjectAnimator.ofFloat(selectedAvatar, "translationY", 10f, -10f);
                selectedAnimation.setRepeatCount(ObjectAnimator.INFINITE);
                selectedAnimation.setRepeatMode(ObjectAnimator.REVERSE);
                selectedAnimation.setDuration(350);
                selectedAnimation.start();
            }
        });
    }

    protected abstract void onBindView(E item, View view);

    public void setSingleSelectable(boolean singleSelectable) {
        isSingleSelectable = singleSelectable;
    }

    /**
     * Rebinds every existing item view with its model from the item list
     * and resets its click listener.
     *
     * @param position - not used, all items are rebound
     */
    public void notifyItemUpdated(int position) {
        int itemPosition = 0;
        // Walks the rows and their children in display order and consumes itemList entries one by
        // one.
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup row = (ViewGroup) getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View item = row.getChildAt(j);
                E itemViewModel = itemList.get(itemPosition++);

                onBindView(itemViewModel, item);
                setListener(itemViewModel, item);
            }
        }
    }

    public int getSpansCount() {
        return spansCount;
    }

    public void setSpansCount(int spansCount) {
        this.spansCount = spansCount;
    }

    public interface OnItemClickListener<E> {
        void onItemClick(E item);
    }
}
