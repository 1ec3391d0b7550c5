/*
 * Appends the current access token to a given URL and delivers the result through the UseCase
 * subscribe callbacks.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.UseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor

import javax.inject.Inject

import rx.functions.Action1

class ChangeDifficultyUrlUseCase @Inject constructor(
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase<String>(threadExecutor, postExecutionThread) {

    fun getUrl(baseUrl: String, onNext: Action1<String>, onError: Action1<Throwable>) {
        // Empty tokens are skipped and first() takes one token, then completes. The token is
        // joined with '&', so baseUrl must already carry a query: "p?d=2" becomes
        // "p?d=2&access_token=T".
        subscribe(authRepository.getToken()
                .filter { !it.isEmpty }
                .first()
                .map { it.access_token() }
                .map { "$baseUrl&access_token=$it" }, onNext, onError)
    }

}
