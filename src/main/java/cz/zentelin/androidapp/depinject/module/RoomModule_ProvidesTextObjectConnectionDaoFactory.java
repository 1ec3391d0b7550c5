/*
 * Dagger factory for TextObjectConnectionDao. get() delegates to provideInstance, which fetches
 * the database from its provider and hands it to proxyProvidesTextObjectConnectionDao, and that
 * method calls the module and rejects a null result. create() builds the factory from the module
 * and the provider.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TextObjectConnectionDao by passing the database from zentelinDatabaseProvider to
 * RoomModule.providesTextObjectConnectionDao.
 */
public final class RoomModule_ProvidesTextObjectConnectionDaoFactory implements Factory<TextObjectConnectionDao> {
  /**
   * Module whose providesTextObjectConnectionDao does the actual lookup on the database.
   */
  private final RoomModule module;

  private final Provider<ZentelinDatabase> zentelinDatabaseProvider;

  /**
   * Stores both references, and the provider is not invoked here.
   */
  public RoomModule_ProvidesTextObjectConnectionDaoFactory(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    this.module = module;
    this.zentelinDatabaseProvider = zentelinDatabaseProvider;
  }

  @Override
  public TextObjectConnectionDao get() {
    return provideInstance(module, zentelinDatabaseProvider);
  }

  public static TextObjectConnectionDao provideInstance(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    // Resolves the database on every request before the module runs, so provider failures surface
    // here.
    return proxyProvidesTextObjectConnectionDao(module, zentelinDatabaseProvider.get());
  }

  public static RoomModule_ProvidesTextObjectConnectionDaoFactory create(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    return new RoomModule_ProvidesTextObjectConnectionDaoFactory(module, zentelinDatabaseProvider);
  }

  public static TextObjectConnectionDao proxyProvidesTextObjectConnectionDao(RoomModule instance,
      ZentelinDatabase zentelinDatabase) {
    // Throws NullPointerException with this message on a null DAO.
    return Preconditions.checkNotNull(instance.providesTextObjectConnectionDao(zentelinDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
