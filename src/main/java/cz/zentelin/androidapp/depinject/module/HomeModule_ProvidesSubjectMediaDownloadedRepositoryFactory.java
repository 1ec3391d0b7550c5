/*
 * Supplies a SubjectMediaDownloadRepository that HomeModule builds from a MyPrefser. Each get()
 * asks the provider for the MyPrefser, hands it to providesSubjectMediaDownloadedRepository on the
 * stored module instance, and refuses a null result by throwing NullPointerException.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory
    implements Factory<SubjectMediaDownloadRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public SubjectMediaDownloadRepository get() {
    return provideInstance(module, prefserProvider);
  }

  public static SubjectMediaDownloadRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesSubjectMediaDownloadedRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesSubjectMediaDownloadedRepositoryFactory(module, prefserProvider);
  }

  /**
   * Usable directly when the MyPrefser is already at hand, without going through the provider; the
   * null check still applies, so a module method that returns null fails here instead of passing
   * null on to a consumer.
   */
  public static SubjectMediaDownloadRepository proxyProvidesSubjectMediaDownloadedRepository(
      HomeModule instance, MyPrefser prefser) {
    return Preconditions.checkNotNull(
        instance.providesSubjectMediaDownloadedRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
