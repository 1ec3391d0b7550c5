/*
 * Contract for a list row that reacts to being selected and cleared.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering.listhelper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
