/*
 * Fetches a player's playlist from the remote service, passes the response through the API parser
 * and stores the resulting dashboard in the playlist repository before emitting it downstream. A
 * Firebase Performance trace is created when the method is called. It is started when the
 * observable is subscribed and stopped when the stream completes or fails.
 */
package cz.zentelin.androidapp.domain.sync.main

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import cz.zentelin.androidapp.data.model.PlayerDashboard
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.home.PlaylistRepository
import javax.inject.Inject
import rx.Observable

class SyncPlayerDashboardUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser
) : SyncUseCase(zentelinService, apiResponseParser) {

    /**
     * Downloads the player's dashboard and saves it, traced as "sync_player_dashboard".
     */
    fun syncPlayerDashboard(accessToken: String, playerId: Long): Observable<PlayerDashboard> {
        Utils.notEmpty(accessToken, "AccessToken is empty")
        Utils.notNull(playerId, "player == null")
        // Nothing is sent until subscription, so the trace covers only the request, the parsing
        // and the save.
        val trace: Trace = FirebasePerformance.getInstance().newTrace("sync_player_dashboard")

        return zentelinService.playlist(playerId, accessToken)
            .doOnSubscribe { trace.start() }
            .map(apiResponseParser::handleResponse)
            .doOnNext { playlistRepository.savePlayerDashboard(it, playerId) }
            .doOnTerminate { trace.stop() }
    }
}
