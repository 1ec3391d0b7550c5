/*
 * Binds the agreements registration step's four clickable views to the fragment. The finish button
 * and three agreement links each get a debounced click listener that forwards to one handler on
 * the target, and unbind detaches them again. Only the finish handler receives the clicked view.
 */
package cz.zentelin.androidapp.presentation.auth.registration.steps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class AgreementsRegistrationFragment_ViewBinding implements Unbinder {
  private AgreementsRegistrationFragment target;

  private View view2131296571;

  private View view2131296577;

  private View view2131297007;

  private View view2131296878;

  public AgreementsRegistrationFragment_ViewBinding(final AgreementsRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the id, and the message
    // names the handler in this string, so all four views must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.finishBtn, "method 'onFinishClick'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.firstAgreementLink, "method 'onFirstAgreementLinkClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstAgreementLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondAgreementLink, "method 'onSecondAgreementLinkClicked'");
    // The second link is held in view2131296878 and the third in view2131297007; unbind clears
    // each field together with its own listener.
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondAgreementLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdAgreementLink, "method 'onThirdAgreementLinkClicked'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdAgreementLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here instead of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
