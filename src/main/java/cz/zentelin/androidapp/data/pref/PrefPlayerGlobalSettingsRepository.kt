/*
 * Stores one ExerciseGlobalSettings object per player in preferences and returns it as an
 * Observable, falling back to a fixed default configuration for players with nothing saved.
 */
package cz.zentelin.androidapp.data.pref

import android.graphics.Color

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository

import javax.inject.Inject

import rx.Observable

/**
 * Stores global exercise settings per player
 */
class PrefPlayerGlobalSettingsRepository
@Inject constructor(private val prefser: MyPrefser) : PlayerGlobalSettingsRepository {
    companion object {
        private const val PREF_GLOBAL_SETTINGS = "PREF_GLOBAL_SETTINGS"
    }

    // Builds a new object on each call; it is used only as the read default in getGlobalSettings
    // and is never written to preferences.
    private fun getDefaultSettings(): ExerciseGlobalSettings{
        return ExerciseGlobalSettings.create(
                ExerciseGlobalSettings.FontSize.MEDIUM,
                ExerciseGlobalSettings.TypefaceType.ROBOTO,
                false,
                true,
                true,
                false,
                Color.BLACK,
                Color.parseColor("#14A1C0"),
                Color.WHITE)
    }

    // The key is the prefix plus the id with no separator, so player 5 is stored under
    // PREF_GLOBAL_SETTINGS5; getGlobalSettings must build the same key.
    override fun setGlobalSettings(playerId: Long, settings: ExerciseGlobalSettings) {
        prefser.put(PREF_GLOBAL_SETTINGS + playerId, settings)
    }
    override fun getGlobalSettings(playerId: Long): Observable<ExerciseGlobalSettings> {
        // If there is no setting, treat it as default configuration
        return prefser.getAndObserveVal(PREF_GLOBAL_SETTINGS + playerId,
                object : MyTypeToken<ExerciseGlobalSettings>() {},
                getDefaultSettings())
    }
}
