/*
 * Sets PlayerNameFragment's nameEdit and continueBtn from the name_edit and continue_btn views
 * under the given root, and nulls them in unbind; no listeners are attached here.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class PlayerNameFragment_ViewBinding implements Unbinder {
  private PlayerNameFragment target;

  @UiThread
  public PlayerNameFragment_ViewBinding(PlayerNameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerNameFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.continueBtn = null;
  }
}
