/*
 * Checks login input and runs the login use case for a LoginView, turning the outcome into view
 * calls. login validates the username as an email and the password as non-empty, reporting each
 * failure to the view. Only when both checks pass does it start the use case, with a LoginObserver
 * tied to the current view. The observer shows API errors as a message, success as navigation and
 * a null user as a login error. onDetach unsubscribes the use case before the base class handles
 * detaching.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import androidx.annotation.Nullable;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.domain.auth.login.LoginUseCase;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;
import cz.zentelin.androidapp.presentation.common.View;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    private final LoginUseCase loginUseCase;

    @Inject
    public LoginPresenter(LoginUseCase loginUseCase,
                          AnalyticsScreenReporter analyticsScreenReporter) {
        super(analyticsScreenReporter);
        this.loginUseCase = loginUseCase;
    }

    public void login(@Nullable String username, @Nullable String password) {
        // Calling login while no view is attached throws instead of validating.
        if (getView() == null) {
            throw new IllegalStateException("Cannot run login without view");
        }
        /* Non-short-circuit & so that both fields are validated and show their errors */
        if (verifyUsername(username) & verifyPassword(password)) {
            loginUseCase.login(username, password, new LoginObserver(getView()));
        }
    }

    private boolean verifyPassword(@Nullable String password) {
        // Only null or empty is rejected, so a password of spaces passes. Example: "" shows
        // password_missing_error and returns false.
        if (password == null || password.length() <= 0) {
            mapToView(view -> view.showPasswordError(R.string.password_missing_error));
            return false;
        }
        return true;
    }

    private boolean verifyUsername(@Nullable String username) {
        // The whole check is left to Utils.isEmail; any false result shows username_invalid_error.
        if (!Utils.isEmail(username)) {
            mapToView(view -> view.showUsernameError(R.string.username_invalid_error));
            return false;
        }
        return true;
    }

    @Override
    public void onDetach() {
        loginUseCase.unsubscribe();
        super.onDetach();
    }

    public void onPasswordReset() {
        mapToView(LoginView::showPasswordReset);
    }

    public void onRegister() {
        mapToView(LoginView::showRegistration);
    }

    class LoginObserver extends RemoteResponseObserver<User> {

        public LoginObserver(View view) {
            super(view);
        }

        @Override
        protected void onApiError(APIException apiException) {
            // The exception message is passed on unchanged, so a null message reaches
            // showLoginError as null.
            LoginPresenter.this.mapToView(view -> view.showLoginError(apiException.getMessage()));
        }

        @Override
        public void onNext(User user) {
            // Results that arrive after the view is gone are dropped.
            if (LoginPresenter.this.getView() == null) {
                return;
            }
            if (user != null) {
                LoginPresenter.this.getView().showLoggedInSuccess(user);
            } else {
                // A fixed English message is shown here rather than a string resource.
                LoginPresenter.this.getView().showLoginError("Login failed - user is null");
            }
        }
    }
}
