/*
 * Navigation callbacks for the welcome screen: login, registration, the post-login screen, and
 * registration started from a Google ID token.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.presentation.common.View;

public interface WelcomeView extends View {

  void showLogin();

  void showRegistration();

  void showLoggedInSuccess(User self);

  void showGoogleRegistration(String idToken);
}
