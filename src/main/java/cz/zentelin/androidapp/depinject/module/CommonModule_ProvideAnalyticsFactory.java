/*
 * Supplies FirebaseAnalytics to the injection graph by taking the Application from a Provider and
 * passing it to CommonModule.provideAnalytics. get() delegates to the static provideInstance,
 * which delegates to proxyProvideAnalytics, so the same null check applies whichever entry point
 * is used.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final CommonModule module;

  private final Provider<Application> contextProvider;

  public CommonModule_ProvideAnalyticsFactory(CommonModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call resolves contextProvider again and invokes the module again; this factory keeps no
    // instance of its own.
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(CommonModule module,
      Provider<Application> contextProvider) {
    return proxyProvideAnalytics(module, contextProvider.get());
  }

  public static CommonModule_ProvideAnalyticsFactory create(CommonModule module,
      Provider<Application> contextProvider) {
    return new CommonModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics proxyProvideAnalytics(CommonModule instance, Application context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
