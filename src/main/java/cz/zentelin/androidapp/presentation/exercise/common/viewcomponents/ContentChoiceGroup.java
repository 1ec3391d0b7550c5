/*
 * Lays answer choices out in a horizontal row, turns taps on them into radio-state changes
 * according to a select mode, and reports the tapped choice to a single listener. Each choice
 * added through addChoice keeps its position among the ContentRadioView children; dividers placed
 * between connected choices are left out of that count. applyToChoices walks the children in the
 * same order, and the other methods use it to read or change states, for example to mark the
 * selected choice right or wrong once an answer is checked.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;

import cz.zentelin.androidapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

public class ContentChoiceGroup extends LinearLayout {

	public static final int SELECT_MODE_SINGLE = 0;
	public static final int SELECT_MODE_MULTIPLE = 1;
	public static final int SELECT_MODE_MULTIPLE_RANGE_FROM_START = 2;
	public static final int SELECT_MODE_NONE = 3;

	@IntDef({SELECT_MODE_SINGLE, SELECT_MODE_MULTIPLE, SELECT_MODE_MULTIPLE_RANGE_FROM_START, SELECT_MODE_NONE})
	@Retention(RetentionPolicy.SOURCE)
	public @interface SelectMode {
	}

	/**
	 * Defaults to single choice; changing the mode later leaves the existing states as they are.
	 */
	@SelectMode
	private int selectMode = SELECT_MODE_SINGLE;
	private OnChoiceSelectedListener onChoiceSelectedListener;

	//region Constructors
	public ContentChoiceGroup(Context context) {
		super(context);
		init();
	}

	public ContentChoiceGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ContentChoiceGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	//endregion

	private void init() {
		setOrientation(LinearLayout.HORIZONTAL);
	}

	public int getSelectMode() {
		return selectMode;
	}

	public void setSelectMode(@SelectMode int selectMode) {
		this.selectMode = selectMode;
	}

	/**
	 * The index is the number of choices already present, captured once for the click handler. A
	 * divider is inflated before every connected choice except the first.
	 */
	public void addChoice(ContentRadioView choiceView) {
		int choiceIndex = getChoiceCount();

		choiceView.setOnClickListener(v -> onChoiceClicked((ContentRadioView) v, choiceIndex));

		// add connected divider
		if (choiceView instanceof ContentRadioConnectedView && choiceIndex != 0) {
			addView(LayoutInflater.from(getContext()).inflate(R.layout.horizontal_divider, this, false));
		}
		addView(choiceView);
	}

	/**
	 * Taps are ignored while the group is disabled, and SELECT_MODE_NONE only notifies. Range mode
	 * selects every choice from index 0 up to the tapped one and resets the rest, so tapping index
	 * 2 of five selects 0, 1 and 2. Otherwise a default choice becomes selected, with single mode
	 * first clearing any other selected choice. A selected choice is deselected only in multiple
	 * mode, and then without notifying. Positive and negative choices do not react.
	 */
	private void onChoiceClicked(ContentRadioView clickedChoice, int clickedChoiceIndex) {
		if (!this.isEnabled()) return;

		if (selectMode == ContentChoiceGroup.SELECT_MODE_NONE) {
			if (onChoiceSelectedListener != null) onChoiceSelectedListener.onChoiceSelected(clickedChoice);
		} else if (selectMode == ContentChoiceGroup.SELECT_MODE_MULTIPLE_RANGE_FROM_START) {
			applyToChoices((choice, choiceIndex) -> {
				if (choiceIndex <= clickedChoiceIndex) {
					choice.setRadioState(ContentRadioView.RADIO_STATE_SELECTED);
				} else {
					choice.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT);
				}
			});
			if (onChoiceSelectedListener != null) onChoiceSelectedListener.onChoiceSelected(clickedChoice);
		} else if (clickedChoice.getRadioState() == ContentRadioView.RADIO_STATE_DEFAULT) {
			if (selectMode == ContentChoiceGroup.SELECT_MODE_SINGLE) {
				applyToChoices((choice, choiceIndex) -> {
					if (choice.getRadioState() == ContentRadioView.RADIO_STATE_SELECTED) {
						choice.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT);
					}
				});
			}

			clickedChoice.setRadioState(ContentRadioView.RADIO_STATE_SELECTED);
			if (onChoiceSelectedListener != null) onChoiceSelectedListener.onChoiceSelected(clickedChoice);
		} else if (clickedChoice.getRadioState() == ContentRadioView.RADIO_STATE_SELECTED) {
			if (selectMode != ContentChoiceGroup.SELECT_MODE_SINGLE) {
				clickedChoice.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT);
			}
		}
	}

	/**
	 * Returns one choice, or null when all are default. A positive choice wins at once, otherwise
	 * the last selected one, otherwise the first negative one; the states negative, selected,
	 * selected return the third choice.
	 */
	public ContentRadioView getSelectedChoices() {
		List<ContentRadioView> choices = new ArrayList<>();
		applyToChoices((choice, choiceIndex) -> {
			if (choice.getRadioState() != ContentRadioView.RADIO_STATE_DEFAULT) choices.add(choice);
		});

		ContentRadioView selectedChoiceView = null;
		for (ContentRadioView choice : choices) {
			if (choice.getRadioState() == ContentRadioView.RADIO_STATE_POSITIVE) {
				selectedChoiceView = choice;
				break;
			} else if (choice.getRadioState() == ContentRadioView.RADIO_STATE_SELECTED) {
				selectedChoiceView = choice;
			} else if (choice.getRadioState() == ContentRadioView.RADIO_STATE_NEGATIVE && selectedChoiceView == null) {
				selectedChoiceView = choice;
			}
		}

		return selectedChoiceView;
	}

	/**
	 * Joins the texts of all choices in order with no separator; a choice with null text adds the
	 * word null.
	 */
	@Deprecated
	public String getGroupContentText() {
		StringBuffer stringBuffer = new StringBuffer();
		applyToChoices((choice, choiceIndex) -> stringBuffer.append(choice.getContentText()));

		return stringBuffer.toString();
	}

	/**
	 * Turns every selected choice into positive or negative, leaving default ones untouched.
	 */
	public void setSelectedAnswerResult(boolean correctAnswer) {
		applyToChoices((choice, choiceIndex) -> {
			if (choice.getRadioState() == ContentRadioView.RADIO_STATE_SELECTED) {
				choice.setRadioState(correctAnswer ? ContentRadioView.RADIO_STATE_POSITIVE : ContentRadioView.RADIO_STATE_NEGATIVE);
			}
		});
	}

	public void setOnChoiceSelectedListener(OnChoiceSelectedListener onChoiceSelectedListener) {
		this.onChoiceSelectedListener = onChoiceSelectedListener;
	}

	/**
	 * The index given to the action counts only ContentRadioView children, so it matches the index
	 * captured in addChoice even with dividers in between.
	 */
	public void applyToChoices(Action2<ContentRadioView, Integer> applyFunction) {
		int currentChoiceIndex = 0;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof ContentRadioView) {
				applyFunction.call((ContentRadioView) getChildAt(i), currentChoiceIndex);
				currentChoiceIndex++;
			}
		}
	}

	public int getChoiceCount() {
		int choiceCount = 0;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof ContentRadioView) {
				choiceCount++;
			}
		}
		return choiceCount;
	}

	public interface OnChoiceSelectedListener {
		void onChoiceSelected(ContentRadioView choiceView);
	}
}
