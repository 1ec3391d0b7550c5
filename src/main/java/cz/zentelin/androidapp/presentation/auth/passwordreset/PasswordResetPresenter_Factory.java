/*
 * Builds PasswordResetPresenter instances from providers of the use case and the screen reporter.
 * get delegates to provideInstance, which pulls one value from each provider and constructs a new
 * presenter on every call. newPasswordResetPresenter builds one from ready objects, and create
 * only wraps the providers.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetPresenter_Factory implements Factory<PasswordResetPresenter> {
  private final Provider<PasswordResetUseCase> passwordResetUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public PasswordResetPresenter_Factory(
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    return provideInstance(passwordResetUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static PasswordResetPresenter provideInstance(
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Arguments are passed in the constructor's order: use case first, reporter second.
    return new PasswordResetPresenter(passwordResetUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  public static PasswordResetPresenter_Factory create(
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new PasswordResetPresenter_Factory(passwordResetUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both dependencies already built.
   */
  public static PasswordResetPresenter newPasswordResetPresenter(
      PasswordResetUseCase passwordResetUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new PasswordResetPresenter(passwordResetUseCase, analyticsScreenReporter);
  }
}
