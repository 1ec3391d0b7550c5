package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cz.zentelin.androidapp.R;

/**
 * Custom view that holds inside exactly one view.
 * When activated, it has distinct border around it.
 * {@link #setInnerView(View)} or {@link #WordPlaceholderView(Context, View)} must always be called,
 * otherwise some view-dependent functions throw {@link NullPointerException} when being called.
 */
public class WordPlaceholderView extends FrameLayout {
    public WordPlaceholderView(Context context) {
        super(context);
        this.setBackgroundResource(R.drawable.gray_border_bg);
    }
    /**
     * innerView becomes child 0, which every accessor below reads.
     */
    public WordPlaceholderView(Context context, View innerView) {
        super(context);
        this.setBackgroundResource(R.drawable.gray_border_bg);
        addView(innerView);
    }

    /**
     * Adds the inner view to this view.
     * @param innerView view that is shown inside {@link WordPlaceholderView}
     */
    public void setInnerView(View innerView) {
        // Each call appends another child. Only child 0 is ever shown, hidden or returned, so a
        // later call does not replace the first view.
        addView(innerView);
    }

    /**
     * Always sets visibility VISIBLE for the inside view.
     */
    public void showInside() {
        this.getChildAt(0).setVisibility(VISIBLE);
    }

    /**
     * Always sets visibility INVISIBLE for the inside view.
     */
    public void hideInside() {
        // INVISIBLE keeps the inner view's space, so the placeholder keeps its size while empty.
        this.getChildAt(0).setVisibility(INVISIBLE);
    }

    /**
     * Returns the view that this holds inside.
     * @return inside view
     */
    public View getInnerView() {
        return this.getChildAt(0);
    }

    /**
     * Changes the background of this view to have blue border.
     */
    public void activate() {
        // Only the background changes. Repeated calls are harmless, and deactivate restores the
        // border set in the constructors.
        this.setBackgroundResource(R.drawable.blue_border_bg);
    }

    /**
     * Changes the background of this view to have gray border.
     */
    public void deactivate() {
        this.setBackgroundResource(R.drawable.gray_border_bg);
    }
}
