/*
 * Fetches a player's store from the remote service, builds a PlayerStore from the parsed response
 * and saves it under the player id before emitting it.
 */
package cz.zentelin.androidapp.domain.sync.main

import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository
import javax.inject.Inject
import rx.Observable

class SyncStoreUseCase @Inject constructor(
    zentelinService: ZentelinService,
    private val playerMetadataRepository: PlayerMetadataRepository,
    apiResponseParser: ApiResponseParser
) : SyncUseCase(zentelinService, apiResponseParser) {

    fun syncStore(accessToken: String, playerId: Long): Observable<PlayerStore> {
        // No request is made until subscription, and a failed request or parse ends the stream
        // with an error before anything is saved.
        return zentelinService.store(playerId, accessToken)
            .map(apiResponseParser::handleResponse)
            .map { PlayerStore.create(it) }
            .doOnNext { playerMetadataRepository.saveStore(playerId, it) }
    }
}
