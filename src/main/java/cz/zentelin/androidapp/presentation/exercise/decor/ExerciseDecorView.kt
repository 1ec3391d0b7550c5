/*
 * Declares the host-screen actions an exercise presenter can ask for: showing exercise or
 * library-item content, results, a countdown, settings hints, a player name, loading and skip
 * controls, and a media-error exit, plus two event-name strings the implementer supplies.
 */
package cz.zentelin.androidapp.presentation.exercise.decor

import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseResult
import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseCommonView

interface ExerciseDecorView : ExerciseCommonView {

	fun showExerciseFragment(exerciseTypeId: Int, exerciseData: ExerciseData, playerId: Long)
	fun showLibraryExerciseFragment(libraryItem: PlayerLibraryItemDetail, playerId: Long)
	fun showResult(exerciseResult: ExerciseResult, player: Player)
	fun showCountdown()
	fun showOpenSettingsHit()
	fun showCloseSettingsHit()
	fun showMoreSettings(moreSettingsUrl: String, readerId: Long, playlistItemId: Long)

	val exerciseLaunchedEventName: String
	val exerciseClosedEventName: String
	fun showPlayerName(name: String)
	fun showLoading(loading: Boolean)
	fun showSkipTaskBtn()
	fun showMediaDownloadErrorAndExitExercise()
}
