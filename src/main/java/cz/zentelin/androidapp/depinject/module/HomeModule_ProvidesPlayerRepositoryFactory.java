/*
 * Supplies PlayerRepository objects by resolving a MyPrefser handle and passing it to HomeModule's
 * providesPlayerRepository, refusing a null result.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesPlayerRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PlayerRepository get() {
    // The handle is resolved and the module called anew on every call; two get() calls mean two
    // module calls.
    return provideInstance(module, prefserProvider);
  }

  public static PlayerRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesPlayerRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesPlayerRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesPlayerRepositoryFactory(module, prefserProvider);
  }

  public static PlayerRepository proxyProvidesPlayerRepository(HomeModule instance,
      MyPrefser prefser) {
    // Throws NullPointerException with the message below when the module yields null, and
    // otherwise returns its result unchanged.
    return Preconditions.checkNotNull(
        instance.providesPlayerRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
