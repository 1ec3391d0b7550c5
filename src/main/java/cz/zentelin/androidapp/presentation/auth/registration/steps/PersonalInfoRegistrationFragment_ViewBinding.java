/*
 * Wires the personal-info step's continue button to the fragment's onNextClick through a debounced
 * listener; unbind removes that listener and drops the references. Binding throws if the layout
 * has no continue_btn view.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class PersonalInfoRegistrationFragment_ViewBinding implements Unbinder {
  private PersonalInfoRegistrationFragment target;

  private View view2131296472;

  public PersonalInfoRegistrationFragment_ViewBinding(
      final PersonalInfoRegistrationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onNextClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target and the view field are nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
