/*
 * Produces a RegistrationPresenter each time get() is called. It resolves the standard and Google
 * registration use cases, a registration info use case, an email check use case and an analytics
 * reporter from providers, then passes them to the module's providesRegistration. Control runs
 * from get() to the static provideInstance, then to proxyProvidesRegistration, which rejects a
 * null result. The constructor, create and both static methods take the dependencies in the same
 * order, and that order must match providesRegistration.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.registration.CheckEmailUseCase;
import cz.zentelin.androidapp.domain.auth.registration.GoogleRegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegisterUseCase;
import cz.zentelin.androidapp.domain.auth.registration.RegistrationInfoUseCase;
import cz.zentelin.androidapp.presentation.auth.registration.RegistrationPresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no presenter between calls; each get() goes back to the module.
 */
public final class PresenterModule_ProvidesRegistrationFactory
    implements Factory<RegistrationPresenter> {
  /**
   * The module instance that builds the presenter; it is fixed for the life of the factory.
   */
  private final PresenterModule module;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider;

  private final Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Stores the five providers and the module exactly as given. Nothing is resolved or null-checked
   * until get().
   */
  public PresenterModule_ProvidesRegistrationFactory(PresenterModule module,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.googleRegisterUseCaseProvider = googleRegisterUseCaseProvider;
    this.registrationInfoUseCaseProvider = registrationInfoUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Delegates to the static method with the fields in constructor order.
    return provideInstance(module, registerUseCaseProvider, googleRegisterUseCaseProvider,
        registrationInfoUseCaseProvider, checkEmailUseCaseProvider, reporterProvider);
  }

  public static RegistrationPresenter provideInstance(PresenterModule module,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Resolution happens in argument order: register, Google register, registration info, email
    // check, then reporter. An exception from any of these stops the remaining calls and skips the
    // module method.
    return proxyProvidesRegistration(module, registerUseCaseProvider.get(),
        googleRegisterUseCaseProvider.get(), registrationInfoUseCaseProvider.get(),
        checkEmailUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesRegistrationFactory create(PresenterModule module,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GoogleRegisterUseCase> googleRegisterUseCaseProvider,
      Provider<RegistrationInfoUseCase> registrationInfoUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Same result as the constructor; provided as a static entry point taking identical
    // parameters.
    return new PresenterModule_ProvidesRegistrationFactory(module, registerUseCaseProvider,
        googleRegisterUseCaseProvider, registrationInfoUseCaseProvider, checkEmailUseCaseProvider,
        reporterProvider);
  }

  /**
   * Works on already resolved values, so the null check below applies whichever path supplied
   * them.
   */
  public static RegistrationPresenter proxyProvidesRegistration(PresenterModule instance,
      RegisterUseCase registerUseCase, GoogleRegisterUseCase googleRegisterUseCase,
      RegistrationInfoUseCase registrationInfoUseCase, CheckEmailUseCase checkEmailUseCase,
      AnalyticsScreenReporter reporter) {
    // A null from providesRegistration becomes a NullPointerException with this message, never a
    // null return.
    return Preconditions.checkNotNull(
        instance.providesRegistration(registerUseCase, googleRegisterUseCase,
            registrationInfoUseCase, checkEmailUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
