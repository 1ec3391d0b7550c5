/*
 * Connects TextPickerView's two container fields to the views with ids guessed_card and
 * options_card in the source view, and fails if either is missing or of the wrong type. The
 * one-argument constructor uses the target itself as the source. unbind clears both fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class TextPickerView_ViewBinding implements Unbinder {
    private TextPickerView target;

    public TextPickerView_ViewBinding(TextPickerView target) {
        this(target, target);
    }

    public TextPickerView_ViewBinding(TextPickerView target, View source) {
        this.target = target;

        target.guessedContainer = Utils.findRequiredViewAsType(source, R.id.guessed_card, "field 'guessedContainer'", ViewGroup.class);
        target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_card, "field 'optionsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TextPickerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guessedContainer = null;
        target.optionsContainer = null;
    }
}
