/*
 * Binds the four form widgets of PlayerBasicInfoActivity for ButterKnife. The constructor looks up
 * each widget by id in the source view and stores it in the activity's field, and unbind clears
 * them all. The one-argument constructor uses the window's decor view as the source, so the
 * activity's content must already be in place when binding runs.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public final class PlayerBasicInfoActivity_ViewBinding implements Unbinder {
  private PlayerBasicInfoActivity target;

  public PlayerBasicInfoActivity_ViewBinding(PlayerBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerBasicInfoActivity_ViewBinding(PlayerBasicInfoActivity target, View source) {
    this.target = target;

    target.ageEdit = Utils.findRequiredViewAsType(source, R.id.age_edit, "field 'ageEdit'", EditText.class);
    // The view with id school_year_selection fills the field readerLevelSelection.
    target.readerLevelSelection = Utils.findRequiredViewAsType(source, R.id.school_year_selection, "field 'readerLevelSelection'", Spinner.class);
    target.readingProblemsSelection = Utils.findRequiredViewAsType(source, R.id.reading_problems_selection, "field 'readingProblemsSelection'", RadioGroup.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PlayerBasicInfoActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageEdit = null;
    target.readerLevelSelection = null;
    target.readingProblemsSelection = null;
    target.continueBtn = null;
  }
}
