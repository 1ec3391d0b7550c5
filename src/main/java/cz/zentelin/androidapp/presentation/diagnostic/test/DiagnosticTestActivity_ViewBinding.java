/*
 * Looks up three required views by resource id and attaches click listeners that call the
 * activity's handlers. It keeps each view in a field so that unbind can detach the listeners
 * later.
 */
package cz.zentelin.androidapp.presentation.diagnostic.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

/**
 * Binds the start, stop and skip buttons to the activity's handlers. unbind() removes the listeners
 * and drops references to the views and the activity.
 */
public final class DiagnosticTestActivity_ViewBinding implements Unbinder {
  private DiagnosticTestActivity target;

  /**
   * View fields carry numeric suffixes in their names; each holds one bound button until unbind
   * clears it.
   */
  private View view2131296933;

  private View view2131296941;

  private View view2131296904;

  public DiagnosticTestActivity_ViewBinding(DiagnosticTestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticTestActivity_ViewBinding(final DiagnosticTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the source view; the description string
    // only names the target method in that error.
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'onStartClicked'");
    view2131296933 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click has
    // been handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_btn, "method 'onStopClicked'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_diagnostic, "method 'onSkipClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosticTestActivity target = this.target;
    // Target is cleared right after this check, so a second unbind call fails here instead of
    // touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
