/*
 * Connects LoginActivity's view fields and click handlers to the views of its layout, and undoes
 * this in unbind. The constructor looks up the two text fields and the toolbar, failing if an id
 * is missing or has the wrong type. It then attaches debouncing click listeners to the three
 * buttons, which call onLogin, onPasswordReset and onRegister. The button views are kept so unbind
 * can remove their listeners.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View passwordResetBtnView;

  private View registerBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when a required view is
    // missing.
    target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLogin'");
    loginBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call onLogin
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_reset_btn, "method 'onPasswordReset'");
    passwordResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onRegister'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails immediately, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEdit = null;
    target.passwordEdit = null;
    target.toolbar = null;

    // Clearing the listeners stops the buttons from calling back into the released activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    passwordResetBtnView.setOnClickListener(null);
    passwordResetBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
