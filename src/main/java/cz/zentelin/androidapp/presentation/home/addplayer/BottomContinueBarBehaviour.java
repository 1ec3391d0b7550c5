/*
 * Links a CardView bar to an AppBarLayout sibling in a CoordinatorLayout: whenever the app bar
 * moves, the card is lifted by the bar's Y while that Y is below the card's height, and put back
 * otherwise.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class BottomContinueBarBehaviour extends CoordinatorLayout.Behavior<CardView> {

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behaviour
     * when a layout names it in XML; neither constructor keeps any state.
     */
    public BottomContinueBarBehaviour(Context context, AttributeSet attrs) {
    }

    public BottomContinueBarBehaviour() {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CardView child, View dependency) {
        Log.i("layoutDependsOn", dependency.toString());

        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CardView child, View dependency) {

        Log.i("onDependentViewChanged", "Y" + dependency.getY() + " TY" + dependency.getTranslationY());
        // Example: card height 120 px and app bar Y 40 gives translation -40; Y 150 resets it to
        // 0. A negative Y also passes this check and moves the card down.
        if (dependency.getY() < child.getHeight()) {
            child.setTranslationY(-dependency.getY());
        } else {
            child.setTranslationY(0);
        }


        // Returning true tells the CoordinatorLayout that the child's position changed.
        return true;
    }
}
