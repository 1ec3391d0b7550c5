/*
 * Creates LoginPresenter instances through constructor injection. get passes both providers to
 * provideInstance, which calls get on each and invokes the constructor. create builds the factory
 * from the two providers. newLoginPresenter calls the constructor with values already in hand.
 */
package cz.zentelin.androidapp.presentation.auth.login;

import cz.zentelin.androidapp.domain.auth.login.LoginUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public LoginPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(loginUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // Nothing is cached, so each call builds a fresh presenter with fresh dependency lookups.
    return new LoginPresenter(loginUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new LoginPresenter_Factory(loginUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginUseCase loginUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new LoginPresenter(loginUseCase, analyticsScreenReporter);
  }
}
