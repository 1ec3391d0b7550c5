/*
 * Fetches a player's points from the remote service, unwraps the response with the inherited
 * parser and stores the result in the player metadata repository.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.PlayerPoints;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;

import javax.inject.Inject;

import rx.Observable;

public class SyncPointsUseCase extends SyncUseCase {

    private final PlayerMetadataRepository playerMetadataRepository;

    @Inject
    public SyncPointsUseCase(ZentelinService zentelinService, PlayerMetadataRepository playerMetadataRepository, ApiResponseParser apiResponseParser) {
        super(zentelinService, apiResponseParser);
        this.playerMetadataRepository = playerMetadataRepository;
    }

    public Observable<PlayerPoints> syncPoints(String token, long playerId) {
        // The service takes playerId before token, the reverse of this method's parameters. The
        // save runs for each emitted value before subscribers see it; if the parser throws, map
        // turns that into an error and nothing is saved.
        return getZentelinService().points(playerId, token)
                .map(response -> getApiResponseParser().handleResponse(response))
                .doOnNext(points -> playerMetadataRepository.savePoints(playerId, points));
    }

}
