/*
 * Contract for three boolean flags: whether the exercise sync info prompt was shown, whether the
 * exercise settings hint was shown, and whether the rate dialog should show.
 */
package cz.zentelin.androidapp.domain.home

interface PromptRepository {

    fun wasExerciseSyncInfoPromptShown(): Boolean
    fun setExerciseSyncInfoPromptShown(wasShown: Boolean)

    fun wasExerciseSettingsHintShown(): Boolean
    fun setExerciseSettingsHintShown(wasShown: Boolean)

    fun shouldShowRateDialog(): Boolean
    fun setShouldShowRateDialog(shouldShow: Boolean)
}
