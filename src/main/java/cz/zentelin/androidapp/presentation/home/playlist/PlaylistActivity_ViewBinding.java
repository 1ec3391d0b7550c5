/*
 * Attaches click handlers to two views in a PlaylistActivity: level_change calls onChangeExercises
 * and level_icon calls onDiagnosticClick. unbind later removes them. The views are kept in fields
 * so their listeners can be detached.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class PlaylistActivity_ViewBinding implements Unbinder {
  private PlaylistActivity target;

  private View changeDifficultyBtnView;

  private View diagnosticView;

  public PlaylistActivity_ViewBinding(PlaylistActivity target) {
    // Searches the whole window's decor view, so the layout with both ids must already be set, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public PlaylistActivity_ViewBinding(final PlaylistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.level_change, "method 'onChangeExercises'");
    changeDifficultyBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so the handler does not run several times
    // for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeExercises();
      }
    });
    view = Utils.findRequiredView(source, R.id.level_icon, "method 'onDiagnosticClick'");
    diagnosticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosticClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    changeDifficultyBtnView.setOnClickListener(null);
    changeDifficultyBtnView = null;
    diagnosticView.setOnClickListener(null);
    diagnosticView = null;
  }
}
