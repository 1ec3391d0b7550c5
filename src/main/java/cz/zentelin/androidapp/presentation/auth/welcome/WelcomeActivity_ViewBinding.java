/*
 * Binds WelcomeActivity's views and clicks. The constructor looks up every required view, casts
 * the ten fields to their declared types, and attaches debounced listeners so that
 * google_login_explanation, both registration buttons and both login buttons call their handlers
 * on the activity. unbind reverses this by nulling the activity's fields and removing the five
 * listeners.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import cz.zentelin.androidapp.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view2131296599;

  private View view2131296832;

  private View view2131296674;

  private View view2131296833;

  private View view2131296675;

  /**
   * Views are looked up under the window's decor view, so this must run after the activity has set
   * its content view.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws IllegalStateException naming this field and method; castView throws if
    // the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.google_login_explanation, "field 'googleLoginExplanation' and method 'googleLoginExplanation'");
    target.googleLoginExplanation = Utils.castView(view, R.id.google_login_explanation, "field 'googleLoginExplanation'", TextView.class);
    view2131296599 = view;
    // The debounced listener skips further clicks until the re-enable it posts to the main thread
    // has run, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLoginExplanation(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.authLayout = Utils.findRequiredViewAsType(source, R.id.auth_layout, "field 'authLayout'", ViewGroup.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'inkPageIndicator'", InkPageIndicator.class);
    view = Utils.findRequiredView(source, R.id.reg_btn, "field 'regBtn' and method 'onRegistration'");
    target.regBtn = Utils.castView(view, R.id.reg_btn, "field 'regBtn'", Button.class);
    // reg_btn and reg_btn_full get separate listeners that both call onRegistration, just as
    // login_btn and login_btn_full both call onLogin.
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistration(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_btn_full, "field 'regBtnFull' and method 'onRegistration'");
    target.regBtnFull = Utils.castView(view, R.id.reg_btn_full, "field 'regBtnFull'", Button.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistration(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLogin'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_full, "field 'loginBtnFull' and method 'onLogin'");
    target.loginBtnFull = Utils.castView(view, R.id.login_btn_full, "field 'loginBtnFull'", Button.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // sponsorView needs no cast because the field is a plain View.
    target.sponsorView = Utils.findRequiredView(source, R.id.sponsor_view, "field 'sponsorView'");
  }

  @Override
  public void unbind() {
    // The local copy allows the activity's fields to be cleared after this.target is nulled, and a
    // second unbind throws instead of clearing twice.
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleLoginExplanation = null;
    target.viewPager = null;
    target.authLayout = null;
    target.rootLayout = null;
    target.inkPageIndicator = null;
    target.regBtn = null;
    target.regBtnFull = null;
    target.loginBtn = null;
    target.loginBtnFull = null;
    target.sponsorView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
  }
}
