/*
 * Compact answer choice meant to sit in a row beside other connected choices. It shows only text
 * and colours its own background according to the radio state. Each updateViewState call discards
 * and reinflates its layout, so every state or text change rebuilds the whole view.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

public class ContentRadioConnectedView extends ContentRadioView {

	@BindView(R.id.text)
	TextView contentTextView;

	public ContentRadioConnectedView(Context context) {
		super(context);
	}

	public ContentRadioConnectedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContentRadioConnectedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void updateViewState() {
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(cz.zentelin.androidapp.R.layout.content_radio_connected_layout, this, true);
		ButterKnife.bind(this);

		// With no content text, the inflated TextView keeps everything the layout defines,
		// including its colour and size.
		if (getContentText() != null) {
			initContentTextView(contentTextView);
		}

		if (getRadioState() == RADIO_STATE_SELECTED) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), cz.zentelin.androidapp.R.drawable.content_radio_sel_bf, null);
			setBackground(back);
		} else if (getRadioState() == RADIO_STATE_POSITIVE) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), cz.zentelin.androidapp.R.drawable.content_radio_pos_bf, null);
			setBackground(back);
		} else if (getRadioState() == RADIO_STATE_NEGATIVE) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), cz.zentelin.androidapp.R.drawable.content_radio_neg_bf, null);
			setBackground(back);
		} else {
			setBackground(null);
		}
	}

	/**
	 * Does no auto-sizing, so the size given to setContentTextSize is applied as it is.
	 */
	@Override
	void autoSizeTextToFit(float fontSize) {
	}
}
