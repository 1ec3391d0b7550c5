/*
 * Butterknife binding that wires the intro screen's start and skip buttons to click handlers on
 * the activity. The constructor looks the buttons up, keeps references, and attaches debouncing
 * listeners that forward to the activity; unbind detaches those listeners and drops every
 * reference.
 */
package cz.zentelin.androidapp.presentation.diagnostic.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class DiagnosticIntroActivity_ViewBinding implements Unbinder {
  private DiagnosticIntroActivity target;

  private View startDiagnosticView;

  private View skipDiagnosticView;

  public DiagnosticIntroActivity_ViewBinding(DiagnosticIntroActivity target) {
    // The window's decor view is used as the root for the button lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticIntroActivity_ViewBinding(final DiagnosticIntroActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.start_btn, "method 'onStartDiagnosticClick$app_prodRelease'");
    startDiagnosticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDiagnosticClick$app_prodRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "method 'onSkipDiagnosticClick$app_prodRelease'");
    skipDiagnosticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipDiagnosticClick$app_prodRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because the target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startDiagnosticView.setOnClickListener(null);
    startDiagnosticView = null;
    skipDiagnosticView.setOnClickListener(null);
    skipDiagnosticView = null;
  }
}
