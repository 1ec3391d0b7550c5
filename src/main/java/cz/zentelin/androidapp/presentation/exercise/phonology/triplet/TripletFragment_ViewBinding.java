/*
 * Binds a TripletFragment's view fields to views found by id in the inflated layout and clears
 * them again on unbind. The constructor must run on the UI thread with a view that contains every
 * id, and each binding can be unbound only once.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.triplet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextDisplayView;

public class TripletFragment_ViewBinding implements Unbinder {
  private TripletFragment target;

  @UiThread
  public TripletFragment_ViewBinding(TripletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. loadingView is looked up as a plain View, so only its presence is checked.
    target.taskImage = Utils.findRequiredViewAsType(source, R.id.task_image, "field 'taskImage'", ImageView.class);
    target.taskSound = Utils.findRequiredViewAsType(source, R.id.task_sound, "field 'taskSound'", ImageView.class);
    target.textDisplay = Utils.findRequiredViewAsType(source, R.id.text_display, "field 'textDisplay'", TextDisplayView.class);
    target.pictureChoiceList = Utils.findRequiredViewAsType(source, R.id.picture_choice_list, "field 'pictureChoiceList'", ContentChoiceGroup.class);
    target.textChoiceList = Utils.findRequiredViewAsType(source, R.id.text_choice_list, "field 'textChoiceList'", ContentChoiceGroup.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollLayout'", ScrollView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TripletFragment target = this.target;
    // Clearing target before clearing the fields makes a second unbind throw instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to a view hierarchy it has
    // outlived.
    target.taskImage = null;
    target.taskSound = null;
    target.textDisplay = null;
    target.pictureChoiceList = null;
    target.textChoiceList = null;
    target.scrollLayout = null;
    target.loadingView = null;
  }
}
