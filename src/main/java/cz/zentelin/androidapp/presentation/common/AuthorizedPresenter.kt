/*
 * Base presenter for screens that need a signed-in user. Attaching a view skips the anonymous
 * screen report and subscribes to the user stream. A non-anonymous user leads to
 * onAuthorizationConfirmed, which reports the screen with the user id. An anonymous user or a
 * stream error makes the view show that authorization expired.
 */
package cz.zentelin.androidapp.presentation.common

import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.data.remote.response.BasicResponse
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.common.utils.Utils
import rx.Observer
import rx.Subscriber

abstract class AuthorizedPresenter<E : AuthorizedView>(
        private val authStateUseCase: AuthStateUseCase,
        private val logoutUseCase: LogoutUseCase,
        analyticsScreenReporter: AnalyticsScreenReporter) : BasePresenter<E>(analyticsScreenReporter) {

    override fun setView(view: E) {
        // Passing false means the screen is reported once, with the user id, and not also
        // anonymously.
        super.setView(view, false)

        subscribeToAuthEvents()
    }

    private fun subscribeToAuthEvents() {
        authStateUseCase.getUser(LoginObserver())
    }

    fun logout() {
        logoutUseCase.logout(object : Observer<BasicResponse> {

            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Utils.logThrowable(e)
            }

            override fun onNext(basicResponse: BasicResponse) {
                // Drops the logout subscription once a response arrives; errors are only logged.
                logoutUseCase.unsubscribe()
            }
        })
    }

    /**
     * Subclasses can override this to react to a confirmed user; they call super to keep the
     * screen report.
     */
    protected open fun onAuthorizationConfirmed(user: User) {
        onView {
            screenName?.let {
                reportScreenView(it, user.id())
            }
        }
    }

    private inner class LoginObserver : Subscriber<User>() {

        override fun onCompleted() {

        }

        override fun onError(e: Throwable) {
            Utils.logThrowable(e)
            onView {
                showAuthorizationExpired()
            }
        }

        override fun onNext(user: User) {
            if (user.isAnon) {
                onView {
                    showAuthorizationExpired()
                }
            } else {
                onAuthorizationConfirmed(user)
            }
        }
    }
}
