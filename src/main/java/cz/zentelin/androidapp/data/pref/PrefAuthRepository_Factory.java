/*
 * Dagger Factory that builds PrefAuthRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefAuthRepository_Factory implements Factory<PrefAuthRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefAuthRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefAuthRepository get() {
    // Each call fetches a MyPrefser from the provider and returns a fresh repository, so nothing
    // is cached here.
    return provideInstance(prefserProvider);
  }

  public static PrefAuthRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefAuthRepository(prefserProvider.get());
  }

  public static PrefAuthRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefAuthRepository_Factory(prefserProvider);
  }

  /**
   * Builds directly from a MyPrefser the caller already holds, skipping the provider.
   */
  public static PrefAuthRepository newPrefAuthRepository(MyPrefser prefser) {
    return new PrefAuthRepository(prefser);
  }
}
