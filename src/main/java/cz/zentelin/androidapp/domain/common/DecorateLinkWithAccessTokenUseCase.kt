/*
 * Replaces the access_token parameter of a link with the current token and delivers the result
 * asynchronously through the inherited UseCase subscription.
 */
package cz.zentelin.androidapp.domain.common

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase
import javax.inject.Inject
import rx.Observable
import rx.functions.Action1

class DecorateLinkWithAccessTokenUseCase @Inject constructor (
    val getAccessTokenUseCase: GetAccessTokenUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): UseCase<String>(threadExecutor, postExecutionThread) {

    /**
     * Only the first emitted token is used, so onNext fires at most once before the stream
     * completes; errors from the token source reach onError.
     */
    fun decorate(link: String, onNext: Action1<String>, onError: Action1<Throwable>) {
        // Render request with access token
        val observableWithAccessTokenQuery: Observable<String> = getAccessTokenUseCase
            .getAccessToken()
            .first()
            .map { accessToken -> Utils.replaceParamValue(link, "access_token", accessToken) }

        // Subscribe
        subscribe(observableWithAccessTokenQuery, onNext, onError)
    }
}
