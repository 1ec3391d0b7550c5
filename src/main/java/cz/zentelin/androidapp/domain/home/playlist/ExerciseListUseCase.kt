/*
 * Builds one player's exercise dashboard for one subject by combining three observables: the
 * dashboard, today's star results keyed by playlist item id, and exercise-data update signals.
 * Once all three have emitted, every new emission rebuilds view models of the chosen subject's
 * playlists and notes. Each exercise carries its stars and whether exercise data exists for it,
 * and sampling passes on only the newest combination in each 500 ms window.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.model.PlayerDashboard
import cz.zentelin.androidapp.data.model.Playlist
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository
import cz.zentelin.androidapp.domain.home.PlaylistRepository
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.functions.Func3

class ExerciseListUseCase @Inject constructor(
        private val playlistRepository: PlaylistRepository,
        private val exerciseRepository: ExerciseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase<PlayerExerciseDashboardViewModel>(threadExecutor, postExecutionThread) {

    /**
     * Each access builds a new query, so the midnight cut-off is recomputed per dashboard request;
     * if several results share a playlist item id, later ones overwrite earlier ones in the map.
     */
    private val resultsMap: Observable<HashMap<Long, Int>>
        get() {
            val timestamp = thisTimezoneMidnightInUTCTimestamp
            return exerciseRepository.getLatestResultsSince(timestamp)
                    .map { results ->
                        val map = HashMap<Long, Int>()
                        for (result in results) {
                            map.put(result.playlistItemId(), result.numberOfStars())
                        }
                        return@map map
                    }
        }

    /*
    compute this timezone midnight as genuine unix timestamp in UTC
     */
    private val thisTimezoneMidnightInUTCTimestamp: Long
        get() {
            // Uses the default time zone and current date, so this is the device's local start of
            // today.
            val c = GregorianCalendar()
            c.set(GregorianCalendar.HOUR_OF_DAY, 0)
            c.set(GregorianCalendar.MINUTE, 0)
            c.set(GregorianCalendar.SECOND, 0)
            c.set(GregorianCalendar.MILLISECOND, 0)
            val midnightMillis = c.timeInMillis

            val now = GregorianCalendar()

            val gmtMillis = now.timeInMillis

            val millisSinceMidnight = gmtMillis - midnightMillis
            // Subtracting the elapsed part of the day from the current clock lands back at local
            // midnight: at 14:30 local, millisSinceMidnight is 52,200,000 and the result lies 14.5
            // hours before now.
            return System.currentTimeMillis() - millisSinceMidnight
        }

    /**
     * The subject id only selects a subject from the dashboard; the results query is keyed by time
     * alone, not by player or subject.
     */
    fun getPlayerDashboard(playerId: Long, subjectId: Long): Observable<PlayerExerciseDashboardViewModel> {
        // Null dashboards are dropped, so combineLatest stays silent until a real dashboard
        // arrives.
        val dashboard = playlistRepository.getPlayerDashboard(playerId).filter { it != null }
        return toPlayerExerciseDashboardViewModel(dashboard, playerId, subjectId, resultsMap)
    }

    private fun toPlayerExerciseDashboardViewModel(source: Observable<PlayerDashboard>, playerId: Long, subjectId: Long, resultSet: Observable<HashMap<Long, Int>>): Observable<PlayerExerciseDashboardViewModel> {
        return Observable.combineLatest<PlayerDashboard, HashMap<Long, Int>, String, PlayerExerciseDashboardViewModel>(
                source,
                resultSet,
                exerciseRepository.getPlayerExerciseDataUpdates(playerId),
                Func3<PlayerDashboard, HashMap<Long, Int>, String, PlayerExerciseDashboardViewModel> { dash, result, timestamp ->
                    val subject = dash.subjects().firstOrNull { subjectId == it.id() }
                    // Throwing inside the combiner terminates the stream and routes the exception
                    // to the subscriber's error handler.
                    if (subject == null) {
                        throw IllegalArgumentException("Non existing subject $subjectId")
                    }
                    val playlistVM = toPlaylistsViewModel(subject.playlists(), playerId, result)
                    val noteVM = toMessageViewModel(subject.notes())
                    return@Func3 PlayerExerciseDashboardViewModel(dash.title(), dash.description(), subject.links(), noteVM, playlistVM)
                }).sample(500, TimeUnit.MILLISECONDS)
    }

    private fun toPlaylistsViewModel(playlists: List<Playlist>, playerId: Long, resultSet: HashMap<Long, Int>): List<PlaylistViewModel> {
        return playlists.map { playlist ->
            val noteVMs = toMessageViewModel(playlist.notes())
            val vm = playlist.items().map {
                // Items without a result since midnight show 0 stars.
                val stars = resultSet[it.id()] ?: 0
                // A synchronous repository lookup runs for every exercise on every combined
                // emission; any stored exercise data sets the doing flag.
                val doing = exerciseRepository.getExerciseDataSync(playerId, it.id()) != null
                return@map PlaylistItemViewModel.ExerciseViewModel(it, stars, doing)
            }
            return@map PlaylistViewModel(playlist.id(), playlist.name(), playlist.description(), noteVMs, vm)
        }
    }

    private fun toMessageViewModel(notes: List<String>): List<PlaylistItemViewModel.MessageViewModel> {
        return notes.map { PlaylistItemViewModel.MessageViewModel(it) }
    }
}
