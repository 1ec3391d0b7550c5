/*
 * Links a click on one view in a GeneticReadingFragment's layout to the fragment's
 * onNextClick$app_prodRelease through ButterKnife, and unhooks that listener on unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.genetic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GeneticReadingFragment_ViewBinding implements Unbinder {
  private GeneticReadingFragment target;

  private View view7f09024b;

  public GeneticReadingFragment_ViewBinding(final GeneticReadingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the source lacks a view with this id, and the quoted text names
    // the target method in that error.
    view = Utils.findRequiredView(source, 2131296843, "method 'onNextClick$app_prodRelease'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick$app_prodRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
  }
}
