/*
 * Supplies the welcome-screen presenter to the dependency graph. Each get() takes an analytics
 * screen reporter from the stored provider and hands it to PresenterModule.providesWelcome through
 * provideInstance and proxyProvidesWelcome. This factory holds no presenter between calls.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.presentation.auth.welcome.WelcomePresenter;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesWelcomeFactory implements Factory<WelcomePresenter> {
  private final PresenterModule module;

  private final Provider<AnalyticsScreenReporter> reporterProvider;

  public PresenterModule_ProvidesWelcomeFactory(PresenterModule module,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public WelcomePresenter get() {
    return provideInstance(module, reporterProvider);
  }

  public static WelcomePresenter provideInstance(PresenterModule module,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    // The reporter is resolved at each call, so its lifetime follows the provider's scope.
    return proxyProvidesWelcome(module, reporterProvider.get());
  }

  public static PresenterModule_ProvidesWelcomeFactory create(PresenterModule module,
      Provider<AnalyticsScreenReporter> reporterProvider) {
    return new PresenterModule_ProvidesWelcomeFactory(module, reporterProvider);
  }

  public static WelcomePresenter proxyProvidesWelcome(PresenterModule instance,
      AnalyticsScreenReporter reporter) {
    // A null from providesWelcome raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providesWelcome(reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
