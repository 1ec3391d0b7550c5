/*
 * Supplies DownloadAndDeleteMediaUseCase to the dependency graph. It does so through
 * HomeModule.providesDownloadMediaUseCase, passing the image repository, the sound repository and
 * the Application, all resolved from providers on each get(). A null result from the module
 * becomes a NullPointerException in the proxy method. Nothing is cached, so each get() calls the
 * module again.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.domain.home.playlist.DownloadAndDeleteMediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesDownloadMediaUseCaseFactory implements Factory<DownloadAndDeleteMediaUseCase> {
  private final HomeModule module;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps references to the module and the providers. No dependency is resolved until get().
   */
  public HomeModule_ProvidesDownloadMediaUseCaseFactory(HomeModule module,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadAndDeleteMediaUseCase get() {
    return provideInstance(module, imageRepositoryProvider, soundRepositoryProvider,
        applicationProvider);
  }

  /**
   * Resolves the image repository, then the sound repository, then the Application, following
   * Java's left-to-right argument order.
   */
  public static DownloadAndDeleteMediaUseCase provideInstance(HomeModule module,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<Application> applicationProvider) {
    return proxyProvidesDownloadMediaUseCase(module, imageRepositoryProvider.get(),
        soundRepositoryProvider.get(), applicationProvider.get());
  }

  public static HomeModule_ProvidesDownloadMediaUseCaseFactory create(HomeModule module,
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<SoundRepository> soundRepositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new HomeModule_ProvidesDownloadMediaUseCaseFactory(module, imageRepositoryProvider, soundRepositoryProvider,
        applicationProvider);
  }

  /**
   * The returned type is DownloadAndDeleteMediaUseCase even though the module method is named
   * providesDownloadMediaUseCase. Callers holding resolved values can use this method directly and
   * skip the providers.
   */
  public static DownloadAndDeleteMediaUseCase proxyProvidesDownloadMediaUseCase(HomeModule instance,
      ImageRepository imageRepository, SoundRepository soundRepository, Application application) {
    // A null from the module is rejected here with a NullPointerException, never returned.
    return Preconditions.checkNotNull(instance.providesDownloadMediaUseCase(imageRepository, soundRepository, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
