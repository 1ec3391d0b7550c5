/*
 * Callbacks LoginPresenter uses to drive the login screen. The two field error methods take string
 * resource ids; showLoginError takes ready text.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.presentation.common.View;

public interface LoginView extends View {

    void showLoggedInSuccess(User user);

    void showUsernameError(int errorMsg);

    void showPasswordError(int errorMsg);

    void showLoginError(String errorMsg);

    void showPasswordReset();

    void showRegistration();

}
