/*
 * Builds RegistrationPresenter instances from five providers: the register, Google register,
 * registration info and email check use cases plus the screen reporter. get delegates to
 * provideInstance, which pulls one value from each provider and constructs a new presenter on
 * every call, so whether those dependencies are shared between presenters depends on how each
 * provider is bound. create only wraps the providers in a factory, and newRegistrationPresenter
 * builds a presenter from objects the caller already has. The constructor's parameter order is
 * repeated in every method here, so the five arguments must stay in the same sequence in all of
 * them.
 */
package cz.zentelin.androidapp.presentation.auth.registration;

import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  /**
   * Providers are stored, not resolved, so no dependency is created when the factory itself is
   * built.
   */
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider;

  private final Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider;

  public RegistrationPresenter_Factory(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.googleRegisterUseCaseProvider = googleRegisterUseCaseProvider;
    this.registrationInfoUseCaseProvider = registrationInfoUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.analyticsScreenReporterProvider = analyticsScreenReporterProvider;
  }

  /**
   * Each call resolves all five providers afresh and returns a distinct presenter.
   */
  @Override
  public RegistrationPresenter get() {
    return provideInstance(registerUseCaseProvider, googleRegisterUseCaseProvider, registrationInfoUseCaseProvider, checkEmailUseCaseProvider, analyticsScreenReporterProvider);
  }

  public static RegistrationPresenter provideInstance(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    // The order of values must match RegistrationPresenter's constructor: register, Google
    // register, registration info, email check, then reporter.
    return new RegistrationPresenter(registerUseCaseProvider.get(), googleRegisterUseCaseProvider.get(), registrationInfoUseCaseProvider.get(), checkEmailUseCaseProvider.get(), analyticsScreenReporterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static RegistrationPresenter_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> analyticsScreenReporterProvider) {
    return new RegistrationPresenter_Factory(registerUseCaseProvider, googleRegisterUseCaseProvider, registrationInfoUseCaseProvider, checkEmailUseCaseProvider, analyticsScreenReporterProvider);
  }

  /**
   * Skips the providers; the caller passes the five dependencies already built, in constructor
   * order.
   */
  public static RegistrationPresenter newRegistrationPresenter(RegisterUseCase registerUseCase,
      GoogleRegisterUseCase googleRegisterUseCase,
      RegistrationInfoUseCase registrationInfoUseCase, CheckEmailUseCase checkEmailUseCase,
      AnalyticsScreenReporter analyticsScreenReporter) {
    return new RegistrationPresenter(registerUseCase, googleRegisterUseCase, registrationInfoUseCase, checkEmailUseCase, analyticsScreenReporter);
  }
}
