/*
 * Builds WelcomePresenter instances for injection. get() and provideInstance pull an
 * AnalyticsScreenReporter from the provider and pass it to the constructor, while
 * newWelcomePresenter takes a ready reporter.
 */
package cz.zentelin.androidapp.presentation.auth.welcome;

import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public WelcomePresenter_Factory(Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  /**
   * Every get() call constructs a new presenter; any reuse has to come from the caller.
   */
  @Override
  public WelcomePresenter get() {
    return provideInstance(analyticsScreenReporterProvider);
  }

  public static WelcomePresenter provideInstance(
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new WelcomePresenter(analyticsScreenReporterProvider.get());
  }

  /**
   * create only wraps the provider; no reporter is fetched until get() is called.
   */
  public static WelcomePresenter_Factory create(
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new WelcomePresenter_Factory(analyticsScreenReporterProvider);
  }

  public static WelcomePresenter newWelcomePresenter(AnalyticsScreenReporter analyticsScreenReporter) {
    return new WelcomePresenter(analyticsScreenReporter);
  }
}
