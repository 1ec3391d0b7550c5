/*
 * Dagger factory for SoundDao. Each get() resolves the database from its provider and passes it
 * through proxyProvidesSoundDao to RoomModule.providesSoundDao, rejecting a null DAO. create() is
 * the static entry that wires the module and the provider together.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SoundDao by passing the database from zentelinDatabaseProvider to
 * RoomModule.providesSoundDao.
 */
public final class RoomModule_ProvidesSoundDaoFactory implements Factory<SoundDao> {
  private final RoomModule module;

  private final Provider<ZentelinDatabase> zentelinDatabaseProvider;

  /**
   * Keeps references only, and no provider is called until get().
   */
  public RoomModule_ProvidesSoundDaoFactory(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    this.module = module;
    this.zentelinDatabaseProvider = zentelinDatabaseProvider;
  }

  @Override
  public SoundDao get() {
    return provideInstance(module, zentelinDatabaseProvider);
  }

  public static SoundDao provideInstance(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    // The database is resolved first, so a failing provider stops the call before the module's
    // soundDao accessor runs.
    return proxyProvidesSoundDao(module, zentelinDatabaseProvider.get());
  }

  public static RoomModule_ProvidesSoundDaoFactory create(RoomModule module,
      Provider<ZentelinDatabase> zentelinDatabaseProvider) {
    return new RoomModule_ProvidesSoundDaoFactory(module, zentelinDatabaseProvider);
  }

  public static SoundDao proxyProvidesSoundDao(RoomModule instance,
      ZentelinDatabase zentelinDatabase) {
    // Dagger's checkNotNull raises NullPointerException with this message on a null DAO.
    return Preconditions.checkNotNull(instance.providesSoundDao(zentelinDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
