/*
 * Supplies PlaylistRepository objects by resolving a MyPrefser handle and handing it to
 * HomeModule's providesPlaylistRepository, rejecting null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPlaylistRepositoryFactory
    implements Factory<PlaylistRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesPlaylistRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Nothing is kept between calls: each get() resolves the preferences handle and asks the
    // module again.
    return provideInstance(module, prefserProvider);
  }

  public static PlaylistRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesPlaylistRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesPlaylistRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesPlaylistRepositoryFactory(module, prefserProvider);
  }

  public static PlaylistRepository proxyProvidesPlaylistRepository(HomeModule instance,
      MyPrefser prefser) {
    // A null result from the module ends in NullPointerException with this message rather than
    // reaching the code that uses the repository.
    return Preconditions.checkNotNull(
        instance.providesPlaylistRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
