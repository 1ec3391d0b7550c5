/*
 * Turns the welcome screen's login and registration clicks into calls on the attached WelcomeView.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

  /**
   * The analytics reporter is only passed on to BasePresenter.
   */
  @Inject
  public WelcomePresenter(AnalyticsScreenReporter analyticsScreenReporter) {
    super(analyticsScreenReporter);
  }

  public void login() {
    // Both actions throw IllegalStateException when no view is attached, rather than silently
    // dropping the click.
    if (getView() == null) {
      throw new IllegalStateException("Can't show login when view == null");
    } else {
      getView().showLogin();
    }
  }

  public void registration() {
    if (getView() == null) {
      throw new IllegalStateException("Can't show registration when view == null");
    } else {
      getView().showRegistration();
    }
  }

}
