/*
 * Creates a new reader on the server and delivers the resulting Player to an observer. It builds
 * on RemoteUseCase and uses that class's access token stream, service, response parser and
 * subscribe helper, all passed straight through from its constructor.
 */
package cz.zentelin.androidapp.domain.home.addplayer

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.RemoteUseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase

import rx.Observer

class AddPlayerUseCase(
        getAccessTokenUseCase: GetAccessTokenUseCase,
        authRepository: AuthRepository,
        zentelinService: ZentelinService,
        apiResponseParser: ApiResponseParser,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): RemoteUseCase<Player>(
        getAccessTokenUseCase, authRepository, zentelinService,
        apiResponseParser, threadExecutor, postExecutionThread
) {

    /**
     * Each access token emitted by getAccessToken is chained into an addReader request with the
     * given name and avatar id. The raw response then goes through handleResponse, and its reader
     * becomes the emitted Player.
     */
    fun addUser(name: String, avatarId: Long, addUserObserver: Observer<Player>) {
        // If the token fetch or request signals an error, or handleResponse throws, RxJava ends
        // the chain with onError for addUserObserver instead of onNext.
        subscribe(
            getAccessToken()
                .flatMap { accessToken -> zentelinService.addReader(accessToken, name, avatarId) }
                .map { apiResponseParser.handleResponse(it) }
                .map { it.reader() },
            addUserObserver
        )
    }
}
