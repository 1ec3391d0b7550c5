/*
 * Builds a horizontal row of cards, one per syllable, and each card holds a single-choice pair of
 * a short and a long symbol. A listener is told once every card has a choice, with true for long
 * and false for short in card order. The owner then passes correctness per card back in. Correct
 * cards are marked and disabled, and removeWrongAnswerVisuals later clears negative marks only on
 * cards that are still enabled.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager;

import java.util.ArrayList;
import java.util.List;

public class SyllableLengthChoiceGroup extends LinearLayout {
    /**
     * These symbols are both the radio labels and the key for decoding a choice:
     * getSelectedChoicesList compares the chosen radio's text with LONG_SYLLABLE_SYMBOL, so any
     * other text counts as short.
     */
    public static final String SHORT_SYLLABLE_SYMBOL = ".";
    public static final String LONG_SYLLABLE_SYMBOL = "|";
    private int syllablesCount;
    private AllChoicesSelectedListener allChoicesSelectedListener;

    public SyllableLengthChoiceGroup(Context context) {
        super(context);
    }

    public SyllableLengthChoiceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyllableLengthChoiceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The constructors leave the orientation as it is, so the row is horizontal only after this is
     * called.
     */
    public void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces any earlier cards, so calling it again with a new count rebuilds the row; a count
     * of zero leaves the row empty.
     */
    public void setSyllablesCount(int syllablesCount, ExerciseUIComponentManager componentManager) {
        this.syllablesCount = syllablesCount;
        this.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < syllablesCount; i++) {
            // Inflated without a parent, so the card gets no layout params from its layout file;
            // they are built and set explicitly below.
            ViewGroup syllableLayout = (ViewGroup) inflater.inflate(R.layout.card_view_layout, null, false);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int)getResources().getDimension(R.dimen.grid_3);
            layoutParams.rightMargin = (int)getResources().getDimension(R.dimen.grid_3);
            layoutParams.topMargin = (int)getResources().getDimension(R.dimen.grid_2);
            layoutParams.bottomMargin = (int)getResources().getDimension(R.dimen.grid_2);
            syllableLayout.setLayoutParams(layoutParams);
            ContentChoiceGroup choiceGroup = createChoicePair(componentManager);
            syllableLayout.addView(choiceGroup);
            this.addView(syllableLayout);
        }
    }

    private ContentChoiceGroup createChoicePair(ExerciseUIComponentManager componentManager) {
        ContentChoiceGroup choiceGroup = new ContentChoiceGroup(getContext());
        // Single mode keeps at most one of the two symbols chosen per card.
        choiceGroup.setSelectMode(ContentChoiceGroup.SELECT_MODE_SINGLE);

        ContentRadioView shortSyllableRadio = componentManager.getContentRadioConnectedView(getContext());
        shortSyllableRadio.setContentText(SHORT_SYLLABLE_SYMBOL);
        shortSyllableRadio.setMinimumWidth((int) getResources().getDimension(R.dimen.grid_6));
        ContentRadioView longSyllableRadio = componentManager.getContentRadioConnectedView(getContext());
        longSyllableRadio.setContentText(LONG_SYLLABLE_SYMBOL);
        longSyllableRadio.setMinimumWidth((int) getResources().getDimension(R.dimen.grid_6));
        choiceGroup.addChoice(shortSyllableRadio);
        choiceGroup.addChoice(longSyllableRadio);

        // A change on any card re-evaluates all cards, so the listener fires on the selection that
        // fills the last empty card and again on every later change while all cards are filled.
        choiceGroup.setOnChoiceSelectedListener(chosen -> {selectionChanged();});
        return choiceGroup;
    }

    private void selectionChanged() {
        List<Boolean> chosenButtons = getSelectedChoicesList();
        // The list skips cards with no choice, so its size matches the card count only when every
        // card has one. With three cards and two chosen, the size is 2 and nothing is reported.
        if (chosenButtons.size() == getChildCount() && this.allChoicesSelectedListener != null) {
            allChoicesSelectedListener.onAllChoicesSelected(chosenButtons);
        }
    }

    /**
     * Unselected cards are skipped rather than given a placeholder, so indices shift: cards chosen
     * as long, none, short give [true, false].
     */
    public List<Boolean> getSelectedChoicesList() {
        List<Boolean> chosenButtons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ContentChoiceGroup contentChoiceGroup = getChoiceGroup(i);
            ContentRadioView chosen = contentChoiceGroup.getSelectedChoices();
            if (chosen != null) {
                chosenButtons.add(chosen.getContentText().equals(LONG_SYLLABLE_SYMBOL));
            }
        }
        return chosenButtons;
    }

    private ContentChoiceGroup getChoiceGroup(int i) {
        // Assumes the choice group is child 0 of each card, which holds when the inflated card
        // layout brings no children of its own.
        return (ContentChoiceGroup) ((ViewGroup) getChildAt(i)).getChildAt(0);
    }

    public void setOnAllChoicesSelected(AllChoicesSelectedListener allChoicesSelected) {
        this.allChoicesSelectedListener = allChoicesSelected;
    }

    /**
     * correctnessList is read by card index and unboxed, so it needs a non-null entry for every
     * card. Disabling the correct cards is what makes removeWrongAnswerVisuals leave them alone.
     */
    public void setSelectedAnswerResult(List<Boolean> correctnessList) {
        for (int i = 0; i < getChildCount(); i++) {
            ContentChoiceGroup contentChoiceGroup = getChoiceGroup(i);
            Boolean correct = correctnessList.get(i);
            contentChoiceGroup.setSelectedAnswerResult(correct);
            if (correct) {
                // disables the user from selecting other option after the correct one was selected
                contentChoiceGroup.setEnabled(false);
            }
        }
    }

    public void removeWrongAnswerVisuals() {
        for (int i = 0; i < getChildCount(); i++) {
            ContentChoiceGroup contentChoiceGroup = getChoiceGroup(i);
            // Disabled cards were locked as correct, so their marking stays.
            if (contentChoiceGroup.isEnabled()) {
                contentChoiceGroup.applyToChoices((contentRadioView, position) -> {
                    // resets an incorrect state (3) back to unselected (0)
                    if (contentRadioView.getRadioState() == ContentRadioView.RADIO_STATE_NEGATIVE) {
                        contentRadioView.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT);
                    }
                });
            }
        }
    }

    public interface AllChoicesSelectedListener {
        void onAllChoicesSelected(List<Boolean> chosenButtonsList);
    }
}
