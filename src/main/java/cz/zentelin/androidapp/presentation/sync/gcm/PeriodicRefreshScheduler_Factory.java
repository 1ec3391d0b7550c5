/*
 * Dagger factory that builds a PeriodicRefreshScheduler from providers of its two dependencies.
 * get() builds a new scheduler on every call and caches nothing.
 */
package cz.zentelin.androidapp.presentation.sync.gcm;

import com.google.android.gms.gcm.GcmNetworkManager;

import cz.zentelin.androidapp.domain.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicRefreshScheduler_Factory implements Factory<PeriodicRefreshScheduler> {
  private final Provider<GcmNetworkManager> gcmNetworkManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PeriodicRefreshScheduler_Factory(
      Provider<GcmNetworkManager> gcmNetworkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.gcmNetworkManagerProvider = gcmNetworkManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PeriodicRefreshScheduler get() {
    return provideInstance(gcmNetworkManagerProvider, authRepositoryProvider);
  }

  /**
   * Resolves both providers on each call, then passes the results to the constructor.
   */
  public static PeriodicRefreshScheduler provideInstance(
      Provider<GcmNetworkManager> gcmNetworkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PeriodicRefreshScheduler(gcmNetworkManagerProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; they are resolved only when get is called.
   */
  public static PeriodicRefreshScheduler_Factory create(
      Provider<GcmNetworkManager> gcmNetworkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PeriodicRefreshScheduler_Factory(gcmNetworkManagerProvider, authRepositoryProvider);
  }

  /**
   * Builds a scheduler from instances the caller already holds, without using any provider.
   */
  public static PeriodicRefreshScheduler newPeriodicRefreshScheduler(
      GcmNetworkManager gcmNetworkManager, AuthRepository authRepository) {
    return new PeriodicRefreshScheduler(gcmNetworkManager, authRepository);
  }
}
