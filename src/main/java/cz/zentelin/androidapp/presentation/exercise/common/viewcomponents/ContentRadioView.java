/*
 * Base for an answer choice that stores a radio state plus text and image content with their
 * styling, and leaves the display to subclasses. Each setter stores its value and calls the
 * abstract updateViewState. Subclasses implement it by applying the stored values to their own
 * child views through initContentTextView and initContentDrawable. Several setters return early
 * when the value is unchanged, which avoids a rebuild.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ContentRadioView extends FrameLayout {

	private static final String TAG = ContentRadioView.class.getSimpleName();

	public static final int RADIO_STATE_DEFAULT = 0;
	public static final int RADIO_STATE_SELECTED = 1;
	public static final int RADIO_STATE_POSITIVE = 2;
	public static final int RADIO_STATE_NEGATIVE = 3;

	@IntDef({RADIO_STATE_DEFAULT, RADIO_STATE_SELECTED, RADIO_STATE_POSITIVE, RADIO_STATE_NEGATIVE})
	@Retention(RetentionPolicy.SOURCE)
	public @interface RadioState {
	}

	/**
	 * One of the four RADIO_STATE constants: ContentChoiceGroup moves it between default and
	 * selected, and answer checking moves it to positive or negative.
	 */
	@RadioState
	private int radioState = RADIO_STATE_DEFAULT;

	private String contentText;
	private Drawable contentDrawable;
	private boolean contentTextAllCaps;
	private Typeface typeface;
	/**
	 * Unit passed to TextView.setTextSize. It starts at 0, which is TypedValue.COMPLEX_UNIT_PX, so
	 * the default size of 20 is in pixels until setContentTextSize changes it.
	 */
	private int complexUnitPx;
	private float fontSizeValue;
	private int textContentVisibility;
	/**
	 * Starts at 0, the value of View.VISIBLE, so the image is shown by default.
	 */
	private int drawableContentVisibility;
	private int textColorValue;

	public ContentRadioView(Context context) {
		super(context);
		init(null, 0);
	}

	public ContentRadioView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public ContentRadioView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * updateViewState runs inside the base constructor, before any subclass constructor body or
	 * field initializer, so subclass fields are still null or default during that first call.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		textContentVisibility = VISIBLE;

		iniAttributes(attrs, defStyle);

		updateViewState();

		setMinimumWidth((int) getResources().getDimension(R.dimen.grid_8));
		setMinimumHeight((int) getResources().getDimension(R.dimen.grid_8));
	}

	private void iniAttributes(AttributeSet attrs, int defStyle) {
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ContentRadioView, defStyle, 0);
		contentText = a.getString(R.styleable.ContentRadioView_content_text);
		if (a.hasValue(R.styleable.ContentRadioView_content_drawable)) {
			contentDrawable = a.getDrawable(R.styleable.ContentRadioView_content_drawable);
			// The callback lets the drawable ask this view to redraw.
			contentDrawable.setCallback(this);
		}
		a.recycle();

		textColorValue = Color.BLACK;
		contentTextAllCaps = false;
		fontSizeValue = 20;
	}

	/**
	 * Applies every stored text property; because each update calls it again, any size set in
	 * autoSizeTextToFit is reset to fontSizeValue.
	 */
	protected void initContentTextView(TextView contentTextView) {
		contentTextView.setText(getContentText());
		contentTextView.setVisibility(textContentVisibility);
		contentTextView.setTextColor(textColorValue);
		contentTextView.setAllCaps(contentTextAllCaps);
		contentTextView.setTypeface(typeface);
		contentTextView.setTextSize(complexUnitPx, fontSizeValue);
	}

	/**
	 * A PictureDrawable is never put into the image view, but the view's visibility is still
	 * applied.
	 */
	protected void initContentDrawable(ImageView contentImageView) {
		if (contentImageView != null && contentDrawable != null && !(contentDrawable instanceof PictureDrawable))
			contentImageView.setImageDrawable(contentDrawable);
		contentImageView.setVisibility(drawableContentVisibility);
	}

	abstract void autoSizeTextToFit(float fontSize);

	public abstract void updateViewState();

	//region getters / setters
	@RadioState
	public int getRadioState() {
		return radioState;
	}

	public void setRadioState(@RadioState int radioState) {
		this.radioState = radioState;
		updateViewState();
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
		textContentVisibility = VISIBLE;

		updateViewState();
	}

	public void setContentTextAllCaps(boolean allCaps) {
		if (this.contentTextAllCaps == allCaps) return;

		this.contentTextAllCaps = allCaps;
		updateViewState();
	}

	/**
	 * The view is rebuilt with the new size before autoSizeTextToFit runs, so the subclass can
	 * shrink the text without the rebuild overwriting it.
	 */
	public void setContentTextSize(int complexUnit, float fontSize) {
		if (this.complexUnitPx == complexUnit && this.fontSizeValue == fontSize) return;

		this.complexUnitPx = complexUnit;
		this.fontSizeValue = fontSize;
		updateViewState();

		autoSizeTextToFit(fontSizeValue);
	}

	public void setContentTextColor(int color) {
		if (this.textColorValue == color) return;

		this.textColorValue = color;
		updateViewState();
	}

	/**
	 * tf must be non-null, since equals is called on it.
	 */
	public void setTypeface(Typeface tf) {
		if (tf.equals(typeface)) return;

		this.typeface = tf;
		updateViewState();

		autoSizeTextToFit(fontSizeValue);
	}

	public void setContentTextVisibility(int visibility) {
		textContentVisibility = visibility;
		updateViewState();
	}

	public int getContentTextVisibility() {
		return textContentVisibility;
	}

	public Drawable getContentDrawable() {
		return contentDrawable;
	}

	/**
	 * Supplying a drawable also makes it visible again, undoing an earlier
	 * setContentDrawableVisibility.
	 */
	public void setContentDrawable(Drawable contentDrawable) {
		Utils.notNull(contentDrawable, "contentDrawable == null");

		this.contentDrawable = contentDrawable;
		drawableContentVisibility = VISIBLE;
		updateViewState();
	}

	public void setContentDrawableVisibility(int visibility) {
		drawableContentVisibility = visibility;
		updateViewState();
	}

	public int getContentDrawableVisibility() {
		return drawableContentVisibility;
	}
	//endregion getters / setters

}
