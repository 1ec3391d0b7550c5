/*
 * Streams the player list, each player paired with its subject licences, from PlayerRepository to
 * plain Kotlin callbacks. Delivery goes through the UseCase subscribe helper, which receives the
 * thread executor and post-execution thread passed to the constructor.
 */
package cz.zentelin.androidapp.domain.home.dashboard

import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerRepository
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences

import javax.inject.Inject

import rx.functions.Action1

class PlayerListUseCase @Inject constructor(
        private val playerRepository: PlayerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): UseCase<List<PlayerWithSubjectLicences>>(threadExecutor, postExecutionThread) {

    fun getPlayers(
            onNext: (List<PlayerWithSubjectLicences>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // The lambdas are wrapped in Action1 because subscribe takes RxJava 1 action types. Each
        // emitted list reaches onNext, and any error reaches onError.
        subscribe(
                playerRepository.getPlayers(),
                Action1<List<PlayerWithSubjectLicences>> { onNext(it) },
                Action1<Throwable> { onError(it) }
        )
    }
}
