/*
 * Loads a player's points and store from the metadata repository and merges them into one
 * PlayerPointsWithStore value. getMetadata hands the combined stream, along with the caller's
 * callbacks, to the inherited subscribe of the UseCase base.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.model.PlayerPoints
import cz.zentelin.androidapp.data.model.PlayerStore
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository
import cz.zentelin.androidapp.presentation.home.playlist.PlayerPointsWithStore
import rx.Observable
import rx.functions.Action1
import rx.functions.Func2
import javax.inject.Inject

class PlayerMetadataUseCase @Inject constructor(
    private val playerMetadataRepository: PlayerMetadataRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<PlayerPointsWithStore>(threadExecutor, postExecutionThread) {

    fun getMetadata(playerId: Long, onNext: Action1<PlayerPointsWithStore>, onError: Action1<Throwable>) {
        // combineLatest emits only once both sources have emitted. After that, it emits again for
        // each new value from either source, paired with the other's latest. An error from either
        // source reaches onError.
        subscribe(Observable.combineLatest(playerMetadataRepository.getPoints(playerId),
            playerMetadataRepository.getStore(playerId),
            Func2 { points: PlayerPoints, store: PlayerStore ->
                PlayerPointsWithStore.create(
                    points,
                    store
                )
            }),
            onNext,
            onError)
    }

}
