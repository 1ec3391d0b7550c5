/*
 * Sets PlayerCompleteFragment's completeButton and progressIndicator, sends clicks on complete_btn
 * to onCompleteClick, and in unbind clears both the fields and that listener.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class PlayerCompleteFragment_ViewBinding implements Unbinder {
  private PlayerCompleteFragment target;

  /**
   * Kept so unbind can still reach the button and remove its listener after the target's fields
   * are nulled.
   */
  private View completeBtnView;

  @UiThread
  public PlayerCompleteFragment_ViewBinding(final PlayerCompleteFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeButton' and method 'onCompleteClick'");
    target.completeButton = Utils.castView(view, R.id.complete_btn, "field 'completeButton'", Button.class);
    completeBtnView = view;
    // DebouncingOnClickListener suppresses a rapid repeated tap, so a double tap calls
    // onCompleteClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress, "field 'progressIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCompleteFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeButton = null;
    target.progressIndicator = null;

    // Removing the listener drops the anonymous class, and with it its reference to the fragment.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
