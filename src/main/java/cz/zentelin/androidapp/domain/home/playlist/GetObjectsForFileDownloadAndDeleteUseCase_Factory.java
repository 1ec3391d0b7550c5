/*
 * Builds GetObjectsForFileDownloadAndDeleteUseCase objects for Dagger from providers of an
 * ImageRepository, a SoundRepository and a DownloadAndDeleteMediaUseCase. create only stores the
 * providers. get then hands them to provideInstance, which resolves each one and calls the use
 * case constructor. newGetObjectsForFileDownloadAndDeleteUseCase is the path for callers that
 * already hold the three dependencies. Nothing is cached, so every get returns a new use case.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetObjectsForFileDownloadAndDeleteUseCase_Factory implements Factory<GetObjectsForFileDownloadAndDeleteUseCase> {
  /**
   * The three providers are stored unresolved, and none is asked for a value until get runs.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<DownloadAndDeleteMediaUseCase> downloadAndDeleteMediaUseCaseProvider;

  public GetObjectsForFileDownloadAndDeleteUseCase_Factory(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<DownloadAndDeleteMediaUseCase> downloadAndDeleteMediaUseCaseProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.downloadAndDeleteMediaUseCaseProvider = downloadAndDeleteMediaUseCaseProvider;
  }

  @Override
  public GetObjectsForFileDownloadAndDeleteUseCase get() {
    // Uses the same construction path as the static provideInstance, and a new use case comes back
    // on each call.
    return provideInstance(imageRepositoryProvider, soundRepositoryProvider, downloadAndDeleteMediaUseCaseProvider);
  }

  public static GetObjectsForFileDownloadAndDeleteUseCase provideInstance(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<DownloadAndDeleteMediaUseCase> downloadAndDeleteMediaUseCaseProvider) {
    // Resolves the providers left to right in constructor order; if one throws, the later ones are
    // never asked.
    return new GetObjectsForFileDownloadAndDeleteUseCase(imageRepositoryProvider.get(), soundRepositoryProvider.get(), downloadAndDeleteMediaUseCaseProvider.get());
  }

  public static GetObjectsForFileDownloadAndDeleteUseCase_Factory create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<DownloadAndDeleteMediaUseCase> downloadAndDeleteMediaUseCaseProvider) {
    return new GetObjectsForFileDownloadAndDeleteUseCase_Factory(imageRepositoryProvider, soundRepositoryProvider, downloadAndDeleteMediaUseCaseProvider);
  }

  /**
   * Takes ready instances and bypasses the providers, so no lookup happens at all.
   */
  public static GetObjectsForFileDownloadAndDeleteUseCase newGetObjectsForFileDownloadAndDeleteUseCase(
      ImageRepository imageRepository, SoundRepository soundRepository,
      DownloadAndDeleteMediaUseCase downloadAndDeleteMediaUseCase) {
    return new GetObjectsForFileDownloadAndDeleteUseCase(imageRepository, soundRepository, downloadAndDeleteMediaUseCase);
  }
}
