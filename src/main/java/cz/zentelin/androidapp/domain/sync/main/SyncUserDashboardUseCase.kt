/*
 * Fetches the signed-in user's dashboard with the given access token, stores it through the player
 * repository and then emits each reader it contains as its own Player. The raw service response is
 * first passed through the inherited apiResponseParser. Saving happens in doOnNext, so it runs
 * only when a subscriber actually receives a dashboard.
 */
package cz.zentelin.androidapp.domain.sync.main

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.data.remote.response.DashboardResponse
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.common.utils.toFlattenedListOfIndividualItems
import cz.zentelin.androidapp.domain.home.PlayerRepository
import rx.Observable
import javax.inject.Inject

class SyncUserDashboardUseCase @Inject constructor(
    private val playerRepository: PlayerRepository,
    zentelinService: ZentelinService,
    apiResponseParser: ApiResponseParser
) : SyncUseCase(zentelinService, apiResponseParser) {

    fun syncUserDashboard(accessToken: String): Observable<Player> {
        Utils.notEmpty(accessToken, "AccessToken == null")

        // The inherited service and parser are used here, so the result is the parsed
        // DashboardResponse rather than the raw call result.
        val dashboardCall: Observable<DashboardResponse> =
            zentelinService.dashboard(accessToken)
                .map({ apiResponseParser.handleResponse(it) })

        // Saving comes before flattening, so the dashboard is stored before any of its readers is
        // emitted downstream.
        val syncObservable: Observable<Player> = dashboardCall
            .doOnNext({ playerRepository.saveDashboard(it) })
            .toFlattenedListOfIndividualItems({ it.readers() })

        return syncObservable
    }
}
