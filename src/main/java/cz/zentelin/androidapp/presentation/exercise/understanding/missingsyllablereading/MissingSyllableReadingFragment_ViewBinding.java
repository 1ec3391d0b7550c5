/*
 * Binds the fragment's root and flowLayout fields to views found by id in the given source view;
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind clears the fields
 * and drops the target.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

import org.apmem.tools.layouts.FlowLayout;

public class MissingSyllableReadingFragment_ViewBinding implements Unbinder {
    private MissingSyllableReadingFragment target;

    public MissingSyllableReadingFragment_ViewBinding(MissingSyllableReadingFragment target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        MissingSyllableReadingFragment target = this.target;
        // Target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.flowLayout = null;
    }
}
