/*
 * Dagger factory for FirebaseAnalyticsScreenReporter. It wraps the FirebaseAnalytics provider and
 * builds a new reporter each time one is requested. Static helpers offer the same construction
 * without a factory instance.
 */
package cz.zentelin.androidapp.presentation.common;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsScreenReporter_Factory implements Factory<FirebaseAnalyticsScreenReporter> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsScreenReporter_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsScreenReporter get() {
    // No caching here: each get() constructs a new reporter from a freshly provided
    // FirebaseAnalytics.
    return provideInstance(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsScreenReporter provideInstance(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsScreenReporter(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsScreenReporter_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsScreenReporter_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Direct construction for callers that already hold a FirebaseAnalytics instance.
   */
  public static FirebaseAnalyticsScreenReporter newFirebaseAnalyticsScreenReporter(
      FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsScreenReporter(firebaseAnalytics);
  }
}
