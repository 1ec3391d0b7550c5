/*
 * Declares per-player storage of global exercise settings. One call stores them, and the other
 * returns them as an rx Observable.
 */
package cz.zentelin.androidapp.domain.exercise

import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings

import rx.Observable

interface PlayerGlobalSettingsRepository {

    fun setGlobalSettings(playerId: Long, settings: ExerciseGlobalSettings)
    fun getGlobalSettings(playerId: Long): Observable<ExerciseGlobalSettings>

}
