/*
 * Supplies DownloadAndDeleteMediaUseCase objects from providers of an image repository, a sound
 * repository and the Application. provideInstance resolves the three providers when get() is
 * called and passes them by position to the constructor. create and
 * newDownloadAndDeleteMediaUseCase are static alternatives that build the factory or the use case
 * without going through get().
 */
package cz.zentelin.androidapp.domain.home.playlist;

import android.app.Application;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAndDeleteMediaUseCase_Factory implements Factory<DownloadAndDeleteMediaUseCase> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  /**
   * Named contextProvider but typed to Application, so only the application object, not an
   * arbitrary Context, can be injected.
   */
  private final Provider<Application> contextProvider;

  public DownloadAndDeleteMediaUseCase_Factory(Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider, Provider<Application> contextProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadAndDeleteMediaUseCase get() {
    return provideInstance(imageRepositoryProvider, soundRepositoryProvider, contextProvider);
  }

  public static DownloadAndDeleteMediaUseCase provideInstance(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider, Provider<Application> contextProvider) {
    // Resolution happens on every call, so each returned use case is a new object built from
    // whatever the providers return at that time.
    return new DownloadAndDeleteMediaUseCase(imageRepositoryProvider.get(), soundRepositoryProvider.get(), contextProvider.get());
  }

  public static DownloadAndDeleteMediaUseCase_Factory create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider, Provider<Application> contextProvider) {
    return new DownloadAndDeleteMediaUseCase_Factory(imageRepositoryProvider,
        soundRepositoryProvider, contextProvider);
  }

  public static DownloadAndDeleteMediaUseCase newDownloadAndDeleteMediaUseCase(
      ImageRepository imageRepository, SoundRepository soundRepository, Application context) {
    return new DownloadAndDeleteMediaUseCase(imageRepository, soundRepository, context);
  }
}
