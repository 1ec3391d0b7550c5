/*
 * Connects next_button under the given root to onFinishClick on the activity through a debouncing
 * click listener, and removes that listener in unbind.
 */
package cz.zentelin.androidapp.presentation.diagnostic.summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class DiagnosticSummaryActivity_ViewBinding implements Unbinder {
  private DiagnosticSummaryActivity target;

  private View nextButtonView;

  public DiagnosticSummaryActivity_ViewBinding(DiagnosticSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticSummaryActivity_ViewBinding(final DiagnosticSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if next_button is absent under source, and the error names onFinishClick.
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onFinishClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
