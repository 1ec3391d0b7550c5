/*
 * Wires a click on one view in a FixPatternReadingFragment's layout to the fragment's onMicClick
 * through ButterKnife, and removes that listener again on unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.fixpattern;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FixPatternReadingFragment_ViewBinding implements Unbinder {
  private FixPatternReadingFragment target;

  private View view7f0901b6;

  public FixPatternReadingFragment_ViewBinding(final FixPatternReadingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the source holds no view with this id, and the quoted text names
    // the method in that error.
    view = Utils.findRequiredView(source, 2131296694, "method 'onMicClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails at once, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
