/*
 * Contract for reacting when a list item is moved or dismissed.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
