/*
 * Dagger factory for GetTextObjectIdsToDownloadUseCase, which takes four repositories: text object
 * connections, players, images and sounds. It carries no thread executor or post-execution thread
 * provider. get() forwards the stored providers to provideInstance, which resolves each and calls
 * the constructor, so every get() builds a new use case. create() wraps providers, and
 * newGetTextObjectIdsToDownloadUseCase accepts resolved repositories.
 */
package cz.zentelin.androidapp.domain.exercise;

import cz.zentelin.androidapp.data.db.textobjectmedia.ImageRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundRepository;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionRepository;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTextObjectIdsToDownloadUseCase_Factory implements Factory<GetTextObjectIdsToDownloadUseCase> {
  /**
   * All four providers are kept unresolved until get(), so creating the factory touches no
   * repository.
   */
  private final Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  /**
   * The parameter order (connections, player, image, sound) is also the order create() and
   * provideInstance use.
   */
  public GetTextObjectIdsToDownloadUseCase_Factory(
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    this.textObjectConnectionRepositoryProvider = textObjectConnectionRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  /**
   * Reads the fields on every call, so the use case gets whatever each provider returns at that
   * moment.
   */
  @Override
  public GetTextObjectIdsToDownloadUseCase get() {
    return provideInstance(
        textObjectConnectionRepositoryProvider,
        playerRepositoryProvider,
        imageRepositoryProvider,
        soundRepositoryProvider);
  }

  /**
   * Resolves the four providers in the constructor's parameter order. If the use case constructor
   * changes, this call, create() and newGetTextObjectIdsToDownloadUseCase must change with it.
   */
  public static GetTextObjectIdsToDownloadUseCase provideInstance(
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new GetTextObjectIdsToDownloadUseCase(
        textObjectConnectionRepositoryProvider.get(),
        playerRepositoryProvider.get(),
        imageRepositoryProvider.get(),
        soundRepositoryProvider.get());
  }

  public static GetTextObjectIdsToDownloadUseCase_Factory create(
      Provider<TextObjectConnectionRepository> textObjectConnectionRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider) {
    return new GetTextObjectIdsToDownloadUseCase_Factory(
        textObjectConnectionRepositoryProvider,
        playerRepositoryProvider,
        imageRepositoryProvider,
        soundRepositoryProvider);
  }

  /**
   * Builds directly from repositories the caller has already resolved.
   */
  public static GetTextObjectIdsToDownloadUseCase newGetTextObjectIdsToDownloadUseCase(
      TextObjectConnectionRepository textObjectConnectionRepository,
      PlayerRepository playerRepository,
      ImageRepository imageRepository,
      SoundRepository soundRepository) {
    return new GetTextObjectIdsToDownloadUseCase(
        textObjectConnectionRepository, playerRepository, imageRepository, soundRepository);
  }
}
