/*
 * Dagger Factory that builds PrefPlayerMetadataRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefPlayerMetadataRepository_Factory implements Factory<PrefPlayerMetadataRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefPlayerMetadataRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefPlayerMetadataRepository get() {
    // A MyPrefser is requested from the provider on every call and wrapped in a new repository, so
    // this factory keeps no repository of its own.
    return provideInstance(prefserProvider);
  }

  public static PrefPlayerMetadataRepository provideInstance(
      Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerMetadataRepository(prefserProvider.get());
  }

  public static PrefPlayerMetadataRepository_Factory create(
      Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerMetadataRepository_Factory(prefserProvider);
  }

  /**
   * Builds from a MyPrefser the caller already has, bypassing the provider.
   */
  public static PrefPlayerMetadataRepository newPrefPlayerMetadataRepository(
      MyPrefser prefser) {
    return new PrefPlayerMetadataRepository(prefser);
  }
}
