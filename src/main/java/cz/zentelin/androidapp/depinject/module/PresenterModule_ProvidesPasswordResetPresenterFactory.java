/*
 * Creates a PasswordResetPresenter from a password reset use case and an analytics screen
 * reporter. It takes both from providers and then calls the module's
 * providesPasswordResetPresenter. The call path is get(), then provideInstance, then
 * proxyProvidesPasswordResetPresenter, and the module method runs again on each call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.presentation.auth.passwordreset.PasswordResetPresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesPasswordResetPresenterFactory
    implements Factory<PasswordResetPresenter> {
  /**
   * Used directly on each call; it is never replaced after construction.
   */
  private final PresenterModule module;

  private final Provider<PasswordResetUseCase> passwordResetUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  public PresenterModule_ProvidesPasswordResetPresenterFactory(PresenterModule module,
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.passwordResetUseCaseProvider = passwordResetUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    return provideInstance(module, passwordResetUseCaseProvider, reporterProvider);
  }

  public static PasswordResetPresenter provideInstance(PresenterModule module,
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // The use case is resolved before the reporter; if either provider throws, the module method
    // is not called.
    return proxyProvidesPasswordResetPresenter(module, passwordResetUseCaseProvider.get(),
        reporterProvider.get());
  }

  public static PresenterModule_ProvidesPasswordResetPresenterFactory create(PresenterModule module,
      Provider<PasswordResetUseCase> passwordResetUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Stores the given providers without checking them; a null one surfaces as a
    // NullPointerException only on the first get().
    return new PresenterModule_ProvidesPasswordResetPresenterFactory(module,
        passwordResetUseCaseProvider, reporterProvider);
  }

  public static PasswordResetPresenter proxyProvidesPasswordResetPresenter(PresenterModule instance,
      PasswordResetUseCase passwordResetUseCase, AnalyticsScreenReporter reporter) {
    // Turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesPasswordResetPresenter(passwordResetUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
