/*
 * Dagger Factory that builds PrefPlayerGlobalSettingsRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefPlayerGlobalSettingsRepository_Factory implements Factory<PrefPlayerGlobalSettingsRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefPlayerGlobalSettingsRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefPlayerGlobalSettingsRepository get() {
    // Each call obtains a MyPrefser from the provider and constructs a fresh repository, so the
    // factory itself holds only the provider, never a built repository.
    return provideInstance(prefserProvider);
  }

  public static PrefPlayerGlobalSettingsRepository provideInstance(
      Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerGlobalSettingsRepository(prefserProvider.get());
  }

  public static PrefPlayerGlobalSettingsRepository_Factory create(
      Provider<MyPrefser> prefserProvider) {
    return new PrefPlayerGlobalSettingsRepository_Factory(prefserProvider);
  }

  /**
   * Builds the repository straight from a MyPrefser already in hand, without consulting any
   * provider.
   */
  public static PrefPlayerGlobalSettingsRepository newPrefPlayerGlobalSettingsRepository(
      MyPrefser prefser) {
    return new PrefPlayerGlobalSettingsRepository(prefser);
  }
}
