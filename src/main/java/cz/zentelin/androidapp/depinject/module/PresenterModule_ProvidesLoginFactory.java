/*
 * Builds LoginPresenter objects by passing a login use case and an analytics reporter to
 * PresenterModule.providesLogin. get resolves both providers through provideInstance, then calls
 * the module through proxyProvidesLogin, which throws if the module returns null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.auth.login.LoginUseCase;
import cz.zentelin.androidapp.presentation.auth.login.LoginPresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLoginFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  /**
   * Keeps the two providers unresolved until a presenter is requested.
   */
  public PresenterModule_ProvidesLoginFactory(PresenterModule module,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, loginUseCaseProvider, reporterProvider);
  }

  public static LoginPresenter provideInstance(PresenterModule module,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // Resolves the login use case before the reporter, one value each, every time a presenter is
    // built.
    return proxyProvidesLogin(module, loginUseCaseProvider.get(), reporterProvider.get());
  }

  public static PresenterModule_ProvidesLoginFactory create(PresenterModule module,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesLoginFactory(module, loginUseCaseProvider, reporterProvider);
  }

  public static LoginPresenter proxyProvidesLogin(PresenterModule instance,
      LoginUseCase loginUseCase, AnalyticsScreenReporter reporter) {
    // A null result from providesLogin is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providesLogin(loginUseCase, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
