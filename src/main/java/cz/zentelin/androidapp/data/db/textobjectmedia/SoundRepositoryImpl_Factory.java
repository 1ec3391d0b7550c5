/*
 * Builds SoundRepositoryImpl instances for dependency injection from a Provider of SoundDao.
 * Instances can come from get, through the static provideInstance, or from newSoundRepositoryImpl
 * when the caller already holds a SoundDao.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundRepositoryImpl_Factory implements Factory<SoundRepositoryImpl> {
  private final Provider<SoundDao> soundDaoProvider;

  public SoundRepositoryImpl_Factory(Provider<SoundDao> soundDaoProvider) {
    this.soundDaoProvider = soundDaoProvider;
  }

  @Override
  public SoundRepositoryImpl get() {
    return provideInstance(soundDaoProvider);
  }

  public static SoundRepositoryImpl provideInstance(Provider<SoundDao> soundDaoProvider) {
    // The provider is queried on every call, and each call constructs a new SoundRepositoryImpl,
    // so nothing here is cached.
    return new SoundRepositoryImpl(soundDaoProvider.get());
  }

  public static SoundRepositoryImpl_Factory create(Provider<SoundDao> soundDaoProvider) {
    return new SoundRepositoryImpl_Factory(soundDaoProvider);
  }

  // Takes the dao directly, with no provider in between.
  public static SoundRepositoryImpl newSoundRepositoryImpl(SoundDao soundDao) {
    return new SoundRepositoryImpl(soundDao);
  }
}
