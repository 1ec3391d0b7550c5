/*
 * Binds the fragment's five view fields to views found by id under a root view, and sets them back
 * to null on unbind.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class UnderstandingFragment_ViewBinding implements Unbinder {
  private UnderstandingFragment target;

  @UiThread
  public UnderstandingFragment_ViewBinding(UnderstandingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", ViewGroup.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
    target.articleView = Utils.findRequiredViewAsType(source, R.id.article_view, "field 'articleView'", TextView.class);
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'articleImage'", ImageView.class);
    target.authorView = Utils.findRequiredViewAsType(source, R.id.author_view, "field 'authorView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderstandingFragment target = this.target;
    // Unbinding is allowed once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind reaches the check above.
    this.target = null;

    target.questionList = null;
    target.hintText = null;
    target.articleView = null;
    target.articleImage = null;
    target.authorView = null;
  }
}
