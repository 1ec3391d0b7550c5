/*
 * Binds click handling for the exercise decor screen to its activity, and removes it again on
 * unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.decor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

/**
 * Both more_settings and reload are wired to the same onClickMoreSettings handler. The
 * debouncing listener drops a tap that comes right after another.
 */
public final class ExerciseDecorActivity_ViewBinding implements Unbinder {
  private ExerciseDecorActivity target;

  private View moreSettingsView;

  private View settingsBtnView;

  public ExerciseDecorActivity_ViewBinding(ExerciseDecorActivity target) {
    // Uses the window's decor view as the search root, so both ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseDecorActivity_ViewBinding(final ExerciseDecorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the handler in that error
    // message.
    view = Utils.findRequiredView(source, R.id.more_settings, "method 'onClickMoreSettings'");
    moreSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload, "method 'onClickMoreSettings'");
    // settingsBtnView keeps the reload view, so unbind can detach its listener.
    settingsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. Clearing the listeners below stops the views from holding the
    // activity through the anonymous listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    moreSettingsView.setOnClickListener(null);
    moreSettingsView = null;
    settingsBtnView.setOnClickListener(null);
    settingsBtnView = null;
  }
}
