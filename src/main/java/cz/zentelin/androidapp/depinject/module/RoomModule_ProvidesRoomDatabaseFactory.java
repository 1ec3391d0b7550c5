/*
 * Dagger factory that hands out the database held by RoomModule. get() goes through
 * provideInstance to proxyProvidesRoomDatabase, which asks the module and rejects null.
 * providesRoomDatabase returns the field built in the RoomModule constructor, so each call yields
 * that same instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<ZentelinDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ZentelinDatabase get() {
    return provideInstance(module);
  }

  public static ZentelinDatabase provideInstance(RoomModule module) {
    return proxyProvidesRoomDatabase(module);
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module);
  }

  public static ZentelinDatabase proxyProvidesRoomDatabase(RoomModule instance) {
    // Throws NullPointerException if the module's field is null.
    return Preconditions.checkNotNull(instance.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
