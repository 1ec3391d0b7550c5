/*
 * Card-style answer choice that shows the text and image stored by ContentRadioView in one of two
 * inflated layouts, a normal one and a small one, and tints an inner layout according to the radio
 * state. Each content or state change in the base class calls updateViewState. That method keeps
 * the current layout unless the requested size has changed, rebinds the view fields and then
 * reapplies the content, divider and background.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.UIUtils;

public class ContentRadioCardView extends ContentRadioView {

	private static final String TAG = ContentRadioView.class.getSimpleName();

	@BindView(R.id.divider)
	View divider;
	@BindView(butterknife.R.id.text)
	TextView contentTextView;
	@BindView(R.id.image)
	ImageView contentImageView;
	@BindView(R.id.inner_layout)
	View innerLayout;

	/**
	 * isSmall is the requested size and isDisplayedLayoutSmall the size currently inflated; a
	 * mismatch makes updateViewState swap layouts.
	 */
	private boolean isSmall;
	private boolean isDisplayedLayoutSmall;

	/**
	 * The base constructor has already called updateViewState before this body runs, while both
	 * flags still hold their default false, so the normal layout is inflated first.
	 */
	public ContentRadioCardView(Context context) {
		super(context);
		this.isSmall = false;
		this.isDisplayedLayoutSmall = false;
	}

	public ContentRadioCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.isSmall = false;
		this.isDisplayedLayoutSmall = false;
	}

	public ContentRadioCardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.isSmall = false;
		this.isDisplayedLayoutSmall = false;
	}

	@Override
	public void updateViewState() {
		// When the image view holds a drawable but none is stored yet, the drawable is adopted
		// through setContentDrawable. That call re-enters this method, which then takes the normal
		// path, so this call just returns.
		if (contentImageView != null && contentImageView.getDrawable() != null && getContentDrawable() == null) {
			setContentDrawable(contentImageView.getDrawable());

			return;
		}

		// Inflates on the first call, or when the requested size differs from the shown layout.
		if (getChildCount() == 0 || isDisplayedLayoutSmall != isSmall) {
			removeAllViews();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			if (isSmall) {
				inflater.inflate(R.layout.content_radio_card_layout_small, this, true);
				isDisplayedLayoutSmall = true;
			} else {
				inflater.inflate(R.layout.content_radio_card_layout, this, true);
				isDisplayedLayoutSmall = false;
			}
		}
		// Binding runs on every call so that the fields point at the children of whichever layout
		// is currently inflated.
		ButterKnife.bind(this);

		initContentTextView(contentTextView);
		initContentDrawable(contentImageView);

		// divider shown only when neither the image nor the text is gone
		if (getContentDrawableVisibility() == View.GONE || getContentTextVisibility() == View.GONE)
			divider.setVisibility(View.GONE);
		else
			divider.setVisibility(View.VISIBLE);

		// Only the three non-default states get a drawable; the default state removes it, so a
		// reset choice loses its tint.
		if (getRadioState() == RADIO_STATE_SELECTED) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.content_radio_sel_bf, null);
			innerLayout.setBackground(back);
		} else if (getRadioState() == RADIO_STATE_POSITIVE) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.content_radio_pos_bf, null);
			innerLayout.setBackground(back);
		} else if (getRadioState() == RADIO_STATE_NEGATIVE) {
			Drawable back = ResourcesCompat.getDrawable(getResources(), R.drawable.content_radio_neg_bf, null);
			innerLayout.setBackground(back);
		} else {
			innerLayout.setBackground(null);
		}

		// Redraws and re-measures, since a layout swap or a visibility change can alter the size.
		invalidate();
		requestLayout();
	}

	@Override
	void autoSizeTextToFit(float fontSize) {
		UIUtils.smallerTextToFitBounds(contentTextView, fontSize, getResources());
	}

	//region getters / setters
	public ImageView getContentDrawableImageView() {
		return contentImageView;
	}

	public boolean isSmall() {
		return isSmall;
	}

	/**
	 * Switches layout immediately; the stored text and image are reapplied to the new views.
	 */
	public void setSmall(boolean small) {
		isSmall = small;
		updateViewState();
	}
	//endregion getters / setters

}
