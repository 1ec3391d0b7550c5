/*
 * Looks up each of the activity's bound views by id under a root view and stores it in the
 * matching field, and clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. ButterKnife's required
 * lookups throw, with the quoted field description, when an id is missing or the view has the
 * wrong type.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.NonSwipeableViewPager;
import cz.zentelin.androidapp.presentation.common.StepperLayout;

public class AddPlayerActivity_ViewBinding implements Unbinder {
  private AddPlayerActivity target;

  public AddPlayerActivity_ViewBinding(AddPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPlayerActivity_ViewBinding(AddPlayerActivity target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", NonSwipeableViewPager.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.steppers, "field 'stepperLayout'", StepperLayout.class);
    // This field is a plain View, so it uses the untyped lookup with no type check.
    target.bottomContinueLayout = Utils.findRequiredView(source, R.id.bottom_continue_layout, "field 'bottomContinueLayout'");
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AddPlayerActivity target = this.target;
    // Unbinding works once only: the target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.viewPager = null;
    target.stepperLayout = null;
    target.bottomContinueLayout = null;
    target.continueBtn = null;
  }
}
