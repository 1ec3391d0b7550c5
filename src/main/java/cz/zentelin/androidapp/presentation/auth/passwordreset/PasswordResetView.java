/*
 * Callbacks the password-reset presenter uses to show a field error, success, or an unknown
 * address.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import androidx.annotation.StringRes;

import cz.zentelin.androidapp.presentation.common.View;

public interface PasswordResetView extends View {

    void showEmailError(@StringRes int msg);
    void showSuccess();
    void showNonExistingEmail();
}
