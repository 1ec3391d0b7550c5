/*
 * Connects two buttons to InsertAndReadFragment. The constructor looks up each button by id and
 * attaches a debouncing click listener that calls showInsertForm or showInsertText on the
 * fragment. unbind detaches both listeners, drops every reference and may be called only once.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class InsertAndReadFragment_ViewBinding implements Unbinder {
  private InsertAndReadFragment target;

  private View view7f0900d0;

  private View view7f090143;

  public InsertAndReadFragment_ViewBinding(final InsertAndReadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.show_inserted_text_layout_btn, "method 'showInsertForm'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsertForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_inserted_text_btn, "method 'showInsertText'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInsertText();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail here, before it reaches the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
