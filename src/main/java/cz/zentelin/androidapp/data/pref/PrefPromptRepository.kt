/*
 * Persists three boolean flags: whether the exercise sync info prompt was shown, whether the
 * exercise settings hint was shown, and whether the rate dialog should show. Each getter reads the
 * key its matching setter writes, so the flag set in one place can be read in another.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.domain.home.PromptRepository
import javax.inject.Inject

class PrefPromptRepository @Inject constructor(private val prefser: MyPrefser) : PromptRepository {

    companion object {
        private const val EXERCISE_SYNC_INFO_PROMPT_SHOWN = "EXERCISE_SYNC_INFO_PROMPT_SHOWN"
        private const val EXERCISE_SETTINGS_HINT_SHOWN = "EXERCISE_SETTINGS_HINT_SHOWN"
        private const val SHOULD_SHOW_RATE_DIALOG = "SHOULD_SHOW_RATE_DIALOG"
    }

    override fun wasExerciseSyncInfoPromptShown(): Boolean {
        // Passes false explicitly as the default when the flag was never stored.
        return prefser.getBoolean(EXERCISE_SYNC_INFO_PROMPT_SHOWN, false)
    }

    override fun setExerciseSyncInfoPromptShown(wasShown: Boolean) {
        prefser.put(EXERCISE_SYNC_INFO_PROMPT_SHOWN, wasShown)
    }

    override fun wasExerciseSettingsHintShown(): Boolean {
        // Uses the getBoolean overload without an explicit default, unlike
        // wasExerciseSyncInfoPromptShown. The result for a never-stored flag therefore depends on
        // MyPrefser.
        return prefser.getBoolean(EXERCISE_SETTINGS_HINT_SHOWN)
    }

    override fun setExerciseSettingsHintShown(wasShown: Boolean) {
        prefser.put(EXERCISE_SETTINGS_HINT_SHOWN, wasShown)
    }

    override fun shouldShowRateDialog(): Boolean {
        return prefser.getBoolean(SHOULD_SHOW_RATE_DIALOG)
    }

    override fun setShouldShowRateDialog(shouldShow: Boolean) {
        prefser.put(SHOULD_SHOW_RATE_DIALOG, shouldShow)
    }

}
