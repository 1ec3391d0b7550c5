/*
 * Supplies SoundRepository objects to the dependency graph by asking a HomeModule to build one
 * from a SoundDao. get() resolves the DAO through its provider, passes it to the module's
 * providesSoundRepository, and turns a null result into a NullPointerException with the fixed
 * message below.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesSoundRepositoryFactory implements Factory<SoundRepository> {
  private final HomeModule module;

  private final Provider<SoundDao> soundDaoProvider;

  public HomeModule_ProvidesSoundRepositoryFactory(HomeModule module,
      Provider<SoundDao> soundDaoProvider) {
    this.module = module;
    this.soundDaoProvider = soundDaoProvider;
  }

  @Override
  public SoundRepository get() {
    return provideInstance(module, soundDaoProvider);
  }

  public static SoundRepository provideInstance(HomeModule module,
      Provider<SoundDao> soundDaoProvider) {
    // The DAO is requested from the provider on every call rather than stored, so whether callers
    // share one DAO is decided by that provider's scope.
    return proxyProvidesSoundRepository(module, soundDaoProvider.get());
  }

  public static HomeModule_ProvidesSoundRepositoryFactory create(HomeModule module,
      Provider<SoundDao> soundDaoProvider) {
    return new HomeModule_ProvidesSoundRepositoryFactory(module, soundDaoProvider);
  }

  public static SoundRepository proxyProvidesSoundRepository(HomeModule instance,
      SoundDao soundDao) {
    return Preconditions.checkNotNull(
        instance.providesSoundRepository(soundDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
