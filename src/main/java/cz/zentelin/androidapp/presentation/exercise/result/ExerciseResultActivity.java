/*
 * Shows the outcome of one exercise and collects how hard the player found it. onCreate reads an
 * ExerciseResult and a Player from the launching intent, hands both to the presenter and starts an
 * entrance animation. onStart then attaches this activity as the presenter's view and calls init,
 * which fills the name, stars, points and percent through the ExerciseResultView methods. Tapping
 * a feeling button locks all three buttons and reports the choice. The presenter then calls either
 * showFinish or showExtraPointsLayout. Immersive mode is reapplied on focus, menu and key events.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseResult;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.BaseActivity;
import cz.zentelin.androidapp.presentation.common.StarCountView;
import cz.zentelin.androidapp.presentation.exercise.common.ImmersiveModeHelper;

import javax.inject.Inject;

public class ExerciseResultActivity extends BaseActivity implements ExerciseResultView {

	/**
	 * Intent extra keys shared by newIntent, which writes them, and onCreate, which requires both.
	 */
	private static final String ARG_EXERCISE_RESULT = "ARG_EXERCISE_RESULT";
	private static final String ARG_EXERCISE_PLAYER = "ARG_EXERCISE_PLAYER";

	/**
	 * Set by showStarCount, which also chooses the mood bee image for the same count.
	 */
	@BindView(R.id.star_count)
	StarCountView startCount;
	@BindView(R.id.mood_bee)
	ImageView moodBee;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.username)
	TextView usernameLabel;
	@BindView(R.id.percent_result)
	TextView percentResult;
	@BindView(R.id.easy_btn)
	ImageView easyBtn;
	@BindView(R.id.ok_btn)
	ImageView okBtn;
	@BindView(R.id.hard_btn)
	ImageView hardBtn;
	@BindView(R.id.continue_btn)
	Button continueBtn;
	@BindView(R.id.exercise_result_points_layout)
	ViewGroup pointsLayout;
	@BindView(R.id.exercise_result_points_counter)
	TextView pointsCounter;
	@BindView(R.id.feeling_label)
	TextView feelingLabel;
	@BindView(R.id.feeling_layout)
	ViewGroup feelingLayout;
	@BindView(R.id.extra_random_reward_points_text)
	TextView randomRewardPointsText;
	@BindView(R.id.extra_random_reward_points_layout)
	ViewGroup randomRewardPointsLayout;
	@BindView(R.id.extra_random_reward_points_counter)
	TextView randomRewardPointsCounter;
	@BindView(R.id.extra_daily_streak_points_text)
	TextView dailyStreakPointsText;
	@BindView(R.id.extra_daily_streak_points_layout)
	ViewGroup dailyStreakPointsLayout;
	@BindView(R.id.extra_daily_streak_points_counter)
	TextView dailyStreakPointsCouter;

	/**
	 * Filled by the Dagger call in onCreate, so it is null until then.
	 */
	@Inject
	ExerciseResultPresenter presenter;

	private ImmersiveModeHelper immersiveModeHelper;

	@Override
	public String getScreenName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_exercise_result);

		// Must follow setContentView, because the binding looks the views up in the inflated
		// layout; before this every @BindView field is null.
		ButterKnife.bind(this);

		// Injection has to finish before the presenter setters below run, or presenter would still
		// be null.
		DaggerActivityInjectorComponent.builder()
				.baseComponent(ZentelinApplication.getBaseComponent())
				.build()
				.inject(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setHomeButtonEnabled(false);
		getSupportActionBar().setTitle("");

		// Both extras are mandatory; if either is missing the activity throws instead of showing a
		// partial screen, so launch it through newIntent.
		ExerciseResult exerciseResult = getIntent().getParcelableExtra
				(ARG_EXERCISE_RESULT);
		Player player = getIntent().getParcelableExtra(ARG_EXERCISE_PLAYER);

		if (exerciseResult == null || player == null) {
			throw new IllegalArgumentException("exerciseResult == null");
		}

		// These must be set here, before onStart calls presenter.init, which reads both the
		// player's name and the result.
		presenter.setExerciseResult(exerciseResult);
		presenter.setPlayer(player);

		// Kept in a field because the focus, menu and key callbacks below reuse the same helper.
		immersiveModeHelper = new ImmersiveModeHelper(getWindow());
		immersiveModeHelper.setImmersiveMode(getWindow());

		animateViews();

		// In this file the continue button is made visible only by showExtraPointsLayout.
		continueBtn.setOnClickListener((view) -> {
			finish();
		});
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Reasserts immersive mode after the menu is prepared, on a delay as its name suggests.
		immersiveModeHelper.setDelayedImmersiveMode(getWindow());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		immersiveModeHelper.handleVolumeButtons(getWindow(), keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplied only when focus returns, not when it is lost.
		if (hasFocus) {
			immersiveModeHelper.setDelayedImmersiveMode(getWindow());
		}
	}

	/**
	 * Timeline: the bee starts one grid_10 dimension above its place and fully transparent. After
	 * 400 ms it drops and fades in over 800 ms with overshoot, ending at 1200 ms. The button
	 * pulses then start, easy at 1200 ms, ok at 1450 ms and hard at 1700 ms.
	 */
	private void animateViews() {

		moodBee.setTranslationY(-getResources().getDimension(R.dimen.grid_10));
		moodBee.setAlpha(0.0f);

		ObjectAnimator dropInAnim = ObjectAnimator.ofFloat(moodBee, View.TRANSLATION_Y, 0f);
		ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(moodBee, View.ALPHA, 1f);

		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(dropInAnim, fadeInAnim);
		animSet.setDuration(800L);
		animSet.setStartDelay(400L);
		animSet.setInterpolator(new OvershootInterpolator());

		AnimatorSet easyBtnAnim = getScaleAnim(easyBtn);
		AnimatorSet okBtnAnim = getScaleAnim(okBtn);
		AnimatorSet hardBtnAnim = getScaleAnim(hardBtn);

		okBtnAnim.setStartDelay(250L);
		hardBtnAnim.setStartDelay(500L);

		AnimatorSet btnAnimSet = new AnimatorSet();
		btnAnimSet.playTogether(easyBtnAnim, okBtnAnim, hardBtnAnim);
		// The set's 700 ms duration is passed down to each child animator, so each button takes
		// 700 ms to grow and another 700 ms to shrink back because of its single reverse repeat.
		btnAnimSet.setDuration(700L);

		AnimatorSet wholeAnimSet = new AnimatorSet();
		// before() makes the button pulses wait until the bee's drop and fade have ended.
		wholeAnimSet.play(animSet).before(btnAnimSet);
		wholeAnimSet.start();
	}

	/**
	 * Builds a pulse that scales X and Y together to 1.2 and, through one REVERSE repeat, back to
	 * the view's starting scale. It sets no duration, so the caller decides how long it takes.
	 */
	private AnimatorSet getScaleAnim(ImageView view) {
		ObjectAnimator animX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.2f);
		ObjectAnimator animY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.2f);
		animX.setRepeatMode(ObjectAnimator.REVERSE);
		animX.setRepeatCount(1);
		animY.setRepeatMode(ObjectAnimator.REVERSE);
		animY.setRepeatCount(1);
		AnimatorSet scaleAnim = new AnimatorSet();
		scaleAnim.play(animX).with(animY);
		return scaleAnim;
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The view is attached on every start and init runs again, so the labels are refilled
		// after the activity returns from the background; onStop detaches it.
		presenter.setView(this);
		presenter.init();
	}

	@Override
	protected void onStop() {
		// Clears a shared download list and detaches the presenter, which also cancels any pending
		// result post, before the superclass stops.
		TextObjectUtils.clearTextObjectListToDownload();
		presenter.onDetach();
		super.onStop();
	}

	/**
	 * Any id other than easy or ok is treated as hard. The chosen button gets its selected
	 * drawable, and all three are then disabled so only one feeling is reported per screen
	 * instance.
	 */
	@OnClick({R.id.easy_btn, R.id.ok_btn, R.id.hard_btn})
	public void onFeelingClick(View feelingBtn) {

		String feeling;

		if (feelingBtn.getId() == R.id.easy_btn) {
			easyBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R
					.drawable.ic_smiley_easy_selected, null));
			feeling = "easy";
		} else if (feelingBtn.getId() == R.id.ok_btn) {
			okBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R
					.drawable.ic_smiley_ok_selected, null));
			feeling = "ok";
		} else {
			hardBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R
					.drawable.ic_smiley_hard_selected, null));
			feeling = "hard";
		}

		easyBtn.setEnabled(false);
		okBtn.setEnabled(false);
		hardBtn.setEnabled(false);

		presenter.onFeelingReported(feeling);
	}

	/**
	 * Builds the only intent shape onCreate accepts: a result and a player, both put in as
	 * parcelable extras.
	 */
	public static Intent newIntent(Context context, ExerciseResult exerciseResult, Player
			player) {

		Intent intent = new Intent(context, ExerciseResultActivity.class);
		intent.putExtra(ARG_EXERCISE_RESULT, exerciseResult);
		intent.putExtra(ARG_EXERCISE_PLAYER, player);
		return intent;
	}

	@Override
	public void showStarCount(int starCount) {
		startCount.setStarCount(starCount);

		// Exactly 3 stars gives the happy bee, exactly 2 the neutral one, and any other count (0,
		// 1 or anything unexpected) the sad one.
		if (starCount == 3) {
			moodBee.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable
					.mood_bee_happy, null));
		} else if (starCount == 2) {
			moodBee.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable
					.neutral_bee, null));
		} else {
			moodBee.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable
					.sad_bee, null));
		}
	}

	@Override
	public void showFinish() {
		// Closes the screen after a 500 ms delay. The Handler binds to the calling thread's
		// looper, here the main thread.
		new Handler().postDelayed(this::finish, 500);
	}

	@Override
	public void showPlayerName(String playerName) {
		usernameLabel.setText(playerName);
	}

	@Override
	public void showPercentCount(int percentCount) {
		// -1 is shown as full marks: -1 becomes "100%", while 73 stays "73%".
		percentResult.setText((percentCount == -1 ? 100 : percentCount) + "%");
	}

	@Override
	public void showPoints(int pointsCount) {
		pointsLayout.setVisibility(View.VISIBLE);
		// Reveals the points row and prefixes the value, so 20 is shown as "+20".
		pointsCounter.setText("+" + pointsCount);
	}

	@Override
	public void showRandomRewardPoints(int randomRewardPoints) {
		// The resource string is used as a format pattern with the points value, then parsed as
		// HTML so markup in the resource styles the text.
		String extraPointsText = String.format(getResources().getString(R.string
				.random_reward), randomRewardPoints);
		randomRewardPointsText.setText(Html.fromHtml(extraPointsText));
		randomRewardPointsCounter.setText("+" + randomRewardPoints);
	}

	@Override
	public void showDailyStreakPoints(int dailyStreakPoints) {
		// Same pattern as the random reward row, using the daily streak string and counter.
		String extraPointsText = String.format(getResources().getString(R.string
				.daily_streak), dailyStreakPoints);
		dailyStreakPointsText.setText(Html.fromHtml(extraPointsText));
		dailyStreakPointsCouter.setText("+" + dailyStreakPoints);
	}

	@Override
	public void showExtraPointsLayout() {

		// A GONE bee marks that this sequence has already run, so a second call does nothing.
		if (moodBee.getVisibility() == View.GONE) {
			return;
		}

		Handler handler = new Handler();
		moodBee.setVisibility(View.GONE);
		// Staged reveal from the moment of the call: the bee is hidden at once, the feeling prompt
		// at 400 ms, the filled bonus rows at 600 ms, and the continue button at 1200 ms.
		handler.postDelayed(() -> {
			feelingLabel.setVisibility(View.GONE);
			feelingLayout.setVisibility(View.GONE);
		}, 400L);
		handler.postDelayed(() -> {
			// A row is shown only if its text was filled by showRandomRewardPoints or
			// showDailyStreakPoints. The presenter calls those before this method, so the texts
			// are set by the time this runs.
			if (randomRewardPointsText.getText().toString().length() > 0) {
				randomRewardPointsText.setVisibility(View.VISIBLE);
				randomRewardPointsLayout.setVisibility(View.VISIBLE);
			}

			if (dailyStreakPointsText.getText().toString().length() > 0) {
				dailyStreakPointsText.setVisibility(View.VISIBLE);
				dailyStreakPointsLayout.setVisibility(View.VISIBLE);
			}
		}, 600L);
		handler.postDelayed(() -> {
			continueBtn.setVisibility(View.VISIBLE);
		}, 1200L);
	}

}
