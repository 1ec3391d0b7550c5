/*
 * Wires DashboardActivity's click targets: add_player and add_player_secondary both call
 * onAddPlayerClicked$app_prodRelease, two link views call webLink and webTutorialsLink, and a
 * fifth view calls one handler on click and debugMode on long press. Each view is kept in a field
 * so unbind can detach its listeners.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  private View addPlayerFirstView;

  private View addPlayerSecondView;

  private View webLinkView;

  private View webTutorialsLinkView;

  private View vodafoneLinkView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the message names the
    // method being bound.
    view = Utils.findRequiredView(source, R.id.add_player, "method 'onAddPlayerClicked$app_prodRelease'");
    addPlayerFirstView = view;
    // DebouncingOnClickListener suppresses a quick repeated tap, so one tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPlayerClicked$app_prodRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_player_secondary, "method 'onAddPlayerClicked$app_prodRelease'");
    addPlayerSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPlayerClicked$app_prodRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_site_link, "method 'webLink'");
    webLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.web_tutorial_link, "method 'webTutorialsLink'");
    webTutorialsLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webTutorialsLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.vodafone_link, "method 'vodafoneLink' and method 'debugMode'");
    vodafoneLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vodafoneLink();
      }
    });
    // debugMode's result is returned as it is, so it decides whether the long press counts as
    // handled; when it returns true, no click follows the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.debugMode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // Calling unbind twice throws; target is nulled first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, so the views stop holding anonymous
    // classes that reference the activity.
    addPlayerFirstView.setOnClickListener(null);
    addPlayerFirstView = null;
    addPlayerSecondView.setOnClickListener(null);
    addPlayerSecondView = null;
    webLinkView.setOnClickListener(null);
    webLinkView = null;
    webTutorialsLinkView.setOnClickListener(null);
    webTutorialsLinkView = null;
    vodafoneLinkView.setOnClickListener(null);
    // This view also has a long-click listener, which has to be cleared separately.
    vodafoneLinkView.setOnLongClickListener(null);
    vodafoneLinkView = null;
  }
}
