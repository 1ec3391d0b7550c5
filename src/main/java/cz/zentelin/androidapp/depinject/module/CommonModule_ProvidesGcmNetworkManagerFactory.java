/*
 * Supplies GcmNetworkManager by resolving the Application from contextProvider and passing it to
 * CommonModule.providesGcmNetworkManager. The three static methods let callers choose how much is
 * done for them: create wraps the provider in a factory, provideInstance resolves the provider
 * immediately, and proxyProvidesGcmNetworkManager takes an Application that is already resolved.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import com.google.android.gms.gcm.GcmNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidesGcmNetworkManagerFactory implements Factory<GcmNetworkManager> {
  private final CommonModule module;

  private final Provider<Application> contextProvider;

  public CommonModule_ProvidesGcmNetworkManagerFactory(CommonModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GcmNetworkManager get() {
    return provideInstance(module, contextProvider);
  }

  public static GcmNetworkManager provideInstance(CommonModule module,
      Provider<Application> contextProvider) {
    return proxyProvidesGcmNetworkManager(module, contextProvider.get());
  }

  public static CommonModule_ProvidesGcmNetworkManagerFactory create(CommonModule module,
      Provider<Application> contextProvider) {
    return new CommonModule_ProvidesGcmNetworkManagerFactory(module, contextProvider);
  }

  public static GcmNetworkManager proxyProvidesGcmNetworkManager(CommonModule instance,
      Application context) {
    // A null result from the module fails here with a NullPointerException rather than being
    // handed on to whatever injected the manager.
    return Preconditions.checkNotNull(instance.providesGcmNetworkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
