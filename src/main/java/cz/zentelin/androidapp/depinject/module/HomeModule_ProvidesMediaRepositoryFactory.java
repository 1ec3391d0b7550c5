/*
 * Supplies MediaRepository objects by resolving a MyPrefser handle and passing it to HomeModule's
 * providesMediaRepository, which must not return null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.media.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesMediaRepositoryFactory implements Factory<MediaRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesMediaRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public MediaRepository get() {
    // No caching here: every call resolves the preferences handle and invokes the module once
    // more.
    return provideInstance(module, prefserProvider);
  }

  public static MediaRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesMediaRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesMediaRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesMediaRepositoryFactory(module, prefserProvider);
  }

  public static MediaRepository proxyProvidesMediaRepository(HomeModule instance,
      MyPrefser prefser) {
    // If the module returns null, NullPointerException with this message is thrown; any non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(
        instance.providesMediaRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
