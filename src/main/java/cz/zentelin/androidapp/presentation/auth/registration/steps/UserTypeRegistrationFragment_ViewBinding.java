/*
 * Connects the user-type step's continue button to the fragment's handler through a debounced
 * click listener, and undoes that in unbind.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

/**
 * Uses the same continue_btn id as the personal-info step, but here it calls onCountinueClick. A
 * missing button throws during binding.
 */
public final class UserTypeRegistrationFragment_ViewBinding implements Unbinder {
  private UserTypeRegistrationFragment target;

  private View view2131296472;

  public UserTypeRegistrationFragment_ViewBinding(final UserTypeRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the view is not
    // found.
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onCountinueClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountinueClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once: the first call nulls target, and a second call throws here before
    // touching the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
