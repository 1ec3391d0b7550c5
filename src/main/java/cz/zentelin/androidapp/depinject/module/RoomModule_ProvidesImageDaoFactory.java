/*
 * Dagger factory for ImageDao. get() and provideInstance resolve the database from its provider on
 * each call, then proxyProvidesImageDao passes it to the module and rejects a null DAO. create()
 * builds the factory from a module and a provider.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ImageDao by passing the database from zentelinDatabaseProvider to
 * RoomModule.providesImageDao.
 */
public final class RoomModule_ProvidesImageDaoFactory implements Factory<ImageDao> {
  private final RoomModule module;

  private final Provider<ZentelinDatabase> zentelinDatabaseProvider;

  /**
   * Only stores references, and the database provider is not called here.
   */
  public RoomModule_ProvidesImageDaoFactory(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    this.module = module;
    this.zentelinDatabaseProvider = zentelinDatabaseProvider;
  }

  @Override
  public ImageDao get() {
    return provideInstance(module, zentelinDatabaseProvider);
  }

  public static ImageDao provideInstance(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    // The database is fetched before the module call, so a failure in its provider surfaces here
    // and the module is never reached.
    return proxyProvidesImageDao(module, zentelinDatabaseProvider.get());
  }

  public static RoomModule_ProvidesImageDaoFactory create(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    return new RoomModule_ProvidesImageDaoFactory(module, zentelinDatabaseProvider);
  }

  public static ImageDao proxyProvidesImageDao(RoomModule instance,
      ZentelinDatabase zentelinDatabase) {
    // Throws NullPointerException with this message if the module's DAO accessor yields null.
    return Preconditions.checkNotNull(instance.providesImageDao(zentelinDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
