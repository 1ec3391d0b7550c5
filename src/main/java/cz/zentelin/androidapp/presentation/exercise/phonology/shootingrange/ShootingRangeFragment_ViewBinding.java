/*
 * Binds the shooting-range layout's views to the fragment's fields and clears them again. The
 * constructor finds each view by its resource ID in the source view and casts it to the field's
 * type. It fails, naming the field, if a view is missing or has another type. unbind nulls the
 * same fields and works once. A second call finds the target already cleared and throws.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.shootingrange;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class ShootingRangeFragment_ViewBinding implements Unbinder {
  private ShootingRangeFragment target;

  public ShootingRangeFragment_ViewBinding(ShootingRangeFragment target, View source) {
    // The stored target marks the bindings as live, and unbind clears this same fragment.
    this.target = target;

    // The game view comes from the spin_view ID, so the layout must give that view the
    // GameEngineView type.
    target.gameEngineView = Utils.findRequiredViewAsType(source, R.id.spin_view, "field 'gameEngineView'", GameEngineView.class);
    target.taskText = Utils.findRequiredViewAsType(source, R.id.task_text, "field 'taskText'", TextView.class);
    target.taskSound = Utils.findRequiredViewAsType(source, R.id.task_sound, "field 'taskSound'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // All 21 placeholder images are required, and they are collected into one list in ID order 1
    // to 21. A missing one throws rather than returning null, so listFilteringNull keeps all 21.
    // The count matches the 21 items the presenter requests.
    target.placeholderImageList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_1, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_2, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_3, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_4, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_5, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_6, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_7, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_8, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_9, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_10, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_11, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_12, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_13, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_14, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_15, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_16, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_17, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_18, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_19, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_20, "field 'placeholderImageList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.placeholder_image_21, "field 'placeholderImageList'", ImageView.class));
  }

  @Override
  public void unbind() {
    ShootingRangeFragment target = this.target;
    // Reading and clearing the target before the fields makes a repeated unbind fail at once
    // instead of touching a released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the view hierarchy be freed while the fragment object
    // stays alive.
    target.gameEngineView = null;
    target.taskText = null;
    target.taskSound = null;
    target.progressBar = null;
    target.placeholderImageList = null;
  }
}
