/*
 * Resolves three colours from resources into fields of a QuestionFormView; the constructor that
 * takes a View only uses that view's context.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import cz.zentelin.androidapp.R;

public final class QuestionFormView_ViewBinding implements Unbinder {

  public QuestionFormView_ViewBinding(QuestionFormView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public QuestionFormView_ViewBinding(QuestionFormView target, View source) {
    this(target, source.getContext());
  }

  public QuestionFormView_ViewBinding(QuestionFormView target, Context context) {
    target.positiveColor = ContextCompat.getColor(context, R.color.main_green);
    target.negativeColor = ContextCompat.getColor(context, R.color.levebee_red);
    target.defaultColor = ContextCompat.getColor(context, R.color.lighter_text_color);
  }

  /**
   * No views are bound and only colour values are stored, so unbinding has nothing to clear.
   */
  @Override
  public void unbind() { }
}
