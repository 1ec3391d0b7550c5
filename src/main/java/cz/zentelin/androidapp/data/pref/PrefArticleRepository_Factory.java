/*
 * Dagger Factory that builds PrefArticleRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefArticleRepository_Factory implements Factory<PrefArticleRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefArticleRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefArticleRepository get() {
    // Asks the provider for a MyPrefser on each call and constructs a new repository, so this
    // factory keeps no instance.
    return provideInstance(prefserProvider);
  }

  public static PrefArticleRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefArticleRepository(prefserProvider.get());
  }

  public static PrefArticleRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefArticleRepository_Factory(prefserProvider);
  }

  /**
   * Builds the repository straight from a MyPrefser already in hand, without going through a
   * provider.
   */
  public static PrefArticleRepository newPrefArticleRepository(MyPrefser prefser) {
    return new PrefArticleRepository(prefser);
  }
}
