/*
 * Looks up the hint text and choice group in the source view by id and assigns them to the
 * target's fields. unbind nulls them again.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;

public class ViewHelper_ViewBinding implements Unbinder {
  private ViewHelper target;

  public ViewHelper_ViewBinding(ViewHelper target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, and the message names the field.
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.choiceList = Utils.findRequiredViewAsType(source, R.id.choice_list, "field 'choiceList'", ContentChoiceGroup.class);
  }

  @Override
  public void unbind() {
    ViewHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the check above.
    this.target = null;

    target.hintText = null;
    target.choiceList = null;
  }
}
