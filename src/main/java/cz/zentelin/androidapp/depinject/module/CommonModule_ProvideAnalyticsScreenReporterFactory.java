/*
 * Supplies the AnalyticsScreenReporter by resolving a FirebaseAnalytics from its Provider and
 * passing it to CommonModule.provideAnalyticsScreenReporter. The FirebaseAnalytics dependency is
 * looked up only when get() runs, not when the factory is built through create or the constructor,
 * so a failure while building it shows up at first use rather than at wiring time.
 */
package cz.zentelin.androidapp.depinject.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAnalyticsScreenReporterFactory implements Factory<AnalyticsScreenReporter> {
  private final CommonModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CommonModule_ProvideAnalyticsScreenReporterFactory(CommonModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsScreenReporter get() {
    return provideInstance(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsScreenReporter provideInstance(CommonModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return proxyProvideAnalyticsScreenReporter(module, firebaseAnalyticsProvider.get());
  }

  public static CommonModule_ProvideAnalyticsScreenReporterFactory create(CommonModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CommonModule_ProvideAnalyticsScreenReporterFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsScreenReporter proxyProvideAnalyticsScreenReporter(CommonModule instance, FirebaseAnalytics firebaseAnalytics) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive a null reporter.
    return Preconditions.checkNotNull(instance.provideAnalyticsScreenReporter(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
