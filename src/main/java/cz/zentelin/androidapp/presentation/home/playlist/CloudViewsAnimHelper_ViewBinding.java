/*
 * Looks up the four cloud views by id in the source view, stores them in the helper's fields, and
 * clears those fields on unbind. findRequiredView throws if any id is missing from the layout.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class CloudViewsAnimHelper_ViewBinding implements Unbinder {
  private CloudViewsAnimHelper target;

  public CloudViewsAnimHelper_ViewBinding(CloudViewsAnimHelper target, View source) {
    this.target = target;

    target.cloud1 = Utils.findRequiredView(source, R.id.cloud1, "field 'cloud1'");
    target.cloud2 = Utils.findRequiredView(source, R.id.cloud2, "field 'cloud2'");
    target.cloud3 = Utils.findRequiredView(source, R.id.cloud3, "field 'cloud3'");
    target.cloud4 = Utils.findRequiredView(source, R.id.cloud4, "field 'cloud4'");
  }

  @Override
  public void unbind() {
    CloudViewsAnimHelper target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloud1 = null;
    target.cloud2 = null;
    target.cloud3 = null;
    target.cloud4 = null;
  }
}
