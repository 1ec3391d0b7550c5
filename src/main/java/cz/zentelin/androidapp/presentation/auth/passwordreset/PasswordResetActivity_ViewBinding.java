/*
 * Connects the activity's bound fields and its click handler to views in a hierarchy, and later
 * releases them. The constructor looks up each view by id, failing if one is missing or of the
 * wrong type, and wires the reset button to onResetClick through a debouncing listener. unbind
 * clears every reference the constructor set and may run only once.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View view2131296835;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Uses the window's decor view as the root, so it finds the views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.googleLoginExplanationNote = Utils.findRequiredViewAsType(source, R.id.google_login_explanation_note, "field 'googleLoginExplanationNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetClick'");
    // Keeps the button so unbind can remove its listener later.
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordResetActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEdit = null;
    target.toolbar = null;
    target.googleLoginExplanationNote = null;

    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
