/*
 * Contract for a view that shows exercise global settings and reports every change back through
 * the listener passed along with them.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;

public interface GlobalSettingsView {

    void showGlobalSettings(ExerciseGlobalSettings globalSettings, GlobalSettingsChangeListener listener);

    interface GlobalSettingsChangeListener {
        void onGlobalSettingsChange(ExerciseGlobalSettings globalSettings);
    }
}
