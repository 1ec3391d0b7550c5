/*
 * Dagger Factory that builds PrefSubjectMediaDownloadRepository from a Provider of MyPrefser.
 */
package cz.zentelin.androidapp.data.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefSubjectMediaDownloadRepository_Factory implements Factory<PrefSubjectMediaDownloadRepository> {
  private final Provider<MyPrefser> prefserProvider;

  public PrefSubjectMediaDownloadRepository_Factory(Provider<MyPrefser> prefserProvider) {
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PrefSubjectMediaDownloadRepository get() {
    // Every call obtains a MyPrefser from the provider and constructs a fresh repository, so the
    // factory holds only the provider, never a built repository.
    return provideInstance(prefserProvider);
  }

  public static PrefSubjectMediaDownloadRepository provideInstance(
      Provider<MyPrefser> prefserProvider) {
    return new PrefSubjectMediaDownloadRepository(prefserProvider.get());
  }

  public static PrefSubjectMediaDownloadRepository_Factory create(
      Provider<MyPrefser> prefserProvider) {
    return new PrefSubjectMediaDownloadRepository_Factory(prefserProvider);
  }

  /**
   * Builds the repository straight from a MyPrefser already in hand, without going through any
   * provider.
   */
  public static PrefSubjectMediaDownloadRepository newPrefSubjectMediaDownloadRepository(
      MyPrefser prefser) {
    return new PrefSubjectMediaDownloadRepository(prefser);
  }
}
