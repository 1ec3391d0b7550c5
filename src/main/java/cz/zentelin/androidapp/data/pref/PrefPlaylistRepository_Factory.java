/*
 * Dagger Factory that builds PrefPlaylistRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefPlaylistRepository_Factory implements Factory<PrefPlaylistRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefPlaylistRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefPlaylistRepository get() {
    // Asks the provider for a MyPrefser every time and returns a newly constructed repository, so
    // this factory keeps none.
    return provideInstance(prefserProvider);
  }

  public static PrefPlaylistRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefPlaylistRepository(prefserProvider.get());
  }

  public static PrefPlaylistRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefPlaylistRepository_Factory(prefserProvider);
  }

  /**
   * Constructs from a MyPrefser the caller supplies directly, without any provider.
   */
  public static PrefPlaylistRepository newPrefPlaylistRepository(MyPrefser prefser) {
    return new PrefPlaylistRepository(prefser);
  }
}
