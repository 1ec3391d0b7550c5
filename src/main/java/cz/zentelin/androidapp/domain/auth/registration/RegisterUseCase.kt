/*
 * Registers a new account from a username, password and name, and signs the user in with the
 * result. register sends these with the language, user type and three agreement flags, plus the
 * inherited clientId and clientSecret, to zentelinService.register. The reply goes through
 * apiResponseParser and then the inherited saveAuthResponse, and the observer receives only the
 * User.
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

class RegisterUseCase @Inject
constructor(getAccessTokenUseCase: GetAccessTokenUseCase,
            apiService: ZentelinService,
            apiResponseParser: ApiResponseParser,
            authRepository: AuthRepository,
            securityUtils: SecurityUtils,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread) : AuthUseCase(getAccessTokenUseCase, apiService, apiResponseParser, authRepository, securityUtils, threadExecutor, postExecutionThread) {

    fun register(username: String,
                 password: String,
                 firstName: String,
                 lastName: String,
                 lang: String,
                 userType: String,
                 termsAgreement: Boolean,
                 privacyAgreement: Boolean,
                 newsletterAgreement: Boolean,
                 subscriber: Observer<User>) {
        // Agreements are sent as strings, so true, false, true becomes "yes", "no", "yes".
        // saveAuthResponse runs in doOnNext before the user is mapped out, so it has already
        // finished when the observer sees the User. A null from the service or the parser fails
        // the !! and reaches the observer as an error.
        subscribe(zentelinService.register(username,
                password, firstName, lastName, lang, userType,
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
