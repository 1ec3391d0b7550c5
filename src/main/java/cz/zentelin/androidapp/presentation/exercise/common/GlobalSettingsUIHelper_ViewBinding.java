/*
 * Binds the views of a global-settings layout to the fields of a GlobalSettingsUIHelper and
 * releases them again, using Butterknife's Utils. The constructor looks up each view under the
 * source view by its resource id and assigns it, cast to the field's type, to the matching field.
 * unbind drops the held helper and clears every field it set. The fields are usable only between
 * construction and the single unbind call.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.colorpicker.ColorPickerSwatch;

public class GlobalSettingsUIHelper_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as cleared, which is
   * how a second unbind is detected.
   */
  private GlobalSettingsUIHelper target;

  /**
   * findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
   * string names the field in that error. So a layout lacking any of these ids fails here, not
   * later through a null field.
   */
  public GlobalSettingsUIHelper_ViewBinding(GlobalSettingsUIHelper target, View source) {
    this.target = target;

    // Each option group is a RadioGroup, and its choices are separate RadioButtons with their own
    // ids.
    target.fontGroup = Utils.findRequiredViewAsType(source, R.id.font_size, "field 'fontGroup'", RadioGroup.class);
    target.fontSizeSmall = Utils.findRequiredViewAsType(source, R.id.font_size_small, "field 'fontSizeSmall'", RadioButton.class);
    target.fontSizeMedium = Utils.findRequiredViewAsType(source, R.id.font_size_medium, "field 'fontSizeMedium'", RadioButton.class);
    target.fontSizeBig = Utils.findRequiredViewAsType(source, R.id.font_size_big, "field 'fontSizeBig'", RadioButton.class);
    target.fontSizeHuge = Utils.findRequiredViewAsType(source, R.id.font_size_huge, "field 'fontSizeHuge'", RadioButton.class);
    target.typefaceGroup = Utils.findRequiredViewAsType(source, R.id.typeface, "field 'typefaceGroup'", RadioGroup.class);
    target.typefaceRoboto = Utils.findRequiredViewAsType(source, R.id.typeface_roboto, "field 'typefaceRoboto'", RadioButton.class);
    target.typefaceTimesNewRoman = Utils.findRequiredViewAsType(source, R.id.typeface_times_new_roman, "field 'typefaceTimesNewRoman'", RadioButton.class);
    target.typefaceChristianBoer = Utils.findRequiredViewAsType(source, R.id.typeface_christian_boer, "field 'typefaceChristianBoer'", RadioButton.class);
    target.typefaceComeniaScript = Utils.findRequiredViewAsType(source, R.id.typeface_comenia_script, "field 'typefaceComeniaScript'", RadioButton.class);
    // The four on/off options are SwitchCompat views.
    target.capitalLetters = Utils.findRequiredViewAsType(source, R.id.capital_letters, "field 'capitalLetters'", SwitchCompat.class);
    target.soundsOnProgress = Utils.findRequiredViewAsType(source, R.id.sounds_on_progress, "field 'soundsOnProgress'", SwitchCompat.class);
    target.introCountdown = Utils.findRequiredViewAsType(source, R.id.intro_countdown, "field 'introCountdown'", SwitchCompat.class);
    target.instructionSkip = Utils.findRequiredViewAsType(source, R.id.instructions_skip, "field 'instructionSkip'", SwitchCompat.class);
    // Each colour setting takes two views: a ColorPickerSwatch and a ViewGroup, under separate
    // ids.
    target.currentTextColor = Utils.findRequiredViewAsType(source, R.id.current_text_color, "field 'currentTextColor'", ColorPickerSwatch.class);
    target.selectTextColor = Utils.findRequiredViewAsType(source, R.id.select_text_color, "field 'selectTextColor'", ViewGroup.class);
    target.currentHighlightColor = Utils.findRequiredViewAsType(source, R.id.current_highlight_color, "field 'currentHighlightColor'", ColorPickerSwatch.class);
    target.selectHighlightColor = Utils.findRequiredViewAsType(source, R.id.select_highlight_color, "field 'selectHighlightColor'", ViewGroup.class);
    target.currentBackgroundColor = Utils.findRequiredViewAsType(source, R.id.current_background_color, "field 'currentBackgroundColor'", ColorPickerSwatch.class);
    target.selectBackgroundColor = Utils.findRequiredViewAsType(source, R.id.select_background_color, "field 'selectBackgroundColor'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the fields can still be cleared after this.target is
    // set to null.
    GlobalSettingsUIHelper target = this.target;
    // The first call sets this.target to null, so any later call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the helper no longer holds any of these views after unbinding.
    target.fontGroup = null;
    target.fontSizeSmall = null;
    target.fontSizeMedium = null;
    target.fontSizeBig = null;
    target.fontSizeHuge = null;
    target.typefaceGroup = null;
    target.typefaceRoboto = null;
    target.typefaceTimesNewRoman = null;
    target.typefaceChristianBoer = null;
    target.typefaceComeniaScript = null;
    target.capitalLetters = null;
    target.soundsOnProgress = null;
    target.introCountdown = null;
    target.instructionSkip = null;
    target.currentTextColor = null;
    target.selectTextColor = null;
    target.currentHighlightColor = null;
    target.selectHighlightColor = null;
    target.currentBackgroundColor = null;
    target.selectBackgroundColor = null;
  }
}
