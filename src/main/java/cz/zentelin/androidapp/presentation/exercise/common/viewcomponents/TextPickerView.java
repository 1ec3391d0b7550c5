/*
 * Lets the user spell an answer by tapping letter tiles: setChoices builds a row of empty answer
 * slots and a row of option letters, with dividers between tiles. Tapping a visible option copies
 * its letter into the first empty slot and hides the option. Tapping a filled slot empties it and
 * shows again a hidden option with the same letter. When the last slot is filled, the
 * GuessCompleteListener gets the slot letters in lower case, and setGuessResult or hideGuessResult
 * then mark or reset the slots. setChoices must run before any other method, because guessedLayout
 * and optionsLayout stay null until then.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

public class TextPickerView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in setChoices, not at construction.
     */
    @BindView(R.id.guessed_card) ViewGroup guessedContainer;
    @BindView(R.id.options_card) ViewGroup optionsContainer;

    private LinearLayout guessedLayout;
    private LinearLayout optionsLayout;

    public static final String EMPTY_CONTENT_TEXT = "";
    public TextPickerView(Context context) {
        super(context);
        init();
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Clears and re-inflates on every call, so it can be reused for a new exercise. Inflate with
     * attachToRoot true adds the picker layout to this view and returns this, which ButterKnife
     * then searches for the two containers.
     */
    public void setChoices(int guessedLetters, List<String> optionLetters, ExerciseUIComponentManager componentManager) {
        this.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup pickerView = (ViewGroup) inflater.inflate(R.layout.text_picker_layout, this, true);
        ButterKnife.bind(this, pickerView);

        this.guessedLayout = createGuessedLayout(guessedLetters, componentManager);
        guessedContainer.addView(guessedLayout);
        this.optionsLayout = createOptionsLayout(optionLetters, componentManager);
        optionsContainer.addView(optionsLayout);
    }

    private LinearLayout createGuessedLayout(int guessedLetters, ExerciseUIComponentManager componentManager) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Dividers go only between slots, so three letters give five children: slot, divider,
        // slot, divider, slot. Other methods therefore skip children that are not
        // ContentRadioView.
        for (int i = 0; i < guessedLetters; i++) {
            if (i != 0) {
                addDivider(layout);
            }
            ContentRadioView guessedLetter = componentManager.getContentRadioConnectedView(getContext());
            guessedLetter.setContentText(EMPTY_CONTENT_TEXT);
            layout.addView(guessedLetter);
            guessedLetter.setOnClickListener(view -> onGuessedClicked((ContentRadioView) view));
        }
        return layout;
    }

    private void addDivider(LinearLayout guessedLayout) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        guessedLayout.addView(inflater.inflate(R.layout.horizontal_divider, this, false));
    }

    /**
     * The option list can hold repeats; each repeat gets its own tile.
     */
    private LinearLayout createOptionsLayout(List<String> optionLetters, ExerciseUIComponentManager componentManager) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        boolean isFirst = true;
        for (String letter : optionLetters) {
            if (!isFirst) {
                addDivider(layout);
            }
            isFirst = false;

            ContentRadioView optionLetter = componentManager.getContentRadioConnectedView(getContext());
            optionLetter.setContentText(letter);
            optionLetter.setContentTextVisibility(VISIBLE);
            layout.addView(optionLetter);
            optionLetter.setOnClickListener(view -> onOptionClicked((ContentRadioView) view));
        }
        return layout;
    }

    private void onOptionClicked(ContentRadioView option) {
        // Hidden text marks an option already used. The completeness check also keeps
        // addLetterToGuesses from reaching its exception. With zero slots the guess counts as
        // complete from the start, so options never react.
        if ((option.getContentTextVisibility() == VISIBLE) && !isGuessComplete()) {
            String contentText = option.getContentText();
            addLetterToGuesses(contentText);
            option.setContentTextVisibility(INVISIBLE);
        }
    }

    private void onGuessedClicked(ContentRadioView guessed) {
        String contentText = guessed.getContentText();
        // Taps on empty slots are ignored; a filled slot is cleared before its option is restored.
        if (!contentText.equals(EMPTY_CONTENT_TEXT)) {
            guessed.setContentText(EMPTY_CONTENT_TEXT);
            unselectLetterOption(contentText);
        }
    }

    private void addLetterToGuesses(String letter) {
        // Fills slots left to right and takes the first empty one even if a later slot is filled,
        // so after clearing slot 1 of three, the next letter lands there.
        for (int i = 0; i < guessedLayout.getChildCount(); i++) {
            if (!(guessedLayout.getChildAt(i) instanceof ContentRadioView)) {
                continue;
            }
            ContentRadioView guessedRadio = (ContentRadioView) guessedLayout.getChildAt(i);
            if (guessedRadio.getContentText().equals(EMPTY_CONTENT_TEXT)) {
                guessedRadio.setContentText(letter);
                // Checked after filling, so the listener fires only on the tap that fills the last
                // slot, never when a slot is cleared.
                if (isGuessComplete() && guessCompleteListener != null) {
                    guessCompleteListener.onGuessComplete(getGuess());
                }
                return;
            }
        }
        throw new IllegalStateException("No room in guessedLayout for more letters");
    }

    /**
     * Lower-casing means the listener never sees the case shown on the tiles.
     */
    private List<String> getGuess() {
        List<String> guess = new ArrayList<>();
        for (int i = 0; i < guessedLayout.getChildCount(); i++) {
            if (!(guessedLayout.getChildAt(i) instanceof ContentRadioView)) {
                continue;
            }
            guess.add(((ContentRadioView) guessedLayout.getChildAt(i)).getContentText().toLowerCase());
        }
        return guess;
    }

    private void unselectLetterOption(String letter) {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            if (!(optionsLayout.getChildAt(i) instanceof ContentRadioView)) {
                continue;
            }
            ContentRadioView optionRadio = (ContentRadioView)optionsLayout.getChildAt(i);
            // Only a hidden option can match, so with repeated letters the first used tile with
            // that text is shown again; the texts are equal, so the choice does not change the
            // guess. The exception is reached only if no used option carries the text.
            if (optionRadio.getContentText().equals(letter) && (optionRadio.getContentTextVisibility() == INVISIBLE)) {
                optionRadio.setContentTextVisibility(VISIBLE);
                return;
            }
        }
        throw new IllegalStateException("This option " + letter + " can't be unselected because it's not selected");
    }

    /**
     * An empty string marks an unfilled slot; a row with no slots returns true.
     */
    public boolean isGuessComplete() {
        for (int i = 0; i < guessedLayout.getChildCount(); i++) {
            if (!(guessedLayout.getChildAt(i) instanceof ContentRadioView)) {
                continue;
            }
            ContentRadioView guessedRadio = (ContentRadioView) guessedLayout.getChildAt(i);
            if (guessedRadio.getContentText().equals(EMPTY_CONTENT_TEXT)) {
                return false;
            }
        }
        return true;
    }

    private GuessCompleteListener guessCompleteListener;

    public void setGuessCompleteListener(GuessCompleteListener guessCompleteListener) {
        this.guessCompleteListener = guessCompleteListener;
    }

    public void setGuessResult(boolean correct) {
        // radio states: 2 = correct, 3 = incorrect
        applyToChoices(guessedLayout, (contentRadioView, position) -> contentRadioView.setRadioState(correct ? ContentRadioView.RADIO_STATE_POSITIVE : ContentRadioView.RADIO_STATE_NEGATIVE));
    }

    public void hideGuessResult() {
        applyToChoices(guessedLayout, (contentRadioView, position) -> contentRadioView.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT));
    }

    /**
     * position counts only ContentRadioView children, so dividers are not numbered: slot, divider,
     * slot gives positions 0 and 1.
     */
    public void applyToChoices(ViewGroup viewGroup, Action2<ContentRadioView, Integer> action) {
        int position = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof ContentRadioView) {
                ContentRadioView child = (ContentRadioView) viewGroup.getChildAt(i);
                action.call(child, position);
                position++;
            }
        }
    }

    public interface GuessCompleteListener {
        void onGuessComplete(List<String> guess);
    }
}
