/*
 * Fills the four view fields of StepperItemView by looking up their ids in a source view, and
 * clears them again on unbind. The lookup fails when a view is missing or has the wrong type.
 */
package cz.zentelin.androidapp.presentation.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class StepperItemView_ViewBinding implements Unbinder {
  private StepperItemView target;

  public StepperItemView_ViewBinding(StepperItemView target) {
    // Uses the target itself as the source, which fits a layout that is inflated into the view.
    this(target, target);
  }

  public StepperItemView_ViewBinding(StepperItemView target, View source) {
    this.target = target;

    target.circleView = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circleView'", FrameLayout.class);
    target.circleIconView = Utils.findRequiredViewAsType(source, R.id.circle_icon, "field 'circleIconView'", ImageView.class);
    target.circleTextView = Utils.findRequiredViewAsType(source, R.id.circle_text, "field 'circleTextView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
  }

  @Override
  public void unbind() {
    StepperItemView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleView = null;
    target.circleIconView = null;
    target.circleTextView = null;
    target.labelView = null;
  }
}
