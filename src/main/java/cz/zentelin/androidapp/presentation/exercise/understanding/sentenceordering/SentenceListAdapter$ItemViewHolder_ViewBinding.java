/*
 * Binds the views, colors and pixel sizes of one sentence row holder from its inflated row view,
 * all in the constructor, and clears the view references in unbind. Only one unbind is allowed per
 * binding.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.sentenceordering;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SentenceListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SentenceListAdapter.ItemViewHolder target;

  public SentenceListAdapter$ItemViewHolder_ViewBinding(SentenceListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view is not of the given
    // type, so a broken layout fails when the holder is created rather than later.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.handle = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.handle, "field 'handle'", ImageView.class);
    target.handle2 = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.handle2, "field 'handle2'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.card_view, "field 'cardView'", CardView.class);
    // Colors and sizes are resolved through the row's own context, so the theme and configuration
    // of that context apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.wrong = ContextCompat.getColor(context, cz.zentelin.androidapp.R.color.levebee_red);
    target.correct = ContextCompat.getColor(context, cz.zentelin.androidapp.R.color.main_green);
    // getDimensionPixelSize rounds to whole pixels, and the int is later passed to
    // setCardElevation when a drag starts or ends.
    target.raisedCardElevation = res.getDimensionPixelSize(cz.zentelin.androidapp.R.dimen.raised_list_card_elevation);
    target.cardElevation = res.getDimensionPixelSize(cz.zentelin.androidapp.R.dimen.list_card_elevation);
  }

  @Override
  public void unbind() {
    SentenceListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color and size ints stay on the holder.
    target.textView = null;
    target.handle = null;
    target.handle2 = null;
    target.cardView = null;
  }
}
