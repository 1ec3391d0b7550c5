/*
 * Dagger factory for IsDataEmptyForPlayerUseCase. get and provideInstance resolve the playlist
 * repository provider and construct a new checker per call, create wraps a provider, and
 * newIsDataEmptyForPlayerUseCase builds from a repository instance directly.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.domain.home.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDataEmptyForPlayerUseCase_Factory implements Factory<IsDataEmptyForPlayerUseCase> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public IsDataEmptyForPlayerUseCase_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public IsDataEmptyForPlayerUseCase get() {
    return provideInstance(playlistRepositoryProvider);
  }

  public static IsDataEmptyForPlayerUseCase provideInstance(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    // The repository is fetched from its provider at each call, so sharing across checkers follows
    // that provider's scoping.
    return new IsDataEmptyForPlayerUseCase(playlistRepositoryProvider.get());
  }

  public static IsDataEmptyForPlayerUseCase_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new IsDataEmptyForPlayerUseCase_Factory(playlistRepositoryProvider);
  }

  public static IsDataEmptyForPlayerUseCase newIsDataEmptyForPlayerUseCase(
      PlaylistRepository playlistRepository) {
    return new IsDataEmptyForPlayerUseCase(playlistRepository);
  }
}
