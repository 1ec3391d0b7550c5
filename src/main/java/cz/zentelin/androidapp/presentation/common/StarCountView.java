/*
 * Horizontal row of star images whose lit count and size come from XML attributes or from the
 * setters. The stars are the children of the inflated layout, so their number is fixed by that
 * layout. setStarCount swaps each child between the lit and disabled drawables. setStarSize sets a
 * minimum width and height on each child.
 */
package cz.zentelin.androidapp.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import cz.zentelin.androidapp.R;

/**
 * {@link LinearLayout} ve kterém se nastaví atribut starCount. Podle tohoto atributu se nastaví počet hvězdiček
 */
public class StarCountView extends LinearLayout {

    private int starCount;
    private int starSize;

    public StarCountView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StarCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StarCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Inflates the layout's children into this view; these children are the stars, and the
        // count can never show more of them than the layout provides.
        inflate(context, R.layout.star_count_layout, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StarCountView, defStyle, 0);

        // A missing starCount attribute defaults to 0, so every star is shown as disabled.
        final int starCountVal = a.getInt(
                R.styleable.StarCountView_starCount, 0);
        final int starSizeVal = a.getDimensionPixelSize(R.styleable.StarCountView_starSize, 0);

        // The TypedArray has to be recycled once its values are read.
        a.recycle();

        setStarCount(starCountVal);
        setStarSize(starSizeVal);
    }

    /**
     * @return zobrazovaný počet hvězdiček
     */
    public int getStarCount() {
        return starCount;
    }

    /**
     *
     * Nastaví takový počet hvězdiček jaký je předán v parametru metody
     *
     * @param starCount počet hvězdiček k nastavení
     */
    public void setStarCount(int starCount) {
        this.starCount = starCount;

        // Stars with an index below starCount are lit, e.g. starCount 3 with five children lights
        // indices 0 to 2 and disables 3 and 4.
        for(int i = 0; i < getChildCount(); i++) {
            // Assumes every child is an ImageView; any other child type fails the cast.
            ImageView candidate = (ImageView) getChildAt(i);
            if(starCount > i) {
                candidate.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.result_star, null));
            } else {
                candidate.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.result_star_disabled, null));
            }
        }

    }

    /**
     *
     * @return velikost jedné hvězdičky
     */
    public int getStarSize() {
        return starSize;
    }

    public void setStarSize(int starSize) {
        this.starSize = starSize;
        // A size of 0 is stored but leaves the children as they are.
        if(starSize != 0) {
            for(int i = 0; i < getChildCount(); i++) {
                ImageView candidate = (ImageView) getChildAt(i);
                // Sets only a minimum size, so the layout may still draw a star larger than this.
                candidate.setMinimumWidth(starSize);
                candidate.setMinimumHeight(starSize);
            }
        }
    }
}
