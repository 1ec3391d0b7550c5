/*
 * Registers a new account from a Google token and signs the user in with the result.
 * googleRegister sends the token, language, user type and three agreement flags with the inherited
 * clientId and clientSecret. The reply is parsed by apiResponseParser and passed to the inherited
 * saveAuthResponse, and only the User reaches the observer.
 */
package cz.zentelin.androidapp.domain.auth.registration

import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.data.remote.ApiResponseParser
import cz.zentelin.androidapp.data.remote.SecurityUtils
import cz.zentelin.androidapp.data.remote.ZentelinService
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.auth.AuthUseCase
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase
import javax.inject.Inject
import rx.Observer

class GoogleRegisterUseCase @Inject
constructor(getAccessTokenUseCase: GetAccessTokenUseCase,
            apiService: ZentelinService,
            apiResponseParser: ApiResponseParser,
            authRepository: AuthRepository,
            securityUtils: SecurityUtils,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) : AuthUseCase(getAccessTokenUseCase, apiService, apiResponseParser, authRepository, securityUtils, threadExecutor, postExecutionThread) {

    fun googleRegister(googleToken: String,
                       lang: String,
                       userType: String,
                       termsAgreement: Boolean,
                       privacyAgreement: Boolean,
                       newsletterAgreement: Boolean,
                       subscriber: Observer<User>) {
        // Each Boolean agreement is sent as the string "yes" or "no". saveAuthResponse runs in
        // doOnNext before the user is mapped out, so it has finished by the time the observer gets
        // the User. A null response or parse result fails the !! and reaches the observer as an
        // error.
        subscribe(zentelinService.googleRegister(googleToken,
                lang, userType,
                if (termsAgreement) "yes" else "no",
                if (privacyAgreement) "yes" else "no",
                if (newsletterAgreement) "yes" else "no",
                clientId,
                clientSecret)
                .map { apiResponseParser.handleResponse(it!!) }
                .doOnNext { this.saveAuthResponse(it!!) }
                .map { it.user() },
                subscriber)
    }
}
