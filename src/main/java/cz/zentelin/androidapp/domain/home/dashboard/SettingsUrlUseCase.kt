/*
 * Builds the settings page URL with the current access token appended as a query parameter. The
 * URL is delivered through the UseCase subscribe helper.
 */
package cz.zentelin.androidapp.domain.home.dashboard

import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.home.PlayerRepository

import javax.inject.Inject

import rx.functions.Action1

class SettingsUrlUseCase @Inject constructor(
        private val authRepository: AuthRepository,
        private val playerRepository: PlayerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): UseCase<String>(threadExecutor, postExecutionThread) {

    fun getUrl(onNext: Action1<String>, onError: Action1<Throwable>) {
        // Empty tokens are skipped, and first() takes only the first non-empty one, so the chain
        // emits one URL and completes. If the token stream completes with none, first() signals
        // NoSuchElementException to onError.
        val observable = authRepository.getToken()
            .filter { !it.isEmpty }
            .first()
            .map { it.access_token() }
            .map { token ->
                val url = playerRepository.getLinks()?.settingsUrl() ?: " "
                "$url?frameMode=1&access_token=$token"
            }

        subscribe(observable, onNext, onError)
    }
}
