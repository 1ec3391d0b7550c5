/*
 * Assigns the single text field of a ContentRadioConnectedView from the child with the matching
 * id, and clears it on unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentRadioConnectedView_ViewBinding implements Unbinder {
  private ContentRadioConnectedView target;

  @UiThread
  public ContentRadioConnectedView_ViewBinding(ContentRadioConnectedView target) {
    this(target, target);
  }

  @UiThread
  public ContentRadioConnectedView_ViewBinding(ContentRadioConnectedView target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or the view is not a TextView.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentRadioConnectedView target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
  }
}
