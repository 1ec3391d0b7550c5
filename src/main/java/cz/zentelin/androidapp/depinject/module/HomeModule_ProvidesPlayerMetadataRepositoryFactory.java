/*
 * Supplies PlayerMetadataRepository objects by resolving a MyPrefser handle and handing the value
 * to HomeModule's providesPlayerMetadataRepository, with null results rejected.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.pref.MyPrefser;
import cz.zentelin.androidapp.domain.home.PlayerMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPlayerMetadataRepositoryFactory
    implements Factory<PlayerMetadataRepository> {
  private final HomeModule module;

  private final Provider<MyPrefser> prefserProvider;

  public HomeModule_ProvidesPlayerMetadataRepositoryFactory(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    this.module = module;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public PlayerMetadataRepository get() {
    // Each call goes back to the module with a freshly resolved preferences value; this class
    // keeps nothing between calls.
    return provideInstance(module, prefserProvider);
  }

  public static PlayerMetadataRepository provideInstance(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return proxyProvidesPlayerMetadataRepository(module, prefserProvider.get());
  }

  public static HomeModule_ProvidesPlayerMetadataRepositoryFactory create(HomeModule module,
      Provider<MyPrefser> prefserProvider) {
    return new HomeModule_ProvidesPlayerMetadataRepositoryFactory(module, prefserProvider);
  }

  public static PlayerMetadataRepository proxyProvidesPlayerMetadataRepository(HomeModule instance,
      MyPrefser prefser) {
    // A non-null module result is returned as is. For null, NullPointerException with the message
    // below is thrown, so the failure shows where the repository is injected.
    return Preconditions.checkNotNull(
        instance.providesPlayerMetadataRepository(prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
