/*
 * Connects a RedundantWordsFragment to its inflated layout: the constructor looks up three
 * required views by id and reads the side-margin dimension in pixels, and unbind clears the view
 * references again. unbind works once per binding; a second call throws IllegalStateException.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

import org.apmem.tools.layouts.FlowLayout;

public class RedundantWordsFragment_ViewBinding implements Unbinder {
  private RedundantWordsFragment target;

  public RedundantWordsFragment_ViewBinding(RedundantWordsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into the error message.
    target.aboutText = Utils.findRequiredViewAsType(source, R.id.fragment_reading_brain_about_text, "field 'aboutText'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fragment_redundant_words_text_flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.bottomSolutionLayout = Utils.findRequiredViewAsType(source, R.id.bottom_solution_layout, "field 'bottomSolutionLayout'", ViewGroup.class);
    target.solutionWordsSideMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.scalable_grid_0_5);
  }

  @Override
  public void unbind() {
    RedundantWordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutText = null;
    target.flowLayout = null;
    target.bottomSolutionLayout = null;
  }
}
