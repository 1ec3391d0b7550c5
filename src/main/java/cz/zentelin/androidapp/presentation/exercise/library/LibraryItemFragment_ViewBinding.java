/*
 * Assigns the fragment's text and author fields to the TextViews with those ids under the given
 * view, and clears both fields on unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class LibraryItemFragment_ViewBinding implements Unbinder {
  private LibraryItemFragment target;

  @UiThread
  public LibraryItemFragment_ViewBinding(LibraryItemFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryItemFragment target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.author = null;
  }
}
