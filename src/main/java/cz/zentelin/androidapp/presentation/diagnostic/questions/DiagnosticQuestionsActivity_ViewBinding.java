/*
 * Connects three buttons of the diagnostic questions screen to handler methods on the activity,
 * and disconnects them again. The constructor finds each view by id under the given root, which is
 * the window's decor view in the one-argument form. It gives each view a debouncing click listener
 * that calls the matching handler on the target, and keeps the view so unbind can remove that
 * listener.
 */
package cz.zentelin.androidapp.presentation.diagnostic.questions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class DiagnosticQuestionsActivity_ViewBinding implements Unbinder {
  private DiagnosticQuestionsActivity target;

  private View audioControlButtonView;

  private View skipButtonView;

  private View doneButtonView;

  public DiagnosticQuestionsActivity_ViewBinding(DiagnosticQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticQuestionsActivity_ViewBinding(final DiagnosticQuestionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.audio_control_button, "method 'onAudioControlClick'");
    audioControlButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioControlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onSkipClicked'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target serves as the bound flag, so a repeated unbind fails here before it touches views
    // that are already nulled.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    audioControlButtonView.setOnClickListener(null);
    audioControlButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
