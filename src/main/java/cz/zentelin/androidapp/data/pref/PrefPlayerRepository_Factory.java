/*
 * Dagger Factory that builds PrefPlayerRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefPlayerRepository_Factory implements Factory<PrefPlayerRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefPlayerRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefPlayerRepository get() {
    // Each call fetches a MyPrefser from the provider and constructs a new repository, so no
    // instance is kept here.
    return provideInstance(prefserProvider);
  }

  public static PrefPlayerRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerRepository(prefserProvider.get());
  }

  public static PrefPlayerRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerRepository_Factory(prefserProvider);
  }

  /**
   * Builds directly from a MyPrefser already in hand, skipping the provider.
   */
  public static PrefPlayerRepository newPrefPlayerRepository(MyPrefser prefser) {
    return new PrefPlayerRepository(prefser);
  }
}
