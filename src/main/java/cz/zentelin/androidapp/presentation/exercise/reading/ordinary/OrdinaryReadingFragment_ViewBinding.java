/*
 * Binds click handling for two views in an OrdinaryReadingFragment's layout through ButterKnife:
 * one calls onNextClick$app_prodRelease and the other calls onMicClick$app_prodRelease. The
 * constructor stores each view in its own field so that unbind can detach both listeners.
 */
package cz.zentelin.androidapp.presentation.exercise.reading.ordinary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrdinaryReadingFragment_ViewBinding implements Unbinder {
  private OrdinaryReadingFragment target;

  private View view7f090121;

  private View view7f0901b6;

  public OrdinaryReadingFragment_ViewBinding(final OrdinaryReadingFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the view with this id is absent, and the quoted text names the handler in the
    // error.
    view = Utils.findRequiredView(source, 2131296545, "method 'onNextClick$app_prodRelease'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick$app_prodRelease();
      }
    });
    // The local variable is reused for the second view, whose id matches the one the fix-pattern
    // binding uses for its mic handler.
    view = Utils.findRequiredView(source, 2131296694, "method 'onMicClick$app_prodRelease'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMicClick$app_prodRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws instead of silently detaching the listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are cleared and both fields are dropped, so the fragment and its views are no
    // longer held through this object.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
