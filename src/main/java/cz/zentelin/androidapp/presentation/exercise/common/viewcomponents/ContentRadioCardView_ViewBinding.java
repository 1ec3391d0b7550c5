/*
 * Fills the view fields of a ContentRadioCardView by looking up four child views by id, and clears
 * them again on unbind; ButterKnife.bind runs it each time the card updates.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContentRadioCardView_ViewBinding implements Unbinder {

  private ContentRadioCardView target;

  @UiThread
  public ContentRadioCardView_ViewBinding(ContentRadioCardView target) {
    // Searches within the target itself, because the card's layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ContentRadioCardView_ViewBinding(ContentRadioCardView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong type.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'contentTextView'", TextView.class);
    target.contentImageView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.image, "field 'contentImageView'", ImageView.class);
    target.divider = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.divider, "field 'divider'");
    target.innerLayout = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.inner_layout, "field 'innerLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentRadioCardView target = this.target;
    // A second unbind throws because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.contentImageView = null;
    target.divider = null;
    target.innerLayout = null;
  }
}
