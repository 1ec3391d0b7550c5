/*
 * Connects PexesoPieceView's fields to the children of its inflated layout and later clears them.
 * The constructor looks up each child by id under source and fails if one is missing or of the
 * wrong type. unbind nulls every field and works only once per binding.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PexesoPieceView_ViewBinding implements Unbinder {
  private PexesoPieceView target;

  public PexesoPieceView_ViewBinding(PexesoPieceView target) {
    // The single-argument form uses the view itself as the root for the id lookups.
    this(target, target);
  }

  public PexesoPieceView_ViewBinding(PexesoPieceView target, View source) {
    this.target = target;

    // R here is the imported butterknife.R, so the text id is taken from that class, while the
    // other four ids are qualified with the app's own R.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.image, "field 'imageView'", ImageView.class);
    target.soundView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.sound, "field 'soundView'", ImageView.class);
    target.faceDownView = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.face_down_view, "field 'faceDownView'");
    target.faceUpView = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.face_up_view, "field 'faceUpView'");
  }

  @Override
  public void unbind() {
    PexesoPieceView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.soundView = null;
    target.faceDownView = null;
    target.faceUpView = null;
  }
}
