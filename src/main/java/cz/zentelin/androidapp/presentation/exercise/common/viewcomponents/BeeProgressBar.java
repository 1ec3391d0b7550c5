/*
 * Draws a horizontal progress track as three stacked children of a FrameLayout: a background bar,
 * a filled bar whose width follows the progress fraction, and a bee image placed at the end of the
 * fill. Each change rebuilds all three children through refreshView, which reads the view's
 * current width, so the sizes reflect the width at the moment of that call.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.UIUtils;

public class BeeProgressBar extends FrameLayout {

	/**
	 * Fraction of the track to fill; it is not clamped, so 1.0 fills the space between the side
	 * margins and larger values reach past it.
	 */
	private float progress;

	private Drawable beeDrawable;
	private Drawable progressDrawable;
	private Drawable backgroundDrawable;

	/**
	 * Pixel insets around both bars; the bee gets none, so its left edge lands at the filled width
	 * measured from the view's own left edge.
	 */
	private int sideMargin;
	private int topBottomMargin;

	public BeeProgressBar(@NonNull Context context) {
		super(context);
		init(context);
	}

	public BeeProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BeeProgressBar(@NonNull Context context, @Nullable AttributeSet attrs,
	                      int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		progress = 0;

		Resources res = getContext().getResources();
		beeDrawable = ResourcesCompat.getDrawable(res, R.drawable.mini_bee, null);
		progressDrawable = ResourcesCompat.getDrawable(res, R.drawable.exercise_progressbar_progress_bg, null);
		backgroundDrawable = ResourcesCompat.getDrawable(res, R.drawable.exercise_progressbar_bg, null);

		sideMargin = UIUtils.dpToPx(23, getContext());
		topBottomMargin = UIUtils.dpToPx(11, getContext());

		refreshView();
	}

	/**
	 * Old children are removed first so that repeated calls do not stack extra sets. Children are
	 * added in drawing order, so the bee is drawn over the fill and the fill over the background.
	 */
	public void refreshView() {
		removeAllViews();

		View backgroundView = new View(getContext());
		LayoutParams backgroundLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setProgressBarMargins(backgroundLp);
		backgroundView.setLayoutParams(backgroundLp);
		backgroundView.setBackground(backgroundDrawable);
		addView(backgroundView);

		View forgroundView = new View(getContext());
		LayoutParams forgroundLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		setProgressBarMargins(forgroundLp);
		forgroundLp.width = progressToWith();
		forgroundView.setLayoutParams(forgroundLp);
		forgroundView.setBackground(progressDrawable);
		addView(forgroundView);

		ImageView beeImageView = new ImageView(getContext());
		beeImageView.setImageDrawable(beeDrawable);
		LayoutParams beeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		beeLp.leftMargin = progressToWith();
		beeImageView.setLayoutParams(beeLp);
		addView(beeImageView);
	}

	private void setProgressBarMargins(LayoutParams backgroundLp) {
		backgroundLp.bottomMargin = topBottomMargin;
		backgroundLp.topMargin = topBottomMargin;

		backgroundLp.leftMargin = sideMargin;
		backgroundLp.rightMargin = sideMargin;
	}

	/**
	 * Inner track width times progress, truncated to whole pixels: with getWidth() 300, sideMargin
	 * 40 and progress 0.5 this is (300 - 80) * 0.5 = 110. getWidth() is 0 until the view has been
	 * laid out, so values computed earlier do not reflect the real width.
	 */
	private int progressToWith() {
		return (int) ((getWidth() - sideMargin * 2) * progress);
	}

	//region getters / setters
	public float getProgress() {
		return progress;
	}

	/**
	 * Stores the fraction and rebuilds the children at once, using whatever width the view has
	 * now.
	 */
	public void setProgress(float progress) {
		this.progress = progress;
		refreshView();
	}
	//endregion getters / setters

}
