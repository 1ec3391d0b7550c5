/*
 * Dagger Factory that builds PrefMediaRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefMediaRepository_Factory implements Factory<PrefMediaRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefMediaRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefMediaRepository get() {
    // Every call takes a MyPrefser from the provider and constructs a new repository, so no
    // instance is held here.
    return provideInstance(prefserProvider);
  }

  public static PrefMediaRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefMediaRepository(prefserProvider.get());
  }

  public static PrefMediaRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefMediaRepository_Factory(prefserProvider);
  }

  /**
   * Constructs directly from a MyPrefser the caller supplies, skipping the provider.
   */
  public static PrefMediaRepository newPrefMediaRepository(MyPrefser prefser) {
    return new PrefMediaRepository(prefser);
  }
}
