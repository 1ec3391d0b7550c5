/*
 * View contract that adds a callback for an expired authorization.
 */
package cz.zentelin.androidapp.presentation.common;

public interface AuthorizedView extends View {

    void showAuthorizationExpired();

}
