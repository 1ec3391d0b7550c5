/*
 * Arranges StepperItemView children in a horizontal row and marks progress across them. Steps
 * before the selected index are done, the selected one is highlighted, and later ones are
 * unselected. Once XML inflation finishes, the selection defaults to the first step.
 */
package cz.zentelin.androidapp.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StepperLayout extends LinearLayout {

    private int selectedItem = 0;

    public StepperLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only from this point, so states applied any earlier would
        // reach no views.
        setSelectedItem(0);
    }


    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;

        // Only StepperItemView children are counted, so other views placed between steps don't
        // shift the index.
        List<StepperItemView> itemViewList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof StepperItemView) {
                itemViewList.add((StepperItemView) getChildAt(i));
            }
        }

        // Set views states
        for (int i = 0; i < itemViewList.size(); i++) {
            StepperItemView view = itemViewList.get(i);
            // Example: index 2 with four steps gives DONE, DONE, SELECTED, UNSELECTED. A negative
            // index leaves every step UNSELECTED, and an index past the last step marks them all
            // DONE.
            if (i < selectedItem) {
                view.setState(StepperItemView.StepperItemState.DONE);
            } else if (i == selectedItem) {
                view.setState(StepperItemView.StepperItemState.SELECTED);
            } else {
                view.setState(StepperItemView.StepperItemState.UNSELECTED);
            }
        }
    }
}
