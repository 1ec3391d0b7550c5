/*
 * Dagger Factory that builds PrefPromptRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefPromptRepository_Factory implements Factory<PrefPromptRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefPromptRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefPromptRepository get() {
    // Each call takes a MyPrefser from the provider and constructs a new repository, so no
    // instance lives in the factory.
    return provideInstance(prefserProvider);
  }

  public static PrefPromptRepository provideInstance(Provider<MyPrefser> prefserProvider) {
    return new PrefPromptRepository(prefserProvider.get());
  }

  public static PrefPromptRepository_Factory create(Provider<MyPrefser> prefserProvider) {
    return new PrefPromptRepository_Factory(prefserProvider);
  }

  /**
   * Builds from a MyPrefser the caller already holds, bypassing the provider.
   */
  public static PrefPromptRepository newPrefPromptRepository(MyPrefser prefser) {
    return new PrefPromptRepository(prefser);
  }
}
