/*
 * Binds ExerciseResultActivity's annotated fields to the views of its layout and wires the three
 * feeling buttons to onFeelingClick. The constructor looks up each required view by id in a source
 * view, checks its type and assigns it to the target's field. For the easy, ok and hard buttons it
 * also keeps the view and sets a debouncing click listener. unbind reverses this: it nulls every
 * field, removes the three listeners and forgets the target. A second unbind throws.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.StarCountView;

public class ExerciseResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private ExerciseResultActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views hold.
   */
  private View easyBtnView;
  private View okBtnView;
  private View hardBtnView;

  /**
   * Single-argument form uses the activity's decor view as the root, so every bound view must be
   * inside the activity's window.
   */
  public ExerciseResultActivity_ViewBinding(ExerciseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseResultActivity_ViewBinding(final ExerciseResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.startCount = Utils.findRequiredViewAsType(source, R.id.star_count, "field 'startCount'", StarCountView.class);
    target.moodBee = Utils.findRequiredViewAsType(source, R.id.mood_bee, "field 'moodBee'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.usernameLabel = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameLabel'", TextView.class);
    target.percentResult = Utils.findRequiredViewAsType(source, R.id.percent_result, "field 'percentResult'", TextView.class);
    // The buttons are looked up in two steps, then cast separately, so the same view can also
    // receive the click listener. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.easy_btn, "field 'easyBtn' and method 'onFeelingClick'");
    target.easyBtn = Utils.castView(view, R.id.easy_btn, "field 'easyBtn'", ImageView.class);
    easyBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding the
    // clicked view to onFeelingClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeelingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onFeelingClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", ImageView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeelingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hard_btn, "field 'hardBtn' and method 'onFeelingClick'");
    target.hardBtn = Utils.castView(view, R.id.hard_btn, "field 'hardBtn'", ImageView.class);
    hardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeelingClick(p0);
      }
    });
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
    target.pointsLayout = Utils.findRequiredViewAsType(source, R.id.exercise_result_points_layout, "field 'pointsLayout'", ViewGroup.class);
    target.pointsCounter = Utils.findRequiredViewAsType(source, R.id.exercise_result_points_counter, "field 'pointsCounter'", TextView.class);
    target.feelingLabel = Utils.findRequiredViewAsType(source, R.id.feeling_label, "field 'feelingLabel'", TextView.class);
    target.feelingLayout = Utils.findRequiredViewAsType(source, R.id.feeling_layout, "field 'feelingLayout'", ViewGroup.class);
    target.randomRewardPointsText = Utils.findRequiredViewAsType(source, R.id.extra_random_reward_points_text, "field 'randomRewardPointsText'", TextView.class);
    target.randomRewardPointsLayout = Utils.findRequiredViewAsType(source, R.id.extra_random_reward_points_layout, "field 'randomRewardPointsLayout'", ViewGroup.class);
    target.randomRewardPointsCounter = Utils.findRequiredViewAsType(source, R.id.extra_random_reward_points_counter, "field 'randomRewardPointsCounter'", TextView.class);
    target.dailyStreakPointsText = Utils.findRequiredViewAsType(source, R.id.extra_daily_streak_points_text, "field 'dailyStreakPointsText'", TextView.class);
    target.dailyStreakPointsLayout = Utils.findRequiredViewAsType(source, R.id.extra_daily_streak_points_layout, "field 'dailyStreakPointsLayout'", ViewGroup.class);
    target.dailyStreakPointsCouter = Utils.findRequiredViewAsType(source, R.id.extra_daily_streak_points_counter, "field 'dailyStreakPointsCouter'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseResultActivity target = this.target;
    // Throws if unbind has already run, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above rather than repeating
    // the teardown.
    this.target = null;

    target.startCount = null;
    target.moodBee = null;
    target.toolbar = null;
    target.usernameLabel = null;
    target.percentResult = null;
    target.easyBtn = null;
    target.okBtn = null;
    target.hardBtn = null;
    target.continueBtn = null;
    target.pointsLayout = null;
    target.pointsCounter = null;
    target.feelingLabel = null;
    target.feelingLayout = null;
    target.randomRewardPointsText = null;
    target.randomRewardPointsLayout = null;
    target.randomRewardPointsCounter = null;
    target.dailyStreakPointsText = null;
    target.dailyStreakPointsLayout = null;
    target.dailyStreakPointsCouter = null;

    // Removing the listeners stops clicks from reaching the activity after its fields have been
    // nulled.
    easyBtnView.setOnClickListener(null);
    easyBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    hardBtnView.setOnClickListener(null);
    hardBtnView = null;
  }
}
