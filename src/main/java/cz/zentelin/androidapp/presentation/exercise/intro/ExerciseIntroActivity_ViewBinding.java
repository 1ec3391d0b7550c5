/*
 * Connects ExerciseIntroActivity's view fields and click handlers to views found in its layout,
 * and undoes that in unbind. Each lookup is required, so a missing or wrongly typed view fails
 * during construction rather than later. The two clickable views are kept in fields only so that
 * unbind can remove their listeners.
 */
package cz.zentelin.androidapp.presentation.exercise.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExerciseIntroActivity_ViewBinding implements Unbinder {
  private ExerciseIntroActivity target;

  private View view7f090281;

  private View view7f0900d8;

  public ExerciseIntroActivity_ViewBinding(ExerciseIntroActivity target) {
    // Without an explicit root, lookups search the window's decor view, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseIntroActivity_ViewBinding(final ExerciseIntroActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.instructionsView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.instructions, "field 'instructionsView'", TextView.class);
    target.instructionsDetailsView = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.instructions_details, "field 'instructionsDetailsView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.usernameLabel = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.username, "field 'usernameLabel'", TextView.class);
    target.instructionSoundBtn = Utils.findRequiredViewAsType(source, cz.zentelin.androidapp.R.id.instruction_sound, "field 'instructionSoundBtn'", ImageView.class);
    // This one view both fills showDetailBtn and forwards clicks to onShowDetailClick; the
    // debouncing listener drops rapid repeated clicks.
    view = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.show_detail_btn, "field 'showDetailBtn' and method 'onShowDetailClick'");
    target.showDetailBtn = Utils.castView(view, cz.zentelin.androidapp.R.id.show_detail_btn, "field 'showDetailBtn'", Button.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetailClick();
      }
    });
    // The continue button has no field in the activity and is bound only for its click handler.
    view = Utils.findRequiredView(source, cz.zentelin.androidapp.R.id.continuebtn, "method 'onContinueClick'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseIntroActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice; nulling target first marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.instructionsView = null;
    target.instructionsDetailsView = null;
    target.toolbar = null;
    target.usernameLabel = null;
    target.instructionSoundBtn = null;
    target.showDetailBtn = null;

    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
